/*
 * Wraps a list of SoldTicketsModel entries. The setter keeps the caller's list, so later edits to
 * it show here.
 */
package com.quavevo.togenitapp.model;

import java.util.ArrayList;

public class SoldTicketsMessageModel {
    private ArrayList<SoldTicketsModel> sold_tickets;

    public ArrayList<SoldTicketsModel> getSold_tickets() {
        return sold_tickets;
    }

    public void setSold_tickets(ArrayList<SoldTicketsModel> sold_tickets) {
        this.sold_tickets = sold_tickets;
    }
}
