package com.quavevo.togenitapp.model;

/**
 * Reply of statistic-api for the type sold.
 */
public class SoldTicketsResponseModel {

    private String status;
    /**
     * Error replies put plain text here; see StatisticsResponseModel.
     */
    private SoldTicketsMessageModel msg;

    public SoldTicketsMessageModel getMsg() {
        return msg;
    }
}
