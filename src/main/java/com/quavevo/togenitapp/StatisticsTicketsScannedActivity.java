/*
 * Lists an event's scanned tickets: the base class loads the event and the header, and this class
 * shows the scanned total from the intent and starts StatisticsScanTicketsAsync with the event's
 * activity id and user id.
 */
package com.quavevo.togenitapp;

import android.os.Bundle;
import android.widget.ListView;

import com.quavevo.togenitapp.adapter.StatisticsTicketScanAdapter;
import com.quavevo.togenitapp.async.StatisticsScanTicketsAsync;

/**
 * The scanned tickets of an event, listed by StatisticsScanTicketsAsync.
 */
public class StatisticsTicketsScannedActivity extends StatisticsTicketsActivity {

    public static final String TICKETS_SCANNED = "tickets_scanned";

    public static StatisticsTicketScanAdapter adapter;

    public static ListView lstTicketScanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The static field points at this screen's list before the task is started below.
        lstTicketScanned = lstTickets;

        setTotal("Tickets Scanned", getIntent().getStringExtra(TICKETS_SCANNED));

        new StatisticsScanTicketsAsync(eventModel.getActivity_id(), eventModel.getUser_id(), this).execute();
    }
}
