/*
 * Mutable holder of six string fields, each with one getter and one setter. None of them validates
 * or derives anything, and all read null until set.
 */
package com.quavevo.togenitapp.model;

public class QRCodeModel {
    private String ID;
    private String TITLE;
    private String JOINERNAME;
    /**
     * Kept as an opaque string; nothing here parses or renders it.
     */
    private String QR;
    private String coupon_code;
    /**
     * Independent of coupon_code: setting either one leaves the other unchanged.
     */
    private String ticker_code;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getJOINERNAME() {
        return JOINERNAME;
    }

    public void setJOINERNAME(String JOINERNAME) {
        this.JOINERNAME = JOINERNAME;
    }

    public String getQR() {
        return QR;
    }

    public void setQR(String QR) {
        this.QR = QR;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getTicker_code() {
        return ticker_code;
    }

    public void setTicker_code(String ticker_code) {
        this.ticker_code = ticker_code;
    }
}
