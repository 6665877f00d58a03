/*
 * Runs the login request in the background while a progress dialog is shown, and parses the reply
 * into a LoginResponseModel. A missing or unparseable reply shows a connection alert. A status
 * other than "success" shows the server's msg. On success the user is stored through
 * PreferenceManager before the next screen opens.
 */
package com.quavevo.togenitapp.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavevo.togenitapp.MainActivity;
import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.model.LoginResponseModel;

/**
 * Sends the email and password to login-api; on success saves the user, marks the app as logged
 * in and opens MainActivity in place of the login screen.
 */
public class LoginAsync extends AsyncTask<Void, Void, String> {
    String email, password;
    Activity activity;
    private ProgressDialog dialog;

    public LoginAsync(String email, String password, Activity activity) {
        this.email = email;
        this.password = password;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = ProgressDialog.show(activity, "", "Please wait...", true);
    }

    @Override
    protected String doInBackground(Void... params) {
        // The email and password go as form fields next to the api key.
        return ApiRequest.post("login-api", "email", email, "password", password);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        dialog.dismiss();
        // Stays null when the reply is null or is not valid JSON, and that selects the connection
        // alert below.
        LoginResponseModel loginResponseModel = null;
        try {
            loginResponseModel = new Gson().fromJson(result, LoginResponseModel.class);
        } catch (Exception e) {
            Log.e("TTT", "Exception..." + e.getMessage());
        }
        if (loginResponseModel == null) {
            ApiRequest.showAlert(activity, "Internet Connection is not available.");
        } else if ("success".equals(loginResponseModel.getStatus())) {
            PreferenceManager.setUser(activity, loginResponseModel.getUser_id(),
                    loginResponseModel.getName(), loginResponseModel.getEmail());
            // Written after setUser, so the flag is only set once a user id has been stored.
            PreferenceManager.setAppAlreadyLogin(activity.getApplicationContext(), true);
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing the login screen keeps Back from returning to it.
            activity.finish();
        } else {
            ApiRequest.showAlert(activity, loginResponseModel.getMsg());
        }
    }
}
