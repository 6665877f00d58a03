package com.quavevo.togenitapp.model;

/**
 * Reply of statistic-api for the type global.
 */
public class GlobalTicketsResponseModel {

    private String status;
    /**
     * In error replies the same key holds plain text instead; see StatisticsResponseModel.
     */
    private GlobalTicketsModel msg;

    public GlobalTicketsModel getMsg() {
        return msg;
    }
}
