/*
 * Checks scanning from an event's screen, online and offline, and scanning again from the result
 * screen. Online answers come from check-api, while offline answers are expected to come from the
 * tickets stored at login together with the queue of offline scans.
 */
package com.quavevo.togenitapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quavevo.togenitapp.database.TogenitDatabaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class ScanTest extends AppTestBase {

    /**
     * Scans the code from the event's screen and returns the result screen it opens.
     */
    private static EventDetailScanResultActivity scanFrom(EventDetailActivity detail, String code)
            throws InterruptedException {
        scan(detail, code);
        // Each successful check opens a new result screen, which is awaited here.
        return started(detail, EventDetailScanResultActivity.class);
    }

    private static void assertShows(Activity result, String status, String name, String line) {
        // The result screen's status, name and third line are read from its decor view.
        assertEquals(status, text(result.getWindow().getDecorView(), R.id.txtScanStatus));
        assertEquals(name, text(result.getWindow().getDecorView(), R.id.txtScanName));
        assertEquals(line, text(result.getWindow().getDecorView(), R.id.txtScanJoinerNumber));
    }

    @Test
    public void scanOnline() throws Exception {
        EventDetailActivity detail = openEvent(mainActivity(), 0);

        assertShows(scanFrom(detail, "T1"), "Valid Ticket", "Ann", "Joiner Number 1");

        EventDetailScanResultActivity again = scanFrom(detail, "T1");
        assertEquals("Duplicated Ticket", text(again.getWindow().getDecorView(), R.id.txtScanStatus));
        // The check result is kept in EventDetailActivity's static field, so the scan time of the
        // duplicate is read from there.
        assertNotNull(EventDetailActivity.qrCodeResponseModel.getScanned_date());

        scan(detail, "J1");
        // A code from another event produces an alert only, and no result screen opens.
        assertEquals("No ticket with this code for this event.", alertMessage());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void scanOfflineJudgesFromStoredTicketsAndQueue() throws Exception {
        EventDetailActivity detail = openEvent(mainActivity(), 0);
        setOnline(false);

        // The same code gives Valid and then Duplicated, because the first offline scan was
        // queued.
        assertShows(scanFrom(detail, "T1"), "Valid Ticket", "Ann", "Joiner Number 1");
        EventDetailScanResultActivity again = scanFrom(detail, "T1");
        assertEquals("Duplicated Ticket", text(again.getWindow().getDecorView(), R.id.txtScanStatus));
        // scanned before the tickets were fetched
        assertShows(scanFrom(detail, "T2"), "Duplicated Ticket", "Bob", "2027-06-21 18:45:10");

        // a ticket of another event: nothing shown, nothing queued
        scan(detail, "J1");
        // Idling first lets anything the scan posted run before the test asserts that no screen
        // opened.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(detail).getNextStartedActivity());
        // One event group holding one scan: of the T1, T1, T2 and J1 scans, only the first T1 was
        // queued.
        assertEquals(1, new TogenitDatabaseHelper(context()).getOfflineTicketsByEvent().size());
        assertEquals(1, new TogenitDatabaseHelper(context()).getOfflineTicketsByEvent().get(0).size());
    }

    @Test
    public void scanAgainFromResultScreenRefreshesInPlace() throws Exception {
        EventDetailScanResultActivity result = scanFrom(openEvent(mainActivity(), 0), "T1");

        // A scan from the result screen updates that screen in place; the online check runs in the
        // background, hence the wait.
        scan(result, "T3");
        waitFor(() -> "Cara".equals(text(result.getWindow().getDecorView(), R.id.txtScanName)));
        assertShows(result, "Valid Ticket", "Cara", "Joiner Number 3");

        setOnline(false);
        scan(result, "T2");
        // No wait here, because the test expects the offline check to update the screen before
        // scan returns.
        assertShows(result, "Duplicated Ticket", "Bob", "2027-06-21 18:45:10");
        assertSame(null, shadowOf(result).getNextStartedActivity());
    }
}
