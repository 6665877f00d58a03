/*
 * Lists stored events for statistics and opens a statistics detail screen for the tapped row.
 * getAllEvents reloads every event from the database helper, stores them in the static eventModels
 * field and rebinds the list with a fresh adapter and click listener. It needs onCreateView to
 * have run, because the helper and the list view are set there.
 */
package com.quavevo.togenitapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavevo.togenitapp.R;
import com.quavevo.togenitapp.StatisticsDetailActivity;
import com.quavevo.togenitapp.adapter.EventAdapter;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;
import com.quavevo.togenitapp.model.EventModel;

import java.util.ArrayList;

public class StatisticsFragment extends Fragment {

    ListView lstEventStatistics;
    View view;
    TogenitDatabaseHelper togenitDatabaseHelper;
    /**
     * Static and separate from the field of the same name in EventsFragment; each getAllEvents
     * call replaces it for every instance.
     */
    public static ArrayList<EventModel> eventModels;

    /*------------------------------
    ------------EVENTS STATISTICS----------------
    --------------------*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.eventstatistics_fragment, container, false);
        togenitDatabaseHelper = new TogenitDatabaseHelper(getActivity());
        setViews();
        return view;
    }

    private void setViews() {
        lstEventStatistics = view.findViewById(R.id.lstEventStatistics);

    }
    
     /*--------------------
     -----GET ALL ---------
     -------------------*/
    public void getAllEvents() {
        eventModels = togenitDatabaseHelper.getAllEvents();
        Log.v("TTT","StatisticsFragment eventModels..."+eventModels.size());
        // A new adapter is made on each call rather than refreshing the old one, so repeated calls
        // rebuild the rows from the newly loaded list.
        EventAdapter eventAdapter = new EventAdapter(getActivity(), 0, eventModels);
        lstEventStatistics.setAdapter(eventAdapter);
        lstEventStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent statisticsDetailActivity = new Intent(getActivity(), StatisticsDetailActivity.class);
                // The tapped row position stays valid only while this list is unchanged.
                statisticsDetailActivity.putExtra("position",position);
                startActivity(statisticsDetailActivity);
            }
        });
    }
}
