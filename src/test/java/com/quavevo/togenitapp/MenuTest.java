/*
 * Covers the side-menu screens: syncing offline scans, a failed sync, the help list, and switching
 * screens. The sync tests queue scans by scanning with connectivity off, then tap Synchronize and
 * check the local queue and the server's counts.
 */
package com.quavevo.togenitapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavevo.togenitapp.Util.Utility;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ticketserver.TicketServer;

public class MenuTest extends AppTestBase {

    @Test
    public void syncSendsQueuedOfflineScans() throws Exception {
        MainActivity main = mainActivity();
        main.findViewById(R.id.layoutOfflineScane).performClick();
        // Dialogs shown before the tap; an unchanged count afterwards shows that the empty queue
        // started no upload and no progress dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.btnSync).performClick();
        // Draining the looper makes any posted task show its dialog before the count is compared.
        ShadowLooper.idleMainLooper();
        assertEquals("nothing queued, nothing sent", dialogs, ShadowDialog.getShownDialogs().size());

        EventDetailActivity detail = openEvent(main, 0);
        // While offline, both scans are judged locally and queued under event 101.
        setOnline(false);
        scan(detail, "T1");
        scan(detail, "T3");
        setOnline(true);
        main.findViewById(R.id.btnSync).performClick();
        TogenitDatabaseHelper togenitDatabaseHelper = new TogenitDatabaseHelper(context());
        // The queue empties only after the uploads succeed, which is why this condition is the one
        // awaited.
        waitFor(() -> togenitDatabaseHelper.getOfflineTicketsByEvent().isEmpty());

        JsonObject request = new JsonObject();
        request.addProperty("api_key", Utility.API_KEY);
        request.addProperty("event_id", "101");
        request.addProperty("user_id", "7");
        request.addProperty("type", "global");
        // The server is asked directly for event 101's global statistics: 1 scan already in the
        // test data plus the 2 synced scans gives 3.
        assertEquals("3", server.answer("statistic-api", request).getAsJsonObject("msg").get("total_scanned").getAsString());
    }

    @Test
    public void failedSyncKeepsTheQueue() throws Exception {
        server.stop();
        // The subclass marks every sync-api reply as an error and leaves the other APIs unchanged.
        server = new TicketServer("src/test/resources/tickets.json") {
            @Override
            public JsonObject answer(String api, JsonObject request) {
                JsonObject reply = super.answer(api, request);
                if (api.equals("sync-api")) {
                    reply.addProperty("status", "error");
                }
                return reply;
            }
        };
        // The base class's server was stopped, so URL_PATH must point at the new server's port.
        Utility.URL_PATH = "http://localhost:" + server.start(0) + "/";
        MainActivity main = mainActivity();
        setOnline(false);
        scan(openEvent(main, 0), "T1");
        main.findViewById(R.id.layoutOfflineScane).performClick();
        main.findViewById(R.id.btnSync).performClick();
        // When the progress dialog closes, the upload has finished.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // One group, so the failed upload left the event's queued scan in place.
        assertEquals(1, new TogenitDatabaseHelper(context()).getOfflineTicketsByEvent().size());
    }

    @Test
    public void helpListsQuestionsWithAnswers() throws Exception {
        MainActivity main = mainActivity();
        main.findViewById(R.id.layoutHelp).performClick();
        ExpandableListView lstQuestions = main.findViewById(R.id.lstQuestions);
        ExpandableListAdapter adapter = lstQuestions.getExpandableListAdapter();
        // There are four questions; group 2 is the sync question.
        assertEquals(4, adapter.getGroupCount());
        assertEquals("How do I Synchronize with the server ?",
                text(adapter.getGroupView(2, false, null, lstQuestions), R.id.txtQuestion));
        // Child index 2 is that question's third answer line.
        assertEquals(3, adapter.getChildrenCount(2));
        assertEquals("2) Press Synchronize with Live Server",
                text(adapter.getChildView(2, 2, true, null, lstQuestions), R.id.txtAnswer));
    }

    @Test
    public void sideMenuTogglesAndSwitchesScreens() throws Exception {
        MainActivity main = mainActivity();
        View menu = main.findViewById(R.id.menu_frame);
        main.findViewById(R.id.imgSidebarButton).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        main.findViewById(R.id.imgSidebarButton).performClick();
        assertEquals(View.GONE, menu.getVisibility());

        // Each row holds a menu item, the title it should set, and the tag of the fragment it
        // should show.
        Object[][] rows = {{R.id.layoutEventsStatistics, "Events Statistics", "statisticsFragment"},
                {R.id.layoutOfflineScane, "Offline Scan", "offLineFragment"},
                {R.id.layoutHelp, "Help", "helpFragment"},
                {R.id.layoutYourEvents, "Your Events", "eventsFragment"}};
        for (Object[] row : rows) {
            // The menu is reopened before every tap, because choosing an item hides it, as checked
            // below.
            main.findViewById(R.id.imgSidebarButton).performClick();
            main.findViewById((Integer) row[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(row[1], ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(View.GONE, menu.getVisibility());
            for (String tag : new String[]{"eventsFragment", "statisticsFragment", "offLineFragment", "helpFragment"}) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
                // Only the row's fragment is visible and the other three are hidden;
                // findFragmentByTag returns null for an unknown tag, so all four fragments must
                // already have been added.
                assertTrue(tag, fragment.isHidden() != tag.equals(row[2]));
            }
        }
    }
}
