/*
 * Carries one ticket record as seventeen strings and one int, each behind a getter and setter that
 * store and return values unchanged. Its fields match ScannedTicketsModel one for one, yet the two
 * types are unrelated. One cannot be passed where the other is expected, and converting between
 * them needs a field-by-field copy.
 */
package com.quavevo.togenitapp.model;

public class SoldTicketsModel {

    private String joined_id;
    private String joiner_id;
    private String organizer_id;
    private String activity_id;
    /**
     * Distinct from ticket_status; the two may hold different values, and nothing here reconciles
     * them.
     */
    private String status;
    private String is_org;
    /**
     * Sits beside join_date with no link between them, so a caller must know which one a given
     * source fills.
     */
    private String joined_date;
    private String read_status;
    private String id_number;
    /**
     * Stored as given, with case and surrounding whitespace kept. Comparisons against it are exact
     * unless callers normalise it.
     */
    private String ticket_code;
    private String ticket_status;
    private String ticket_type;
    private String name_on_ticket;
    private String ticket_location;
    private String afiliate_link_id;
    /**
     * Typed as String, so no date format is enforced; any parse must handle null and malformed
     * text.
     */
    private String ticket_scanned_date;
    private String join_date;
    /**
     * Reads 0 until set, since a primitive int cannot hold null.
     */
    private int joiner_number;

    public String getJoined_id() {
        return joined_id;
    }

    public void setJoined_id(String joined_id) {
        this.joined_id = joined_id;
    }

    public String getJoiner_id() {
        return joiner_id;
    }

    public void setJoiner_id(String joiner_id) {
        this.joiner_id = joiner_id;
    }

    public String getOrganizer_id() {
        return organizer_id;
    }

    public void setOrganizer_id(String organizer_id) {
        this.organizer_id = organizer_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_org() {
        return is_org;
    }

    public void setIs_org(String is_org) {
        this.is_org = is_org;
    }

    public String getJoined_date() {
        return joined_date;
    }

    public void setJoined_date(String joined_date) {
        this.joined_date = joined_date;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getTicket_code() {
        return ticket_code;
    }

    public void setTicket_code(String ticket_code) {
        this.ticket_code = ticket_code;
    }

    public String getTicket_status() {
        return ticket_status;
    }

    public void setTicket_status(String ticket_status) {
        this.ticket_status = ticket_status;
    }

    public String getTicket_type() {
        return ticket_type;
    }

    public void setTicket_type(String ticket_type) {
        this.ticket_type = ticket_type;
    }

    public String getName_on_ticket() {
        return name_on_ticket;
    }

    public void setName_on_ticket(String name_on_ticket) {
        this.name_on_ticket = name_on_ticket;
    }

    public String getTicket_location() {
        return ticket_location;
    }

    public void setTicket_location(String ticket_location) {
        this.ticket_location = ticket_location;
    }

    public String getAfiliate_link_id() {
        return afiliate_link_id;
    }

    public void setAfiliate_link_id(String afiliate_link_id) {
        this.afiliate_link_id = afiliate_link_id;
    }

    public String getTicket_scanned_date() {
        return ticket_scanned_date;
    }

    public void setTicket_scanned_date(String ticket_scanned_date) {
        this.ticket_scanned_date = ticket_scanned_date;
    }

    public int getJoiner_number() {
        return joiner_number;
    }

    /**
     * No range check: a negative value is stored and returned as is.
     */
    public void setJoiner_number(int joiner_number) {
        this.joiner_number = joiner_number;
    }

    public String getJoin_date() {
        return join_date;
    }

    /**
     * Writes join_date only; joined_date keeps whatever it held before.
     */
    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }
}
