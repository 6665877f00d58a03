/*
 * Holds three ticket counts as strings, each with a plain getter and setter. Nothing checks that
 * the values are numeric or that joiners equal scanned plus remaining.
 */
package com.quavevo.togenitapp.model;

public class GlobalTicketsModel {

    /**
     * Stays null until its setter runs, like the other two counts.
     */
    private String total_joiners;
    private String total_scanned;
    private String total_remaining;

    public String getTotal_joiners() {
        return total_joiners;
    }

    public void setTotal_joiners(String total_joiners) {
        this.total_joiners = total_joiners;
    }

    public String getTotal_scanned() {
        return total_scanned;
    }

    public void setTotal_scanned(String total_scanned) {
        this.total_scanned = total_scanned;
    }

    public String getTotal_remaining() {
        return total_remaining;
    }

    public void setTotal_remaining(String total_remaining) {
        this.total_remaining = total_remaining;
    }
}
