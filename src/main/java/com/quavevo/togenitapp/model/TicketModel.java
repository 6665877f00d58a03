/*
 * Holds one ticket as ten strings, with plain getters and setters and no checks. Unlike the list
 * models here, it carries joiner_name, lacks name_on_ticket and status, and keeps joiner_number as
 * a String.
 */
package com.quavevo.togenitapp.model;

public class TicketModel {

    private String joined_id;
    private String activity_id;
    private String organizer_id;
    private String joiner_id;
    /**
     * The only field here that holds a person's name; it is null until set.
     */
    private String joiner_name;
    private String joined_date;
    private String ticket_code;
    private String ticket_status;
    /**
     * Independent of ticket_status; setting the status does not stamp this date.
     */
    private String ticket_scanned_date;
    /**
     * A String here, so a value such as "12" must be parsed before any arithmetic, and a null or
     * non-numeric value will fail that parse. The other ticket models store it as an int.
     */
    private String joiner_number;

    public String getJoined_id() {
        return joined_id;
    }

    public void setJoined_id(String joined_id) {
        this.joined_id = joined_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getOrganizer_id() {
        return organizer_id;
    }

    public void setOrganizer_id(String organizer_id) {
        this.organizer_id = organizer_id;
    }

    public String getJoiner_id() {
        return joiner_id;
    }

    public void setJoiner_id(String joiner_id) {
        this.joiner_id = joiner_id;
    }

    public String getJoiner_name() {
        return joiner_name;
    }

    public void setJoiner_name(String joiner_name) {
        this.joiner_name = joiner_name;
    }

    public String getJoined_date() {
        return joined_date;
    }

    public void setJoined_date(String joined_date) {
        this.joined_date = joined_date;
    }

    public String getTicket_code() {
        return ticket_code;
    }

    public void setTicket_code(String ticket_code) {
        this.ticket_code = ticket_code;
    }

    public String getTicket_status() {
        return ticket_status;
    }

    public void setTicket_status(String ticket_status) {
        this.ticket_status = ticket_status;
    }

    public String getTicket_scanned_date() {
        return ticket_scanned_date;
    }

    public void setTicket_scanned_date(String ticket_scanned_date) {
        this.ticket_scanned_date = ticket_scanned_date;
    }

    public String getJoiner_number() {
        return joiner_number;
    }

    /**
     * Accepts any text, including empty or non-numeric strings, without checking.
     */
    public void setJoiner_number(String joiner_number) {
        this.joiner_number = joiner_number;
    }
}
