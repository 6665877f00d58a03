/*
 * Wraps a list of ScannedTicketsModel entries, which is null until set. The getter hands back the
 * same list, not a copy.
 */
package com.quavevo.togenitapp.model;

import java.util.ArrayList;

public class ScannedTicketsMessageModel {

    ArrayList<ScannedTicketsModel> scanned_tickets;

    public ArrayList<ScannedTicketsModel> getScanned_tickets() {
        return scanned_tickets;
    }

    public void setScanned_tickets(ArrayList<ScannedTicketsModel> scanned_tickets) {
        this.scanned_tickets = scanned_tickets;
    }
}
