/*
 * Runs the events fetch while a progress dialog is shown. When the reply parses with status
 * "success", the events table is replaced through addEvents. fragment.setData runs last in every
 * case, so the fragment is refreshed after each fetch whether or not the table changed.
 */
package com.quavevo.togenitapp.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;
import com.quavevo.togenitapp.fragment.EventsFragment;
import com.quavevo.togenitapp.model.EventsResponseModel;

/**
 * Fetches the logged-in user's events from events-api and stores them, then lets the fragment
 * list the stored events; when the fetch fails the events stored before are listed.
 */
public class GetAllEventsAsync extends AsyncTask<Void, Void, String> {
    EventsFragment fragment;
    Activity activity;
    private ProgressDialog dialog;

    public GetAllEventsAsync(EventsFragment fragment) {
        this.fragment = fragment;
        // The activity is read when the task is built, so the fragment must already be attached at
        // that point.
        this.activity = fragment.getActivity();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = ProgressDialog.show(activity, "", "Please wait...", true);
    }

    @Override
    protected String doInBackground(Void... params) {
        return ApiRequest.post("events-api", "user_id", PreferenceManager.getUserId(activity));
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        dialog.dismiss();
        try {
            EventsResponseModel eventsResponseModel = new Gson().fromJson(result, EventsResponseModel.class);
            if (eventsResponseModel != null && "success".equals(eventsResponseModel.getStatus())) {
                TogenitDatabaseHelper togenitDatabaseHelper = new TogenitDatabaseHelper(activity);
                togenitDatabaseHelper.addEvents(eventsResponseModel.getMsg());
                togenitDatabaseHelper.close();
            }
        } catch (Exception e) {
            // A malformed body or a database failure is only logged; the earlier events stay,
            // because replaceAll rolls back its transaction.
            Log.e("TTT", "Exception..." + e.getMessage());
        }
        // Outside the try, so it runs after both success and failure.
        fragment.setData();
    }
}
