package com.quavevo.togenitapp.model;

/**
 * Reply of statistic-api for the type remaining.
 */
public class RemainingTicketsResponseModel {

    private String status;
    /**
     * The same key holds plain text in error replies; see StatisticsResponseModel.
     */
    private RemainingTicketsMessageModel msg;

    public RemainingTicketsMessageModel getMsg() {
        return msg;
    }
}
