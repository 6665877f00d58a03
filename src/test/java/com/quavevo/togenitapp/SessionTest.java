/*
 * Checks logging in, a rejected login, and logging out against the local server, including what
 * ends up in preferences and the local database.
 */
package com.quavevo.togenitapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SessionTest extends AppTestBase {

    /**
     * A fresh login screen each time, filled in and submitted with the login button.
     */
    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void logInSavesUserAndListsTheirEventsAndTickets() throws Exception {
        LoginActivity login = logIn("olivia@example.com", "pw7");
        MainActivity main = started(login, MainActivity.class);
        // The login screen closes once MainActivity has been started.
        assertTrue(login.isFinishing());
        assertEquals("7", PreferenceManager.getUserId(context()));
        assertTrue(PreferenceManager.getAppAlreadyLogin(context()));

        ListView lstEvent = main.findViewById(R.id.lstEvent);
        // User 7 has two events in the test data.
        waitFor(() -> lstEvent.getAdapter() != null && lstEvent.getAdapter().getCount() == 2);
        assertEquals("Summer Concert", text(lstEvent.getAdapter().getView(0, null, lstEvent), R.id.txtEventTitle));
        assertEquals("Blue Hall", text(lstEvent.getAdapter().getView(1, null, lstEvent), R.id.txtEventLocation));
        // the tickets were stored for offline checks
        assertEquals(0, new TogenitDatabaseHelper(context()).addOfflineTicket("101", "T1").getError_code());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = logIn("olivia@example.com", "wrong");
        // The server's message is shown as it was sent.
        assertEquals("Wrong email or password.", alertMessage());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login does not set the logged-in flag.
        assertFalse(PreferenceManager.getAppAlreadyLogin(context()));
    }

    @Test
    public void logOutClearsUserAndStopsNextStartAtLogin() throws Exception {
        MainActivity main = mainActivity();
        main.findViewById(R.id.layoutLogOut).performClick();

        LoginActivity login = started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logging out removes the saved user id and clears the flag.
        assertNull(PreferenceManager.getUserId(context()));
        assertFalse(PreferenceManager.getAppAlreadyLogin(context()));
        assertFalse(login.isFinishing());
        // With the flag cleared, the new login screen stays open and does not skip ahead.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
