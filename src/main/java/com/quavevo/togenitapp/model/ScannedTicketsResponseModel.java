package com.quavevo.togenitapp.model;

/**
 * Reply of statistic-api for the type scanned.
 */
public class ScannedTicketsResponseModel {

    private String status;
    /**
     * Plain text under this key in error replies; see StatisticsResponseModel.
     */
    private ScannedTicketsMessageModel msg;

    public ScannedTicketsMessageModel getMsg() {
        return msg;
    }
}
