/*
 * Base for the Robolectric tests. Before each test it starts a local TicketServer loaded from the
 * tickets JSON and points the app's URL_PATH at it, and it stops the server after the test. The
 * static helpers drive the app as a user would: they save a login, open events, feed codes through
 * the scanner activity and switch connectivity. Each wait goes through waitFor, which runs the
 * paused main looper until background work produces the awaited state, so a missed condition fails
 * with a timeout instead of hanging.
 */
package com.quavevo.togenitapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.CaptureActivity;
import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.Util.Utility;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import ticketserver.TicketServer;

/**
 * Starts the server replacement with the test data and drives the app as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    TicketServer server;

    @Before
    public void startServer() throws Exception {
        server = new TicketServer("src/test/resources/tickets.json");
        // Port 0 lets the server pick a free port, and the port it returns goes into URL_PATH, so
        // every request the app builds reaches this server.
        Utility.URL_PATH = "http://localhost:" + server.start(0) + "/";
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port, and a test that swaps in its own server must
        // stop this one first.
        server.stop();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, letting the background tasks work, until the condition holds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each advancing the main looper's clock by 100 ms and sleeping 30 ms of
        // real time so background threads can post their results; that caps the real wait at about
        // 9 s.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // Checked once more after the loop, because the last round may have made the condition
        // true.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Waits for the activity to start another and builds that one.
     */
    static <T extends Activity> T started(Activity from, Class<T> type) throws InterruptedException {
        ShadowActivity shadow = shadowOf(from);
        // Peeking leaves the intent queued so the wait can poll; getNextStartedActivity then
        // removes it, so the next call sees the following start.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for an alert other than the progress dialog and returns its message.
     */
    static String alertMessage() throws InterruptedException {
        // ProgressDialog is itself an AlertDialog, so without the instanceof check the wait would
        // end on a loading dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void setOnline(boolean online) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see itself offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /**
     * MainActivity after a saved login of user 7, with Your Events listed.
     */
    static MainActivity mainActivity() throws InterruptedException {
        // Saving the user and the logged-in flag before building lets MainActivity open directly,
        // and the wait for 2 rows matches the two events the test data gives user 7.
        PreferenceManager.setUser(context(), "7", "Olivia", "olivia@example.com");
        PreferenceManager.setAppAlreadyLogin(context(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lstEvent = main.findViewById(R.id.lstEvent);
        waitFor(() -> lstEvent.getAdapter() != null && lstEvent.getAdapter().getCount() == 2);
        return main;
    }

    /**
     * Taps Your Events' row and opens the event's detail screen.
     */
    static EventDetailActivity openEvent(MainActivity main, int position) throws InterruptedException {
        ListView lstEvent = main.findViewById(R.id.lstEvent);
        // A null view with position and id 0 is enough to fire the list's item-click listener.
        lstEvent.performItemClick(null, position, 0);
        return started(main, EventDetailActivity.class);
    }

    /**
     * Taps the scan button, types the code into the scanner stand-in and hands its answer back.
     */
    static void scan(Activity activity, String code) {
        activity.findViewById(R.id.layoutScan).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The scan tap is recorded in both start queues, so it is also removed here; otherwise a
        // later started() call would find the scanner instead of the next screen.
        shadowOf(activity).getNextStartedActivity();
        // The scanner is built from the exact request intent, and its result code and intent are
        // later delivered back against that same request.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        ((TextView) capture.findViewById(android.R.id.edit)).setText(code);
        capture.findViewById(android.R.id.button1).performClick();
        shadowOf(activity).receiveResult(request, shadowOf(capture).getResultCode(),
                shadowOf(capture).getResultIntent());
    }
}
