/*
 * Fills the shared ticket row for a sold ticket with its name on ticket, its ticket code, and its
 * joiner number after a label.
 */
package com.quavevo.togenitapp.adapter;

import android.app.Activity;

import com.quavevo.togenitapp.model.SoldTicketsModel;

import java.util.ArrayList;

/**
 * Sold ticket rows, with the joiner number.
 */
public class StatisticsTicketSoldAdapter extends StatisticsTicketAdapter<SoldTicketsModel> {

    public StatisticsTicketSoldAdapter(Activity activity, int resource, ArrayList<SoldTicketsModel> tickets) {
        super(activity, resource, tickets);
    }

    @Override
    String[] getTexts(SoldTicketsModel ticket) {
        // The order matches what the base getView reads: index 0 is the name, 1 the code and 2 the
        // joiner line.
        return new String[]{ticket.getName_on_ticket(), ticket.getTicket_code(), "Joiner Number " + ticket.getJoiner_number()};
    }
}
