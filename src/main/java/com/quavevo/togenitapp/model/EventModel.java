/*
 * Holds one event record as plain text fields, with a getter and setter for each, grouped into
 * activity, category, location and subcategory details. Nothing is computed or checked: each
 * setter stores its argument as given and each getter returns it. Every field is therefore null
 * until set, and callers decide how to parse or compare values. The class has only the implicit
 * no-argument constructor, so a record is built by creating it and then calling setters one by
 * one.
 */
package com.quavevo.togenitapp.model;

public class EventModel {

    /**
     * Kept apart from act_id below; setting one leaves the other unchanged, so code that reads an
     * id must pick the field its source filled.
     */
    private String activity_id;
    private String user_id;
    private String activity_title;
    private String activity_category;
    private String activity_subcategory;
    private String activity_description;
    /**
     * Dates are stored as unparsed text with no format enforced, so ordering two events means
     * parsing them first. String order matches time order only when every value shares one
     * zero-padded, year-first layout.
     */
    private String start_date;
    private String end_date;
    private String activity_deadline;
    private String activity_location;
    private String meeting_place;
    /**
     * Amounts and counts are strings too: joining "10" and "5" with + gives "105", not 15, so
     * parse them to numbers before any arithmetic.
     */
    private String potential_cost;
    private String group_size;
    private String personal_message;
    private String activity_image;
    private String activity_group;
    private String notify_facebook;
    private String notify_email;
    private String chat_option;
    /**
     * There are three fixed link slots rather than a list; a fourth link would need a new field
     * plus its own getter and setter.
     */
    private String suggested_link1;
    private String suggested_link2;
    private String suggested_link3;
    private String created_date;
    private String activity_status;
    /**
     * longitude and latitude are separate from lng and lat in the location group; nothing copies
     * between the two pairs, so which pair is filled depends on the caller.
     */
    private String longitude;
    private String latitude;
    private String generated_by;
    /**
     * Yes-or-no style values like this one are strings, so test them by string comparison, not as
     * booleans. Calling equals on a null field throws NullPointerException, so put the constant
     * first.
     */
    private String is_paid;
    private String set_refund;
    /**
     * Stored exactly as given; this class does not check that the code is unique.
     */
    private String activity_unique_code;
    private String facebookRealEventId;
    private String isFacebookActivity;
    /**
     * time_zone and raw_offset are set independently; nothing here keeps them consistent with each
     * other or with the date fields.
     */
    private String time_zone;
    private String raw_offset;
    private String id_number_require;
    private String id_number_type;
    private String partner_paid_status;
    private String prepay_percentage;
    private String accept_affiliate;
    private String affiliate_commission;
    private String currency;
    private String is_featured;
    private String activity_preference;
    private String org_id;
    private String act_id;
    private String organiser_type;
    /**
     * status, activity_status, accept_status and read_status are four distinct fields; updating
     * one leaves the others as they were.
     */
    private String status;
    private String accept_status;
    private String read_status;

    //------------------------ STANDARD COMPANY CATEGORIES------------------- //
    private String added_date;
    private String category_id;
    private String category_name;
    private String french_name;
    /**
     * order_id and cat_view_count are text, so sorting by them compares character by character:
     * "10" sorts before "9" unless the values are parsed first.
     */
    private String order_id;
    private String cat_view_count;
    private String video;
    private String amazon_widget_id;

    //------------------------- STANDARD COMPANY LOCATION--------------------//
    private String location_id;
    private String location_name;
    private String location_image;
    /**
     * zipcode and country are free text, with no format or length check applied.
     */
    private String zipcode;
    private String lng;
    private String lat;
    private String added_by;
    private String country;

    //--------------------TOGENIT_ACTIVITY_SUBCATEGORIES_TABLE---------------//
    private String sub_category_id;
    private String sub_category_name;
    private String sub_category_french_name;
    /**
     * The text-ordering rule given for order_id applies here too: "10" sorts before "9" as
     * strings.
     */
    private String sub_order_id;
    /**
     * image belongs to the subcategory group and is distinct from activity_image and
     * location_image; the three are filled and read separately.
     */
    private String image;
    private String subcat_view_count;

    /**
     * Every getter returns the stored reference and every setter replaces it, with no trimming,
     * null check or copy; a null passed in is stored and later returned as null.
     */
    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_category() {
        return activity_category;
    }

    public void setActivity_category(String activity_category) {
        this.activity_category = activity_category;
    }

    public String getActivity_subcategory() {
        return activity_subcategory;
    }

    public void setActivity_subcategory(String activity_subcategory) {
        this.activity_subcategory = activity_subcategory;
    }

    public String getActivity_description() {
        return activity_description;
    }

    public void setActivity_description(String activity_description) {
        this.activity_description = activity_description;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getActivity_deadline() {
        return activity_deadline;
    }

    public void setActivity_deadline(String activity_deadline) {
        this.activity_deadline = activity_deadline;
    }

    public String getActivity_location() {
        return activity_location;
    }

    public void setActivity_location(String activity_location) {
        this.activity_location = activity_location;
    }

    public String getMeeting_place() {
        return meeting_place;
    }

    public void setMeeting_place(String meeting_place) {
        this.meeting_place = meeting_place;
    }

    public String getPotential_cost() {
        return potential_cost;
    }

    public void setPotential_cost(String potential_cost) {
        this.potential_cost = potential_cost;
    }

    public String getGroup_size() {
        return group_size;
    }

    public void setGroup_size(String group_size) {
        this.group_size = group_size;
    }

    public String getPersonal_message() {
        return personal_message;
    }

    public void setPersonal_message(String personal_message) {
        this.personal_message = personal_message;
    }

    public String getActivity_image() {
        return activity_image;
    }

    public void setActivity_image(String activity_image) {
        this.activity_image = activity_image;
    }

    /**
     * The video accessors sit among the activity accessors although the field is declared in the
     * category group; search by name rather than by position when editing.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getActivity_group() {
        return activity_group;
    }

    public void setActivity_group(String activity_group) {
        this.activity_group = activity_group;
    }

    public String getNotify_facebook() {
        return notify_facebook;
    }

    public void setNotify_facebook(String notify_facebook) {
        this.notify_facebook = notify_facebook;
    }

    public String getNotify_email() {
        return notify_email;
    }

    public void setNotify_email(String notify_email) {
        this.notify_email = notify_email;
    }

    public String getChat_option() {
        return chat_option;
    }

    public void setChat_option(String chat_option) {
        this.chat_option = chat_option;
    }

    public String getSuggested_link1() {
        return suggested_link1;
    }

    public void setSuggested_link1(String suggested_link1) {
        this.suggested_link1 = suggested_link1;
    }

    public String getSuggested_link2() {
        return suggested_link2;
    }

    public void setSuggested_link2(String suggested_link2) {
        this.suggested_link2 = suggested_link2;
    }

    public String getSuggested_link3() {
        return suggested_link3;
    }

    public void setSuggested_link3(String suggested_link3) {
        this.suggested_link3 = suggested_link3;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getGenerated_by() {
        return generated_by;
    }

    public void setGenerated_by(String generated_by) {
        this.generated_by = generated_by;
    }

    /**
     * Returns the raw text; callers deciding whether payment applies must compare it themselves,
     * since no boolean form is offered.
     */
    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getSet_refund() {
        return set_refund;
    }

    public void setSet_refund(String set_refund) {
        this.set_refund = set_refund;
    }

    public String getActivity_unique_code() {
        return activity_unique_code;
    }

    public void setActivity_unique_code(String activity_unique_code) {
        this.activity_unique_code = activity_unique_code;
    }

    public String getFacebookRealEventId() {
        return facebookRealEventId;
    }

    public void setFacebookRealEventId(String facebookRealEventId) {
        this.facebookRealEventId = facebookRealEventId;
    }

    public String getIsFacebookActivity() {
        return isFacebookActivity;
    }

    public void setIsFacebookActivity(String isFacebookActivity) {
        this.isFacebookActivity = isFacebookActivity;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public String getRaw_offset() {
        return raw_offset;
    }

    public void setRaw_offset(String raw_offset) {
        this.raw_offset = raw_offset;
    }

    public String getId_number_require() {
        return id_number_require;
    }

    public void setId_number_require(String id_number_require) {
        this.id_number_require = id_number_require;
    }

    public String getId_number_type() {
        return id_number_type;
    }

    public void setId_number_type(String id_number_type) {
        this.id_number_type = id_number_type;
    }

    public String getPartner_paid_status() {
        return partner_paid_status;
    }

    public void setPartner_paid_status(String partner_paid_status) {
        this.partner_paid_status = partner_paid_status;
    }

    /**
     * Percentage and commission come back as text. If a caller stored "25", turning it into a
     * fraction means parsing it and dividing by 100, which is left to callers.
     */
    public String getPrepay_percentage() {
        return prepay_percentage;
    }

    public void setPrepay_percentage(String prepay_percentage) {
        this.prepay_percentage = prepay_percentage;
    }

    public String getAccept_affiliate() {
        return accept_affiliate;
    }

    public void setAccept_affiliate(String accept_affiliate) {
        this.accept_affiliate = accept_affiliate;
    }

    public String getAffiliate_commission() {
        return affiliate_commission;
    }

    public void setAffiliate_commission(String affiliate_commission) {
        this.affiliate_commission = affiliate_commission;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIs_featured() {
        return is_featured;
    }

    public void setIs_featured(String is_featured) {
        this.is_featured = is_featured;
    }

    public String getActivity_preference() {
        return activity_preference;
    }

    public void setActivity_preference(String activity_preference) {
        this.activity_preference = activity_preference;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getOrganiser_type() {
        return organiser_type;
    }

    public void setOrganiser_type(String organiser_type) {
        this.organiser_type = organiser_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccept_status() {
        return accept_status;
    }

    public void setAccept_status(String accept_status) {
        this.accept_status = accept_status;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    /**
     * added_date belongs to the category group and is separate from created_date above; reading
     * one never yields the other.
     */
    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getFrench_name() {
        return french_name;
    }

    public void setFrench_name(String french_name) {
        this.french_name = french_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCat_view_count() {
        return cat_view_count;
    }

    public void setCat_view_count(String cat_view_count) {
        this.cat_view_count = cat_view_count;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLocation_image() {
        return location_image;
    }

    public void setLocation_image(String location_image) {
        this.location_image = location_image;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * getLng and getLat read the location-group coordinates, not longitude and latitude; using the
     * wrong pair silently yields null or a different place.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAdded_by() {
        return added_by;
    }

    public void setAdded_by(String added_by) {
        this.added_by = added_by;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The subcategory accessors return their own fields only; nothing falls back to the category
     * values when these are null.
     */
    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public String getSub_category_french_name() {
        return sub_category_french_name;
    }

    public void setSub_category_french_name(String sub_category_french_name) {
        this.sub_category_french_name = sub_category_french_name;
    }

    public String getSub_order_id() {
        return sub_order_id;
    }

    public void setSub_order_id(String sub_order_id) {
        this.sub_order_id = sub_order_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubcat_view_count() {
        return subcat_view_count;
    }

    public void setSubcat_view_count(String subcat_view_count) {
        this.subcat_view_count = subcat_view_count;
    }

    /**
     * This last accessor pair serves a category field. Accessor order does not follow field order,
     * so a new pair can go anywhere without changing behaviour.
     */
    public String getAmazon_widget_id() {
        return amazon_widget_id;
    }

    public void setAmazon_widget_id(String amazon_widget_id) {
        this.amazon_widget_id = amazon_widget_id;
    }
}
