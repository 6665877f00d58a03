package com.quavevo.togenitapp.model;

/**
 * Outcome of one ticket check, online from check-api or offline from the local database:
 * error_code 0 is a valid ticket, 5 a duplicated one, any other code an error described by msg.
 */
public class QRCodeResponseModel {

    private String status;
    private String msg;
    /**
     * 0 is valid, 5 is duplicated, and anything else is an error whose text is in msg.
     */
    private int error_code;
    private String name;
    private String joiner_number;
    /**
     * Present for a duplicated ticket. The result screen shows it in place of the joiner number,
     * e.g. "2027-06-21 18:45:10".
     */
    private String scanned_date;

    public String getStatus() {
        return status;
    }

    /**
     * The setters let an offline check build this outcome from the local database.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJoiner_number() {
        return joiner_number;
    }

    public void setJoiner_number(String joiner_number) {
        this.joiner_number = joiner_number;
    }

    public String getScanned_date() {
        return scanned_date;
    }

    public void setScanned_date(String scanned_date) {
        this.scanned_date = scanned_date;
    }
}
