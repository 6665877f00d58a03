/*
 * Pairs an event id and a ticket code, both strings, with an int ticket_event_id. The setters
 * store values as given, with no checks.
 */
package com.quavevo.togenitapp.model;

public class OfflineTicketModel {

    private String event_id;
    private String ticket_code;
    /**
     * Primitive int, so it reads 0 until set rather than null.
     */
    private int ticket_event_id;

    public int getTicket_event_id() {
        return ticket_event_id;
    }

    public void setTicket_event_id(int ticket_event_id) {
        this.ticket_event_id = ticket_event_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getTicket_code() {
        return ticket_code;
    }

    public void setTicket_code(String ticket_code) {
        this.ticket_code = ticket_code;
    }
}
