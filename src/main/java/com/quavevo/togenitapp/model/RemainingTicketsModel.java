/*
 * Carries one ticket record as seventeen strings and one int, each with a plain getter and setter
 * and no validation or conversion. It shares most fields with ScannedTicketsModel and
 * SoldTicketsModel but holds scanned_date where those hold join_date. It has no shared base type
 * with them, so a field added here is not added to them. Dates, statuses and flags stay strings,
 * so any parsing or comparison must happen outside this class.
 */
package com.quavevo.togenitapp.model;

public class RemainingTicketsModel {

    private String joined_id;
    private String joiner_id;
    private String organizer_id;
    private String activity_id;
    /**
     * status and ticket_status are separate fields; setting one leaves the other as it was.
     */
    private String status;
    private String is_org;
    /**
     * Independent of scanned_date and ticket_scanned_date. Nothing keeps these dates in order or
     * in one format.
     */
    private String joined_date;
    private String read_status;
    private String id_number;
    private String ticket_code;
    private String ticket_status;
    private String ticket_type;
    private String name_on_ticket;
    private String ticket_location;
    private String afiliate_link_id;
    private String ticket_scanned_date;
    /**
     * The only primitive field: it reads 0 until set, so an unset value cannot be told apart from
     * an explicit 0. TicketModel types the same name as a String.
     */
    private int joiner_number;
    /**
     * Among the three ticket list models, only this class has this field. It is not linked to
     * ticket_scanned_date: setting one leaves the other null if it was never set.
     */
    private String scanned_date;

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
     * No range check, so negative numbers are stored and returned unchanged.
     */
    public void setJoiner_number(int joiner_number) {
        this.joiner_number = joiner_number;
    }

    public String getScanned_date() {
        return scanned_date;
    }

    public void setScanned_date(String scanned_date) {
        this.scanned_date = scanned_date;
    }
}
