/*
 * Shows five side-panel entries and forwards a tap on any of them to the host activity through
 * OnSidepanelItemClick. setViews registers this fragment as the click listener of each entry, and
 * onClick picks the callback by view id. onAttach stores the host as the callback target, so the
 * host must implement the interface.
 */
package com.quavevo.togenitapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavevo.togenitapp.R;

public class SideFragment extends Fragment implements View.OnClickListener {

    LinearLayout layoutYourEvents, layoutEventsStatistics, layoutOfflineScane, layoutHelp, layoutLogOut;

    View view;
    /**
     * Assigned only in onAttach; it stays null if the host does not implement
     * OnSidepanelItemClick.
     */
    OnSidepanelItemClick onSidepanelItemClick;

    /*-----------------------------
    -----------SIDEPANEL NAVIGATION---------
    -----------------------------*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sidelayout_view, container, false);
        setViews();
        return view;
    }

    /*---------------------
    -------- INIT THE VIEWS --------
    ---------------*/
    private void setViews() {
        layoutYourEvents = view.findViewById(R.id.layoutYourEvents);
        layoutYourEvents.setOnClickListener(this);

        layoutEventsStatistics = view.findViewById(R.id.layoutEventsStatistics);
        layoutEventsStatistics.setOnClickListener(this);

        layoutOfflineScane = view.findViewById(R.id.layoutOfflineScane);
        layoutOfflineScane.setOnClickListener(this);

        layoutHelp = view.findViewById(R.id.layoutHelp);
        layoutHelp.setOnClickListener(this);

        layoutLogOut = view.findViewById(R.id.layoutLogOut);
        layoutLogOut.setOnClickListener(this);

    }

    /*-----------------------------
    ---------ON CLICK VIEWS- ------- 
    -------------------------------*/
    @Override
    public void onClick(View v) {
        // Matching on id lets one listener serve all five layouts; a view with any other id falls
        // to the default branch and does nothing.
        switch (v.getId()) {
            case R.id.layoutYourEvents:
                onSidepanelItemClick.onEventClick();
                break;
            case R.id.layoutEventsStatistics:
                onSidepanelItemClick.onEventStatisticsClick();
                break;
            case R.id.layoutOfflineScane:
                onSidepanelItemClick.onOfflineScanClick();
                break;
            case R.id.layoutHelp:
                onSidepanelItemClick.onHelpClick();
                break;
            case R.id.layoutLogOut:
                onSidepanelItemClick.onLogoutClick();
                break;
            default:
                break;
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, the stack trace is printed and the field keeps its previous
            // value, which is null on the first attach. A later tap then throws
            // NullPointerException in onClick.
            onSidepanelItemClick = (OnSidepanelItemClick) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * There is one method per side-panel entry. Adding an entry needs a new method here, a case in
     * onClick and an implementation in the host activity.
     */
    public interface OnSidepanelItemClick {
        void onEventClick();

        void onEventStatisticsClick();

        void onOfflineScanClick();

        void onHelpClick();

        void onLogoutClick();
    }
}
