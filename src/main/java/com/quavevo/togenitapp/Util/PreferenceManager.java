/*
 * Stores the user id, name, email and a logged-in flag in one private preferences file. Each
 * setter writes with commit, so the values are on disk when it returns. Readers fall back to null
 * or false when nothing has been saved.
 */
package com.quavevo.togenitapp.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in user and the saved-login flag in the app's shared preferences.
 */
public class PreferenceManager {

    private static final String PREFERENCES = "togenit";
    private static final String USER_ID = "user_id";
    private static final String NAME = "name";
    private static final String EMAIL = "email";
    private static final String APP_ALREADY_LOGIN = "app_already_login";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Null values remove the stored entries.
     */
    public static void setUser(Context context, String user_id, String name, String email) {
        getPreferences(context).edit()
                .putString(USER_ID, user_id)
                .putString(NAME, name)
                .putString(EMAIL, email)
                .commit();
    }

    public static String getUserId(Context context) {
        // Null until setUser has stored an id.
        return getPreferences(context).getString(USER_ID, null);
    }

    public static void setAppAlreadyLogin(Context context, boolean isAppAlreadyLogin) {
        getPreferences(context).edit().putBoolean(APP_ALREADY_LOGIN, isAppAlreadyLogin).commit();
    }

    public static boolean getAppAlreadyLogin(Context context) {
        // False until setAppAlreadyLogin(true) has run, so a fresh install reads as not logged in.
        return getPreferences(context).getBoolean(APP_ALREADY_LOGIN, false);
    }
}
