/*
 * Runs one ticket check off the main thread while a progress dialog is shown. The reply is parsed
 * into a QRCodeResponseModel and stored in the static EventDetailActivity.qrCodeResponseModel
 * before any screen is opened or refreshed. The error code then chooses between an alert,
 * refreshing the current result screen and opening a new one.
 */
package com.quavevo.togenitapp.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavevo.togenitapp.EventDetailActivity;
import com.quavevo.togenitapp.EventDetailScanResultActivity;
import com.quavevo.togenitapp.model.QRCodeResponseModel;

/**
 * Checks one scanned ticket code online with check-api. A valid (0) or duplicated (5) ticket is
 * shown on the result screen: opened from EventDetailActivity, refreshed in place from
 * EventDetailScanResultActivity. Any other code shows the server's message.
 */
public class CheckQRCodeAsync extends AsyncTask<Void, Void, String> {
    String ticket_code, event_id, user_id;
    Activity activity;
    private ProgressDialog dialog;

    public CheckQRCodeAsync(String ticket_code, String event_id, String user_id, Activity activity) {
        this.ticket_code = ticket_code;
        this.event_id = event_id;
        this.user_id = user_id;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = ProgressDialog.show(activity, "", "Please wait...", true);
    }

    @Override
    protected String doInBackground(Void... params) {
        // Posts the event id, user id and ticket code together with the api key; null comes back
        // when the request fails.
        return ApiRequest.post("check-api", "event_id", event_id, "user_id", user_id,
                "ticket_code", ticket_code);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Dismissed first, so the spinner is gone before an alert or a new screen appears.
        dialog.dismiss();
        QRCodeResponseModel qrCodeResponseModel = null;
        try {
            qrCodeResponseModel = new Gson().fromJson(result, QRCodeResponseModel.class);
        } catch (Exception e) {
            Log.e("TTT", "Exception..." + e.getMessage());
        }
        // A null reply or a body that does not parse ends here, and both are reported as a lost
        // connection.
        if (qrCodeResponseModel == null) {
            ApiRequest.showAlert(activity, "Internet Connection is not available.");
            return;
        }
        // Stored before the branch, so an error reply also replaces the model from the previous
        // check.
        EventDetailActivity.qrCodeResponseModel = qrCodeResponseModel;
        int errorCode = qrCodeResponseModel.getError_code();
        if (errorCode != 0 && errorCode != 5) {
            ApiRequest.showAlert(activity, qrCodeResponseModel.getMsg());
        } else if (activity instanceof EventDetailScanResultActivity) {
            ((EventDetailScanResultActivity) activity).setData(errorCode == 0);
        } else {
            Intent eventDetailScanResultActivity = new Intent(activity, EventDetailScanResultActivity.class);
            // The flag is true for a valid ticket (0) and false for a duplicate (5).
            eventDetailScanResultActivity.putExtra(EventDetailScanResultActivity.SCANRESULT, errorCode == 0);
            eventDetailScanResultActivity.putExtra(EventDetailScanResultActivity.EVENT_ID, event_id);
            activity.startActivity(eventDetailScanResultActivity);
        }
    }
}
