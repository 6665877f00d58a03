package com.quavevo.togenitapp.model;

/**
 * Error reply of statistic-api, whose msg is a plain string.
 */
public class StatisticsResponseModel {

    private String status;
    /**
     * Plain text here, while the global, sold, scanned and remaining replies carry an object under
     * msg.
     */
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
