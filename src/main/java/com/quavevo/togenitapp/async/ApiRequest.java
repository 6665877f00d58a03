package com.quavevo.togenitapp.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.quavevo.togenitapp.Util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * The form request and the alert shared by the login, fetch and ticket check tasks.
 */
class ApiRequest {

    /**
     * Posts the api key and the given name and value pairs to one api of the server; returns the
     * reply body, or null when the request fails or the reply has no body.
     */
    static String post(String api, String... fields) {
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Utility.URL_PATH + api);
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            // The api key is always sent, ahead of the caller's fields.
            nvps.add(new BasicNameValuePair("api_key", Utility.API_KEY));
            // Fields go in name, value pairs. A trailing name with no value is dropped: ("a", "1",
            // "b") posts only a=1 besides the key.
            for (int i = 0; i + 1 < fields.length; i += 2) {
                nvps.add(new BasicNameValuePair(fields[i], fields[i + 1]));
            }
            // The form body is encoded as UTF-8 so non-ASCII values reach the server intact.
            httppost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
            HttpEntity entity = httpclient.execute(httppost).getEntity();
            if (entity != null) {
                return Utility.convertStreamToString(entity.getContent());
            }
        } catch (Exception e) {
            // Every failure, network or parsing, is only logged. Callers get the same null as for
            // a reply without a body.
            Log.e("TTT", api + " Exception..." + e.getMessage());
        }
        return null;
    }

    /**
     * Shows a dialog, so it must run on the UI thread with an activity that is still showing.
     */
    static void showAlert(Activity activity, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
