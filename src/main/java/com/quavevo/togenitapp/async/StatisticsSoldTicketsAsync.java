/*
 * Fetches the list of sold tickets for one event and user from the statistic-api endpoint and
 * shows it in the list view held statically by StatisticsTicketsSoldActivity. doInBackground posts
 * the form fields with type "sold" and returns the body or null. onPostExecute probes the reply
 * with org.json for a "msg" object holding "sold_tickets", then parses it with Gson and attaches a
 * new adapter to the static list view. Any other reply is parsed as a generic statistics response
 * and its message shown in an alert, while a progress dialog covers the whole call.
 */
package com.quavevo.togenitapp.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavevo.togenitapp.StatisticsTicketsSoldActivity;
import com.quavevo.togenitapp.Util.Utility;
import com.quavevo.togenitapp.adapter.StatisticsTicketSoldAdapter;
import com.quavevo.togenitapp.model.SoldTicketsResponseModel;
import com.quavevo.togenitapp.model.StatisticsResponseModel;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsSoldTicketsAsync extends AsyncTask<Void, Void, String> {
    /**
     * Sent as the event_id and user_id form fields exactly as given.
     */
    String event_id, userid;

    /**
     * activity for context
     */
    Activity activity;
    /**
     * Shown before the request and dismissed at the end of onPostExecute.
     */
    private ProgressDialog dialog;

    public StatisticsSoldTicketsAsync(String event_id, String userid,
                                      Activity activity) {
        this.event_id = event_id;
        this.userid = userid;

        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = ProgressDialog.show(activity, "", "Please wait...", true);
    }

    @Override
    protected String doInBackground(Void... params) {
        // Left null by any exception or by a response without an entity.
        String result = null;
        InputStream inputStream = null;
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Utility.URL_PATH
                    + "statistic-api");
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            nvps.add(new BasicNameValuePair("api_key", Utility.API_KEY));
            nvps.add(new BasicNameValuePair("event_id", event_id));
            nvps.add(new BasicNameValuePair("user_id", userid));
            // "sold" is the only value that differs from the requests of the other statistics
            // tasks.
            nvps.add(new BasicNameValuePair("type", "sold"));

            // UTF-8 percent-encoding in a form-urlencoded request body.
            httppost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
            // The HTTP status isn't examined; any body reaches onPostExecute.
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                inputStream = entity.getContent();
                result = Utility.convertStreamToString(inputStream);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e("TTT ", "UnsupportedEncodingException..."
                    + e.getMessage());
        } catch (ClientProtocolException e) {
            Log.e("TTT", "ClientProtocolException..." + e.getMessage());
        } catch (Exception e) {
            Log.e("TTT ", "IOException..." + e.getMessage());
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // A null result is read as the JSON text "null", which throws JSONException here and
            // reaches the catch below.
            JSONObject jsonResponseWithKey = new JSONObject(String.valueOf(result));
            // A missing "msg", or one that isn't an object, throws JSONException and leads to the
            // alert branch.
            JSONObject jsonMsgWithKey = jsonResponseWithKey.getJSONObject("msg");
            boolean hasKey = jsonMsgWithKey.has("sold_tickets");
            // If msg has no sold_tickets key the list is left untouched and nothing is shown.
            if (hasKey) {
                Gson gson = new Gson();
                SoldTicketsResponseModel soldTicketsResponseModel = gson
                        .fromJson(result, SoldTicketsResponseModel.class);

                // A sold_tickets value of JSON null yields a null list, and the adapter is then
                // not rebuilt.
                if (soldTicketsResponseModel.getMsg()
                        .getSold_tickets() != null) {
                    // Replaces the activity's static adapter, so the list view shows only the
                    // tickets from this reply.
                    StatisticsTicketsSoldActivity.adapter = new StatisticsTicketSoldAdapter(
                            activity,
                            0,
                            soldTicketsResponseModel.getMsg()
                                    .getSold_tickets());
                    // The activity's static list view must be set before this runs; a
                    // NullPointerException here escapes, since only JSONException is caught.
                    StatisticsTicketsSoldActivity.lstTicketSold.setAdapter(StatisticsTicketsSoldActivity.adapter);
                }
            }

        } catch (JSONException e1) {
            Log.e("TTT", "JSONException not has");
            try {
                Gson gson = new Gson();
                StatisticsResponseModel statisticsResponseModel = gson
                        .fromJson(result, StatisticsResponseModel.class);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        activity);
                // Setting Dialog Message
                alertDialog.setMessage("" + statisticsResponseModel.getMsg());
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        dialog.dismiss();

                    }
                });

                alertDialog.show();
            } catch (Exception e) {
                // Records the earlier JSONException's message, not this exception's.
                Log.e("TTT", "Exception..." + e1.getMessage());
            }
        }
        // Runs only if the block above threw nothing but JSONException.
        dialog.dismiss();

    }
}
