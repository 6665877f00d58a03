/*
 * Downloads every ticket for the stored user id in the background. The tickets table is replaced
 * through addTickets only when the reply parses with status "success". Any other reply or failure
 * leaves the stored tickets as they were, and the task shows no progress or message.
 */
package com.quavevo.togenitapp.async;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;
import com.quavevo.togenitapp.model.TicketsResponseModel;

/**
 * Fetches every ticket of the logged-in user's events from tickets-api and stores them, so that
 * tickets can be checked offline.
 */
public class GetAllAsync extends AsyncTask<Void, Void, String> {
    Activity activity;

    public GetAllAsync(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Sends the user id saved at login; before login it is null.
        return ApiRequest.post("tickets-api", "user_id", PreferenceManager.getUserId(activity));
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            TicketsResponseModel ticketsResponseModel = new Gson().fromJson(result, TicketsResponseModel.class);
            if (ticketsResponseModel != null && "success".equals(ticketsResponseModel.getStatus())) {
                TogenitDatabaseHelper togenitDatabaseHelper = new TogenitDatabaseHelper(activity);
                togenitDatabaseHelper.addTickets(ticketsResponseModel.getMsg());
                // Closed right after the write; each fetch opens a new helper.
                togenitDatabaseHelper.close();
            }
        } catch (Exception e) {
            Log.e("TTT", "Exception..." + e.getMessage());
        }
    }
}
