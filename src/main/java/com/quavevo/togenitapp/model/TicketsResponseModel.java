package com.quavevo.togenitapp.model;

import java.util.ArrayList;

/**
 * Reply of tickets-api: every ticket of the user's events.
 */
public class TicketsResponseModel {

    private String status;
    /**
     * One flat list covering all of the user's events.
     */
    private ArrayList<TicketModel> msg;

    public ArrayList<TicketModel> getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
