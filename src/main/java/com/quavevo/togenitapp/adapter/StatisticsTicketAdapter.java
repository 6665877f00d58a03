package com.quavevo.togenitapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavevo.togenitapp.R;

import java.util.ArrayList;

/**
 * Rows of the sold, scanned and remaining ticket lists: the name on the ticket, its code and one
 * more line that each list chooses.
 */
abstract class StatisticsTicketAdapter<T> extends ArrayAdapter<T> {

    StatisticsTicketAdapter(Activity activity, int resource, ArrayList<T> tickets) {
        super(activity, resource, tickets);
    }

    /**
     * The name on the ticket, its code and the third line.
     */
    abstract String[] getTexts(T ticket);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused and inflated only when none is given. All three lines are
            // rewritten each time.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ticket_row, parent, false);
        }
        // getTexts must return at least three entries. With fewer, the next lines throw
        // ArrayIndexOutOfBoundsException.
        String[] texts = getTexts(getItem(position));
        ((TextView) convertView.findViewById(R.id.txtTicketName)).setText(texts[0]);
        ((TextView) convertView.findViewById(R.id.txtTicketCode)).setText(texts[1]);
        ((TextView) convertView.findViewById(R.id.txtTicketInfo)).setText(texts[2]);
        return convertView;
    }
}
