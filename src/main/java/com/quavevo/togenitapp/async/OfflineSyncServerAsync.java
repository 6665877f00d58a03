/*
 * Sends every ticket code queued offline to the server's sync endpoint in one JSON POST and, when
 * the reply's status is "success", deletes the local queued rows for the event id the reply
 * carries. onPreExecute opens the database helper and a progress dialog on the UI thread.
 * doInBackground builds and posts the request and returns the raw body or null. onPostExecute
 * parses that body, deletes rows or shows an alert, then dismisses the dialog. The helper and
 * dialog fields are set in onPreExecute and read in onPostExecute, so onPostExecute depends on
 * onPreExecute having run first, which AsyncTask.execute ensures.
 */
package com.quavevo.togenitapp.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavevo.togenitapp.Util.Utility;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;
import com.quavevo.togenitapp.model.OfflineTicketModel;
import com.quavevo.togenitapp.model.OfflineTicketsScanResponseModel;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts the ticket codes queued while offline to the sync endpoint, then, if the server reports
 * success, clears the local queue for the event it names in its reply.
 */
public class OfflineSyncServerAsync extends AsyncTask<Void, Void, String> {
    /**
     * Context for the database helper and for both dialogs.
     */
    Activity activity;
    /**
     * Queue to upload; the event id is read from its first element only, so every code in it is
     * sent under that one event id.
     */
    ArrayList<OfflineTicketModel> offlineTicketModels;
    TogenitDatabaseHelper togenitDatabaseHelper;

    private ProgressDialog dialog;

    /**
     * Only stores the arguments; the database helper is created later, in onPreExecute.
     */
    public OfflineSyncServerAsync(Activity activity,
                                  ArrayList<OfflineTicketModel> offlineTicketModels) {

        this.activity = activity;
        this.offlineTicketModels = offlineTicketModels;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        togenitDatabaseHelper = new TogenitDatabaseHelper(activity);
        // Indeterminate spinner with an empty title; every path through onPostExecute ends by
        // dismissing it.
        dialog = ProgressDialog.show(activity, "", "Please wait...", true);
    }

    @Override
    protected String doInBackground(Void... params) {
        // Stays null when any exception is thrown or the response has no entity; onPostExecute
        // treats null as no connection.
        String result = null;
        try {

            JSONArray array = new JSONArray();

            // Only the codes are sent, in list order; for example two queued rows with codes A1
            // and B2 become the array ["A1","B2"].
            for (int i = 0; i < offlineTicketModels.size(); i++) {
                array.put(offlineTicketModels.get(i).getTicket_code());
            }


            JSONObject jsonObj = new JSONObject();
            jsonObj.put("api_key", Utility.API_KEY);
            // With an empty list get(0) throws IndexOutOfBoundsException, which the last catch
            // logs, so result stays null and the no-connection alert is shown.
            jsonObj.put("event_id", offlineTicketModels.get(0).getEvent_id());
            jsonObj.put("ticket_codes", array);


            HttpPost httpPost = new HttpPost(Utility.URL_PATH + "sync-api");
            // The JSON text is encoded as UTF-8 bytes for the request body.
            StringEntity entity = new StringEntity(jsonObj.toString(), "UTF-8");

            // Replaces the content type the entity was created with, so the body is labelled as
            // JSON.
            entity.setContentType("application/json");
            httpPost.setEntity(entity);
            HttpClient httpClient = new DefaultHttpClient();
            // The HTTP status code isn't checked; whatever body comes back, including an error
            // page, is returned and left to the parsing in onPostExecute.
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity != null) {
                InputStream inputStream = httpEntity.getContent();
                result = Utility.convertStreamToString(inputStream);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e("TTT ", "UnsupportedEncodingException..."
                    + e.getMessage());
        } catch (ClientProtocolException e) {
            Log.e("TTT", "ClientProtocolException..." + e.getMessage());
        } catch (Exception e) {
            // This catch takes every remaining exception, IOException and runtime errors alike,
            // whatever its log text says.
            Log.e("TTT ", "IOException..." + e.getMessage());
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result != null) {

            try {
                Gson gson = new Gson();

                // A body that isn't valid JSON makes Gson throw, and an empty body yields null so
                // getStatus throws; both land in the catch below and show the no-connection alert.
                OfflineTicketsScanResponseModel offlineTicketsScanResponseModel = gson.fromJson(result, OfflineTicketsScanResponseModel.class);
                Log.v("TTT", "getStatus..." + offlineTicketsScanResponseModel.getStatus());

                // Rows are deleted by the event id in the response, not the one sent, and only when
                // the server reports success.
                if ("success".equals(offlineTicketsScanResponseModel.getStatus())) {
                    // Any status other than exactly "success", including a missing one, leaves the
                    // queued rows in place.
                    togenitDatabaseHelper.deleteOfflineByEventID(offlineTicketsScanResponseModel.getEvent_id());
                }

            } catch (Exception e) {
                // The alert is built inside its own try, so a failure to show it can't skip the
                // dismissal at the end.
                try {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            activity);
                    // Setting Dialog Message
                    alertDialog.setMessage("Internet Connection is not available.");
                    // The OK button only closes the alert; nothing is retried.
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            dialog.dismiss();

                        }
                    });

                    alertDialog.show();
                } catch (Exception e1) {
                    // If even the alert fails, for example because the activity has finished, the
                    // progress dialog is still dismissed below.
                }
            }

        } else {
            // A null result, from any failure in doInBackground, gets the same message as an
            // unparseable reply.
            try {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        activity);
                // Setting Dialog Message
                alertDialog.setMessage("Internet Connection is not available.");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        dialog.dismiss();

                    }
                });

                alertDialog.show();
            } catch (Exception e) {
            }
        }
        // Reached on every path; an exception thrown by dismiss is swallowed so it can't escape
        // the callback.
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
