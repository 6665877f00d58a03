/*
 * Checks the statistics screens: the first event's totals, the sold, scanned and remaining lists,
 * the behavior after the server goes away, and an error reply for an unknown event. openStatistics
 * goes through Events Statistics to the first row and waits until the counts have arrived.
 */
package com.quavevo.togenitapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.quavevo.togenitapp.fragment.StatisticsFragment;
import com.quavevo.togenitapp.model.EventModel;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StatisticsTest extends AppTestBase {

    private static StatisticsDetailActivity openStatistics() throws InterruptedException {
        MainActivity main = mainActivity();
        main.findViewById(R.id.layoutEventsStatistics).performClick();
        ((ListView) main.findViewById(R.id.lstEventStatistics)).performItemClick(null, 0, 0);
        StatisticsDetailActivity detail = started(main, StatisticsDetailActivity.class);
        // The sold count stays empty until the background reply has been shown.
        waitFor(() -> !text(decor(detail), R.id.txtSoldTickets).isEmpty());
        return detail;
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Opens a ticket list from the statistics screen and returns its rows' name and third line.
     */
    private static String openList(StatisticsDetailActivity detail, int row, Class<? extends Activity> type)
            throws InterruptedException {
        detail.findViewById(row).performClick();
        Activity list = started(detail, type);
        ListView lstTickets = list.findViewById(R.id.lstTickets);
        waitFor(() -> lstTickets.getAdapter() != null);
        // The result starts with the list's total, followed by ", name info" for each row.
        StringBuilder rows = new StringBuilder(text(decor(list), R.id.txtTicketsTotal));
        for (int i = 0; i < lstTickets.getAdapter().getCount(); i++) {
            View view = lstTickets.getAdapter().getView(i, null, lstTickets);
            rows.append(", ").append(text(view, R.id.txtTicketName)).append(" ").append(text(view, R.id.txtTicketInfo));
        }
        return rows.toString();
    }

    @Test
    public void totalsAreCountedFromTheServersTickets() throws Exception {
        StatisticsDetailActivity detail = openStatistics();
        assertEquals("Summer Concert", text(decor(detail), R.id.txtEventTitle));
        assertEquals("3", text(decor(detail), R.id.txtSoldTickets));
        assertEquals("1", text(decor(detail), R.id.txtScanTickets));
        // Remaining is sold minus scanned: 3 − 1 = 2.
        assertEquals("2", text(decor(detail), R.id.txtRemainingTickets));
    }

    @Test
    public void soldScannedAndRemainingLists() throws Exception {
        StatisticsDetailActivity detail = openStatistics();
        assertEquals("3, Ann Joiner Number 1, Bob Joiner Number 2, Cara Joiner Number 3",
                openList(detail, R.id.layoutSold, StatisticsTicketsSoldActivity.class));
        // Rows in the scanned list show the scan time where the other lists show the joiner
        // number.
        assertEquals("1, Bob 2027-06-21 18:45:10",
                openList(detail, R.id.layoutScanned, StatisticsTicketsScannedActivity.class));
        assertEquals("2, Ann Joiner Number 1, Cara Joiner Number 3",
                openList(detail, R.id.layoutRemaining, StatisticsTicketsRemainingActivity.class));
    }

    @Test
    public void lostConnectionClosesTheProgressDialogs() throws Exception {
        StatisticsDetailActivity detail = openStatistics();
        // With the server gone, each list screen must still close its progress dialog after its
        // failed request.
        server.stop();
        Object[][] rows = {{R.id.layoutSold, StatisticsTicketsSoldActivity.class},
                {R.id.layoutScanned, StatisticsTicketsScannedActivity.class},
                {R.id.layoutRemaining, StatisticsTicketsRemainingActivity.class}};
        for (Object[] row : rows) {
            detail.findViewById((Integer) row[0]).performClick();
            started(detail, (Class<? extends Activity>) row[1]);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // Rebuilding the detail screen from the same intent sends a new request, which fails with
        // the connection alert.
        Robolectric.buildActivity(StatisticsDetailActivity.class, detail.getIntent()).setup();
        assertEquals("Internet Connection is not available.", alertMessage());
    }

    @Test
    public void unknownEventShowsServerMessage() throws Exception {
        // The static event list is replaced by one event whose id 999 is not in the test data, and
        // position 0 selects it.
        StatisticsFragment.eventModels = new ArrayList<EventModel>();
        StatisticsFragment.eventModels.add(new Gson().fromJson("{\"activity_id\":\"999\",\"user_id\":\"7\"}", EventModel.class));
        Robolectric.buildActivity(StatisticsDetailActivity.class, new Intent().putExtra("position", 0)).setup();
        // The server's message follows the app's fixed prefix.
        assertEquals("Error While Checking QR Code. \nUnknown event.", alertMessage());
    }
}
