package com.quavevo.togenitapp.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Server settings and small helpers shared by the screens and the async tasks.
 */
public class Utility {

    public static final String API_KEY = "togenit-app-key";

    /**
     * Base address of the ticketing server; every request appends its api name. The system
     * property "togenit.url" overrides it.
     */
    public static String URL_PATH = System.getProperty("togenit.url", "http://localhost:8080/");

    /**
     * Lines are decoded as UTF-8 and each one is rejoined with '\n'. For example, "a\r\nb" becomes
     * "a\nb\n", and an empty stream gives "". The stream is closed here.
     */
    public static String convertStreamToString(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line).append('\n');
        }
        reader.close();
        return builder.toString();
    }

    public static boolean isEmailValid(String email) {
        // A null email throws NullPointerException instead of returning false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean hasConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as no connection.
        return networkInfo != null && networkInfo.isConnected();
    }
}
