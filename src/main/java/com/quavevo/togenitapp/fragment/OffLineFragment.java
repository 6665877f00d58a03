/*
 * Shows the offline-scan screen and, when its sync button is tapped, reads the queued offline
 * scans grouped by event from the local database and starts one background upload task for each
 * group.
 */
package com.quavevo.togenitapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavevo.togenitapp.R;
import com.quavevo.togenitapp.async.OfflineSyncServerAsync;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;
import com.quavevo.togenitapp.model.OfflineTicketModel;

import java.util.ArrayList;

/**
 * Offline Scan screen: "Synchronize with Live Server" sends each event's queued offline scans to
 * the server; with nothing queued nothing is sent.
 */
public class OffLineFragment extends Fragment implements View.OnClickListener {

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.offline_fragment, container, false);
        // The fragment is the button's own listener, so a tap lands in onClick below.
        view.findViewById(R.id.btnSync).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSync) {
            TogenitDatabaseHelper togenitDatabaseHelper = new TogenitDatabaseHelper(getActivity());
            // Each inner list holds one event's queued scans; an empty outer list starts no task
            // at all.
            for (ArrayList<OfflineTicketModel> offlineTicketModels : togenitDatabaseHelper.getOfflineTicketsByEvent()) {
                new OfflineSyncServerAsync(getActivity(), offlineTicketModels).execute();
            }
            // The tasks are handed the activity and their list, not this helper, so it can be
            // closed as soon as they are started.
            togenitDatabaseHelper.close();
        }
    }
}
