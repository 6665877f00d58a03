/*
 * Wraps a list of RemainingTicketsModel entries. The getter returns the held list itself, so
 * changes made through it alter this object.
 */
package com.quavevo.togenitapp.model;

import java.util.ArrayList;

public class RemainingTicketsMessageModel {

    ArrayList<RemainingTicketsModel> remaining_tickets;

    public ArrayList<RemainingTicketsModel> getRemaining_tickets() {
        return remaining_tickets;
    }

    public void setRemaining_tickets(ArrayList<RemainingTicketsModel> remaining_tickets) {
        this.remaining_tickets = remaining_tickets;
    }
}
