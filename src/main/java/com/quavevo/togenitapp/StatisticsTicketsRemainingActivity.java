/*
 * Lists an event's remaining tickets: the base class loads the event and the header, and this
 * class shows the remaining total from the intent and starts StatisticsRemainingTicketsAsync with
 * the event's activity id and user id.
 */
package com.quavevo.togenitapp;

import android.os.Bundle;
import android.widget.ListView;

import com.quavevo.togenitapp.adapter.StatisticsTicketRemainingAdapter;
import com.quavevo.togenitapp.async.StatisticsRemainingTicketsAsync;

/**
 * The remaining tickets of an event, listed by StatisticsRemainingTicketsAsync.
 */
public class StatisticsTicketsRemainingActivity extends StatisticsTicketsActivity {

    public static final String TICKETS_REMAINING = "tickets_remaining";

    public static StatisticsTicketRemainingAdapter adapter;

    public static ListView lstTicketRemaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The static field points at this screen's list before the task is started below.
        lstTicketRemaining = lstTickets;

        setTotal("Tickets Remaining", getIntent().getStringExtra(TICKETS_REMAINING));

        new StatisticsRemainingTicketsAsync(eventModel.getActivity_id(), eventModel.getUser_id(), this).execute();
    }
}
