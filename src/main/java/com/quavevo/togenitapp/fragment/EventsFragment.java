/*
 * Shows stored events in a list and opens a detail screen for the tapped row. getEvents starts two
 * background tasks once per fragment instance after a short delay. setData reads all events from
 * the database helper, publishes them in the static eventModels list and binds them to the list
 * view. Both setData and its click handling rely on onCreateView having run first, because the
 * helper and the list view are assigned there.
 */
package com.quavevo.togenitapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavevo.togenitapp.EventDetailActivity;
import com.quavevo.togenitapp.R;
import com.quavevo.togenitapp.adapter.EventAdapter;
import com.quavevo.togenitapp.async.GetAllAsync;
import com.quavevo.togenitapp.async.GetAllEventsAsync;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;
import com.quavevo.togenitapp.model.EventModel;

import java.util.ArrayList;

public class EventsFragment extends Fragment {

    ListView lstEvent;
    View view;
    TogenitDatabaseHelper togenitDatabaseHelper;

    //----------- ISFIRST(BOOL) -------- //
    boolean isFirst = true;
    /**
     * Static, so every instance shares it and each setData call replaces it for all of them; it
     * stays null until the first setData call.
     */
    public static ArrayList<EventModel> eventModels;
    
    
     /*-------
     ----- EVENT FRAGMENT -----------
     -----------------------------*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.event_fragment, container, false);
        togenitDatabaseHelper = new TogenitDatabaseHelper(getActivity());
        setViews();
        return view;
    }

    /*--------
    ---- SET THE VIEWS ---- 
    --------------------*/
    private void setViews() {
        lstEvent = view.findViewById(R.id.lstEvent);

    }
     /*-----------------------------
     -----------------getEvents-----------------------------
     -----------------------------*/
    
    public void getEvents(){
        if (isFirst){
            // A Handler made with no Looper argument posts to the calling thread's Looper, so
            // getEvents must be called on a thread that has one, such as the main thread.
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new GetAllAsync(getActivity()).execute();
                    new GetAllEventsAsync(EventsFragment.this).execute();
                }
            },100);
            // The flag is cleared right away, not when the tasks run, so a second call within the
            // 100 ms delay starts nothing more.
            isFirst = false;
        }
    }
     /*-----------------------------
     -----------------setData-----------------------------
     -----------------------------*/
    public void setData(){
        eventModels =   togenitDatabaseHelper.getAllEvents();
        Log.v("TTT","EventFragment..."+eventModels.size());
        EventAdapter eventAdapter=new EventAdapter(getActivity(),0,eventModels);
        lstEvent.setAdapter(eventAdapter);
        lstEvent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent eventDetailIntent = new Intent(getActivity(),EventDetailActivity.class);
                // Only the row index travels with the intent, not an event id.
                eventDetailIntent.putExtra("position",position);
                Log.v("TTT","EventsFragment position..."+position);
                startActivity(eventDetailIntent);
            }
        });
    }
}
