/*
 * Fills the shared ticket row for a remaining ticket: its name on ticket, its ticket code, and its
 * joiner number after a label.
 */
package com.quavevo.togenitapp.adapter;

import android.app.Activity;

import com.quavevo.togenitapp.model.RemainingTicketsModel;

import java.util.ArrayList;

/**
 * Remaining ticket rows, with the joiner number.
 */
public class StatisticsTicketRemainingAdapter extends StatisticsTicketAdapter<RemainingTicketsModel> {

    public StatisticsTicketRemainingAdapter(Activity activity, int resource, ArrayList<RemainingTicketsModel> tickets) {
        super(activity, resource, tickets);
    }

    @Override
    String[] getTexts(RemainingTicketsModel ticket) {
        // The order must match what the base getView reads: name, code, then the third line.
        return new String[]{ticket.getName_on_ticket(), ticket.getTicket_code(), "Joiner Number " + ticket.getJoiner_number()};
    }
}
