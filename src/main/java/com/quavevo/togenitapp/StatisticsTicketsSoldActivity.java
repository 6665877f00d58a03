/*
 * Lists an event's sold tickets: the base class loads the event and the header, and this class
 * shows the sold total from the intent and starts StatisticsSoldTicketsAsync with the event's
 * activity id and user id.
 */
package com.quavevo.togenitapp;

import android.os.Bundle;
import android.widget.ListView;

import com.quavevo.togenitapp.adapter.StatisticsTicketSoldAdapter;
import com.quavevo.togenitapp.async.StatisticsSoldTicketsAsync;

/**
 * The sold tickets of an event, listed by StatisticsSoldTicketsAsync.
 */
public class StatisticsTicketsSoldActivity extends StatisticsTicketsActivity {

    public static final String TICKETS_SOLD = "tickets_sold";

    public static StatisticsTicketSoldAdapter adapter;

    public static ListView lstTicketSold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The static field points at this screen's list before the task is started below.
        lstTicketSold = lstTickets;

        setTotal("Tickets Sold", getIntent().getStringExtra(TICKETS_SOLD));

        new StatisticsSoldTicketsAsync(eventModel.getActivity_id(), eventModel.getUser_id(), this).execute();
    }
}
