/*
 * Binds each EventModel of the list to an event_row view that shows its title, location and start
 * date.
 */
package com.quavevo.togenitapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavevo.togenitapp.R;
import com.quavevo.togenitapp.model.EventModel;

import java.util.ArrayList;

/**
 * Event rows: title, location and start date.
 */
public class EventAdapter extends ArrayAdapter<EventModel> {

    public EventAdapter(Context context, int resource, ArrayList<EventModel> eventModels) {
        super(context, resource, eventModels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has none to recycle. A recycled row keeps its old
        // texts, so every text is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.event_row, parent, false);
        }
        // Reads the list given to the constructor at this position.
        EventModel eventModel = getItem(position);
        ((TextView) convertView.findViewById(R.id.txtEventTitle)).setText(eventModel.getActivity_title());
        ((TextView) convertView.findViewById(R.id.txtEventLocation)).setText(eventModel.getLocation_name());
        ((TextView) convertView.findViewById(R.id.txtEventDate)).setText(eventModel.getStart_date());
        return convertView;
    }
}
