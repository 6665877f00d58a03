/*
 * Keeps three SQLite tables: events and tickets, each stored as Gson JSON next to the columns used
 * for lookups, and a queue of offline scans. Each fetch replaces the events or tickets table as a
 * whole in one transaction, and reads rebuild the models from the JSON. addOfflineTicket checks a
 * code against both the tickets and the queue before adding it to the queue.
 * getOfflineTicketsByEvent groups the queue by event, and deleteOfflineByEventID clears the queue
 * of one event.
 */
package com.quavevo.togenitapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.quavevo.togenitapp.model.EventModel;
import com.quavevo.togenitapp.model.OfflineTicketModel;
import com.quavevo.togenitapp.model.QRCodeResponseModel;
import com.quavevo.togenitapp.model.TicketModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Local store of the user's events and tickets, as fetched at login, and of the scans made
 * offline until they are synchronised with the server.
 */
public class TogenitDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "togenit.db";
    /**
     * Raising the version makes onUpgrade drop every table, queued offline scans included, and
     * recreate them empty.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_EVENTS = "events";
    private static final String TABLE_TICKETS = "tickets";
    private static final String TABLE_OFFLINE = "offline_tickets";

    private final Gson gson = new Gson();

    public TogenitDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // activity_id is the key, so each event id is stored at most once.
        db.execSQL("CREATE TABLE " + TABLE_EVENTS + " (activity_id TEXT PRIMARY KEY, event TEXT)");
        // There is no key, so the same activity_id and ticket_code pair may be stored more than
        // once; lookups take the first match.
        db.execSQL("CREATE TABLE " + TABLE_TICKETS + " (activity_id TEXT, ticket_code TEXT, ticket TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_OFFLINE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " event_id TEXT, ticket_code TEXT, scanned_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TICKETS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE);
        onCreate(db);
    }

    /**
     * Replaces the stored events with the given ones.
     */
    public void addEvents(ArrayList<EventModel> eventModels) {
        // All rows are built first, so the table is only changed inside the transaction of
        // replaceAll.
        ArrayList<ContentValues> rows = new ArrayList<ContentValues>();
        for (EventModel eventModel : eventModels) {
            ContentValues values = new ContentValues();
            values.put("activity_id", eventModel.getActivity_id());
            values.put("event", gson.toJson(eventModel));
            rows.add(values);
        }
        replaceAll(TABLE_EVENTS, rows);
    }

    /**
     * Replaces the stored tickets with the given ones.
     */
    public void addTickets(ArrayList<TicketModel> ticketModels) {
        ArrayList<ContentValues> rows = new ArrayList<ContentValues>();
        for (TicketModel ticketModel : ticketModels) {
            ContentValues values = new ContentValues();
            values.put("activity_id", ticketModel.getActivity_id());
            values.put("ticket_code", ticketModel.getTicket_code());
            values.put("ticket", gson.toJson(ticketModel));
            rows.add(values);
        }
        replaceAll(TABLE_TICKETS, rows);
    }

    /**
     * Deletes every row and inserts the new ones in one transaction. If any step throws,
     * endTransaction runs without setTransactionSuccessful, and the old rows come back. An empty
     * list leaves the table empty.
     */
    private void replaceAll(String table, ArrayList<ContentValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(table, null, null);
            for (ContentValues values : rows) {
                // CONFLICT_REPLACE means a repeated activity_id in one events batch keeps the
                // later row instead of failing. The tickets table has no key, so no conflict
                // arises there.
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<EventModel> getAllEvents() {
        return getEvents(null, null);
    }

    /**
     * Returns the stored event with this id, or null when none is stored.
     */
    public EventModel getEventByID(String activity_id) {
        ArrayList<EventModel> eventModels = getEvents("activity_id = ?", new String[]{activity_id});
        return eventModels.isEmpty() ? null : eventModels.get(0);
    }

    private ArrayList<EventModel> getEvents(String selection, String[] selectionArgs) {
        ArrayList<EventModel> eventModels = new ArrayList<EventModel>();
        Cursor cursor = getReadableDatabase().query(TABLE_EVENTS, new String[]{"event"},
                selection, selectionArgs, null, null, "rowid");
        while (cursor.moveToNext()) {
            eventModels.add(gson.fromJson(cursor.getString(0), EventModel.class));
        }
        cursor.close();
        return eventModels;
    }

    /**
     * Judges a ticket code scanned offline from the stored tickets and the scans queued before:
     * error_code 1 when the event has no such ticket, 5 when it was scanned already, else 0, and
     * the scan is queued for synchronisation.
     */
    public QRCodeResponseModel addOfflineTicket(String event_id, String ticket_code) {
        // For example, an unknown code gives 1. A stored ticket with status "1" gives 5 with its
        // stored date. The first offline scan of any other ticket gives 0 and queues a row, and a
        // second scan of it gives 5 with that row's date.
        QRCodeResponseModel qrCodeResponseModel = new QRCodeResponseModel();
        SQLiteDatabase db = getWritableDatabase();
        String[] selectionArgs = new String[]{event_id, ticket_code};

        // Both the event id and the code must match, so a valid code from another event counts as
        // unknown.
        Cursor cursor = db.query(TABLE_TICKETS, new String[]{"ticket"},
                "activity_id = ? AND ticket_code = ?", selectionArgs, null, null, null);
        TicketModel ticketModel = cursor.moveToFirst()
                ? gson.fromJson(cursor.getString(0), TicketModel.class) : null;
        cursor.close();
        if (ticketModel == null) {
            qrCodeResponseModel.setStatus("error");
            qrCodeResponseModel.setError_code(1);
            qrCodeResponseModel.setMsg("No ticket with this code for this event.");
            return qrCodeResponseModel;
        }
        // The name is set for results 0 and 5 but not for 1.
        qrCodeResponseModel.setName(ticketModel.getJoiner_name());

        // A status of "1" from the last ticket fetch is treated as already scanned and reported
        // with its stored scan date.
        if ("1".equals(ticketModel.getTicket_status())) {
            qrCodeResponseModel.setStatus("error");
            qrCodeResponseModel.setError_code(5);
            qrCodeResponseModel.setScanned_date(ticketModel.getTicket_scanned_date());
            return qrCodeResponseModel;
        }

        // Queued scans are not in the tickets table, so the queue is checked as well; without
        // this, a second offline scan of the same code would also get 0.
        cursor = db.query(TABLE_OFFLINE, new String[]{"scanned_date"},
                "event_id = ? AND ticket_code = ?", selectionArgs, null, null, null);
        String queuedDate = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        if (queuedDate != null) {
            qrCodeResponseModel.setStatus("error");
            qrCodeResponseModel.setError_code(5);
            qrCodeResponseModel.setScanned_date(queuedDate);
            return qrCodeResponseModel;
        }

        ContentValues values = new ContentValues();
        values.put("event_id", event_id);
        values.put("ticket_code", ticket_code);
        // Device local time with US digits, kept in the text form that is later returned as a
        // duplicate's date.
        values.put("scanned_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        db.insert(TABLE_OFFLINE, null, values);
        qrCodeResponseModel.setStatus("success");
        qrCodeResponseModel.setError_code(0);
        qrCodeResponseModel.setJoiner_number(ticketModel.getJoiner_number());
        return qrCodeResponseModel;
    }

    /**
     * Returns the queued offline scans, one list for each event, in the order they were made.
     */
    public ArrayList<ArrayList<OfflineTicketModel>> getOfflineTicketsByEvent() {
        ArrayList<ArrayList<OfflineTicketModel>> offlineTicketsByEvent = new ArrayList<ArrayList<OfflineTicketModel>>();
        // Sorting by event_id and then by id puts each event's scans together, oldest first, and
        // the grouping loop below relies on that.
        Cursor cursor = getReadableDatabase().query(TABLE_OFFLINE, new String[]{"event_id", "ticket_code"},
                null, null, null, null, "event_id, id");
        ArrayList<OfflineTicketModel> eventTickets = null;
        while (cursor.moveToNext()) {
            OfflineTicketModel offlineTicketModel = new OfflineTicketModel();
            offlineTicketModel.setEvent_id(cursor.getString(0));
            offlineTicketModel.setTicket_code(cursor.getString(1));
            // A new group starts when the event id differs from that of the current group's first
            // entry; for example, rows A, A, B give [[A, A], [B]].
            if (eventTickets == null || !eventTickets.get(0).getEvent_id().equals(offlineTicketModel.getEvent_id())) {
                eventTickets = new ArrayList<OfflineTicketModel>();
                offlineTicketsByEvent.add(eventTickets);
            }
            eventTickets.add(offlineTicketModel);
        }
        cursor.close();
        return offlineTicketsByEvent;
    }

    /**
     * Drops only that event's queued scans; the scans of other events stay queued.
     */
    public void deleteOfflineByEventID(String event_id) {
        getWritableDatabase().delete(TABLE_OFFLINE, "event_id = ?", new String[]{event_id});
    }
}
