package com.quavevo.togenitapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.quavevo.togenitapp.fragment.StatisticsFragment;
import com.quavevo.togenitapp.model.EventModel;

/**
 * One of the sold, scanned and remaining ticket lists of an event: shows the event at the
 * "position" of StatisticsFragment.eventModels, the total passed in, and the list that the
 * subclass's task fills.
 */
abstract class StatisticsTicketsActivity extends Activity implements View.OnClickListener {

    EventModel eventModel;

    ListView lstTickets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.statistics_tickets_view);

        // The intent must carry "position", an index into StatisticsFragment.eventModels as it is
        // when this screen opens. With no extras at all this throws. A missing key reads as 0 and
        // shows the first event.
        eventModel = StatisticsFragment.eventModels.get(getIntent().getExtras().getInt("position"));

        findViewById(R.id.imgBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.txtEventTitle)).setText(eventModel.getActivity_title());
        ((TextView) findViewById(R.id.txtEventLocation)).setText(eventModel.getLocation_name());
        ((TextView) findViewById(R.id.txtEventDate)).setText(eventModel.getStart_date());

        // Subclasses read lstTickets right after super.onCreate, so it has to be found here, once
        // the layout is set.
        lstTickets = findViewById(R.id.lstTickets);
    }

    /**
     * Both texts are shown as given. The total is whatever string the caller passed, not a count
     * made here.
     */
    void setTotal(String label, String total) {
        ((TextView) findViewById(R.id.txtTicketsLabel)).setText(label);
        ((TextView) findViewById(R.id.txtTicketsTotal)).setText(total);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }
}
