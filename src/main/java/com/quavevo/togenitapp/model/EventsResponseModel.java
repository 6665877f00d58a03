package com.quavevo.togenitapp.model;

import java.util.ArrayList;

/**
 * Reply of events-api: the user's events, or an error message.
 */
public class EventsResponseModel {

    private String status;
    /**
     * These fields have no setters. They are filled from the reply's keys by name.
     */
    private ArrayList<EventModel> msg;

    public ArrayList<EventModel> getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
