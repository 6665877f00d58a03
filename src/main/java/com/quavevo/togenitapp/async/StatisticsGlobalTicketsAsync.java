/*
 * Requests the global statistics of one event for one user from the statistic-api endpoint and
 * hands the parsed reply to StatisticsDetailActivity.setData. doInBackground sends a form-encoded
 * POST and returns the raw body or null. onPostExecute first probes the body with org.json to
 * check that its "msg" object has a "total_joiners" key, and only then parses it fully with Gson.
 * Replies that fail the probe are shown in an error alert, and a progress dialog covers the whole
 * call.
 */
package com.quavevo.togenitapp.async;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavevo.togenitapp.StatisticsDetailActivity;
import com.quavevo.togenitapp.Util.Utility;
import com.quavevo.togenitapp.model.GlobalTicketsResponseModel;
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

public class StatisticsGlobalTicketsAsync extends AsyncTask<Void, Void, String> {
    /**
     * Sent unchanged as the event_id and user_id form fields.
     */
    String event_id, userid;

    /**
     * activity for context
     */
    StatisticsDetailActivity activity;
    /**
     * Shown in onPreExecute and dismissed at the end of onPostExecute.
     */
    private ProgressDialog dialog;

    public StatisticsGlobalTicketsAsync(String event_id, String userid,
                                        StatisticsDetailActivity activity) {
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
        // Null unless a response entity was read; every exception is logged and leaves it null.
        String result = null;
        InputStream inputStream = null;
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Utility.URL_PATH
                    + "statistic-api");
            // The type value "global" picks which statistics the endpoint returns; the other
            // statistics tasks post the same four fields with a different type.
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            nvps.add(new BasicNameValuePair("api_key", Utility.API_KEY));
            nvps.add(new BasicNameValuePair("event_id", event_id));
            nvps.add(new BasicNameValuePair("user_id", userid));
            nvps.add(new BasicNameValuePair("type", "global"));

            // Values are percent-encoded as UTF-8 and sent as an application/x-www-form-urlencoded
            // body.
            httppost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
            // The status code isn't checked, so an error reply's body is processed like any other.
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

            // A null result is read as the JSON text "null", which makes the JSONObject constructor
            // throw, so a network failure is handled in the JSONException branch below.
            JSONObject jsonResponseWithKey = new JSONObject(String.valueOf(result));
            // getJSONObject throws JSONException when "msg" is missing or isn't an object, for
            // example when an error reply carries a plain message string, which sends control to
            // the error branch.
            JSONObject jsonMsgWithKey = jsonResponseWithKey.getJSONObject("msg");
            boolean hasKey = jsonMsgWithKey.has("total_joiners");
            // When msg is an object without total_joiners, nothing is shown and only the progress
            // dialog is dismissed.
            if (hasKey) {
                Gson gson = new Gson();
                // The JSONObject was only a probe; Gson re-reads the full string into the model.
                GlobalTicketsResponseModel globalTicketsResponseModel = gson
                        .fromJson(result, GlobalTicketsResponseModel.class);

                activity.setData(globalTicketsResponseModel);
            }

        } catch (JSONException e1) {
            Log.e("TTT", "JSONException not has");
            try {
                Gson gson = new Gson();
                // For a null result Gson returns null, so the getStatus call below throws
                // NullPointerException and the inner catch shows the no-connection alert instead.
                StatisticsResponseModel statisticsResponseModel = gson
                        .fromJson(result, StatisticsResponseModel.class);
                Log.v("TTT", "" + statisticsResponseModel.getStatus());
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        activity);
                // Setting Dialog Message
                alertDialog.setMessage("Error While Checking QR Code. \n"
                        + statisticsResponseModel.getMsg());
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        dialog.dismiss();

                    }
                });

                alertDialog.show();
            } catch (Exception e) {
                // The log records the first JSONException's message, not the exception caught
                // here.
                Log.e("TTT", "Exception..." + e1.getMessage());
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
            }
        }

        // Reached only if nothing other than a JSONException escaped the block above, such as a
        // Gson parse error or an exception thrown by setData.
        dialog.dismiss();
    }
}
