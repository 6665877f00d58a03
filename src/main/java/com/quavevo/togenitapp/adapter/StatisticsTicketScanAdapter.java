/*
 * Fills the shared ticket row for a scanned ticket with its name on ticket, its ticket code, and
 * its scan date as the third line.
 */
package com.quavevo.togenitapp.adapter;

import android.app.Activity;

import com.quavevo.togenitapp.model.ScannedTicketsModel;

import java.util.ArrayList;

/**
 * Scanned ticket rows, with the date of the scan.
 */
public class StatisticsTicketScanAdapter extends StatisticsTicketAdapter<ScannedTicketsModel> {

    public StatisticsTicketScanAdapter(Activity activity, int resource, ArrayList<ScannedTicketsModel> tickets) {
        super(activity, resource, tickets);
    }

    @Override
    String[] getTexts(ScannedTicketsModel ticket) {
        // The order matches what the base getView reads: index 0 is the name, 1 the code and 2 the
        // scan date.
        return new String[]{ticket.getName_on_ticket(), ticket.getTicket_code(), ticket.getTicket_scanned_date()};
    }
}
