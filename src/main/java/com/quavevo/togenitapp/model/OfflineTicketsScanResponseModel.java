package com.quavevo.togenitapp.model;

/**
 * Reply of sync-api, naming the event whose offline scans the server took.
 */
public class OfflineTicketsScanResponseModel {

    /**
     * With an error status the event's scans stay queued, as MenuTest checks.
     */
    private String status;
    private String event_id;

    public String getStatus() {
        return status;
    }

    public String getEvent_id() {
        return event_id;
    }
}
