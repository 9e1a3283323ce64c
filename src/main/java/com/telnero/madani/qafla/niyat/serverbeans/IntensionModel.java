/*
 * Every field is a plain value with a getter and setter, and nothing is parsed, checked or
 * derived, so which fields mean anything depends on who built the object. The two constructors
 * share their first nine parameters and differ in the last three: one fills jumma_type, the other
 * intention_id. Neither sets the month and year fields, issnc or jumma_name, which stay null or 0
 * until their setters run.
 */
package com.telnero.madani.qafla.niyat.serverbeans;

/**
 * One intention (a daily_record row, or a saved_jumma row for the Friday entries). The start and
 * end day fields hold the whole "day/month/year" date when a screen builds the model for
 * DatabaseHelper.addIntension, and only the day when DatabaseHelper reads a row back; the month
 * and year fields are then filled too. istravel is "true" or "false", issnc is 1 once synced, id
 * is the profile id and intention_id the row key.
 */
public class IntensionModel {
    /**
     * start_day and end_day are the only date fields either constructor fills; the four month and
     * year fields stay null until they are set one by one.
     */
    String start_day;
    String start_month;
    String start_year;
    String end_day;
    String end_month;
    String end_year;
    int id;
    String name;
    String phone_number;
    String country;
    String city;
    String address;
    /**
     * days is a String, and nothing here turns it into a number.
     */
    String days;
    int intention_id;
    String intention_role;
    /**
     * Being a String, any value other than the two the class note names is kept exactly as given.
     */
    String istravel;
    /**
     * No constructor sets it, so every new model starts at 0 and counts as not synced until
     * setIssnc is called.
     */
    int issnc;
    /**
     * Only the Friday constructor sets this; the other leaves it at 0.
     */
    int jumma_type;
    /**
     * Both constructors leave it null; only setJumma_name fills it.
     */
    String jumma_name;

    /**
     * Leaves every String null and every int 0, for the setters to fill field by field.
     */
    public IntensionModel() {
    }

    /**
     * The Friday intention as JummaIntension.setJumma sends it.
     */
    public IntensionModel(String start_day, String end_day, int id, String name, String phone_number,
                          String country, String city, String address, String days,
                          String intention_role, String istravel, int jumma_type) {
        // intention_id is not set in this constructor, so it stays 0 here.
        this.start_day = start_day;
        this.end_day = end_day;
        this.id = id;
        this.name = name;
        this.phone_number = phone_number;
        this.country = country;
        this.city = city;
        this.address = address;
        this.days = days;
        this.intention_role = intention_role;
        this.istravel = istravel;
        this.jumma_type = jumma_type;
    }

    /**
     * A stored intention as MediaCategory re-stores it after a sync, keeping its row key.
     */
    public IntensionModel(String start_day, String end_day, int id, String name, String phone_number,
                          String country, String city, String address, String days,
                          int intention_id, String istravel, String intention_role) {
        // Of the last three parameters, the two Strings are istravel then intention_role, which is
        // the reverse of the other constructor's order (intention_role then istravel). Swapping
        // those two arguments still compiles, so the order has to be checked at each call.
        this.start_day = start_day;
        this.end_day = end_day;
        this.id = id;
        this.name = name;
        this.phone_number = phone_number;
        this.country = country;
        this.city = city;
        this.address = address;
        this.days = days;
        // jumma_type is not set in this constructor and stays 0.
        this.intention_id = intention_id;
        this.istravel = istravel;
        this.intention_role = intention_role;
    }

    public String getStart_day() {
        return start_day;
    }

    /**
     * The string is stored whole, so a full "day/month/year" value stays in start_day, and
     * start_month and start_year are not updated from it.
     */
    public void setStart_day(String start_day) {
        this.start_day = start_day;
    }

    public String getStart_month() {
        return start_month;
    }

    public void setStart_month(String start_month) {
        this.start_month = start_month;
    }

    public String getStart_year() {
        return start_year;
    }

    public void setStart_year(String start_year) {
        this.start_year = start_year;
    }

    public String getEnd_day() {
        return end_day;
    }

    /**
     * The same applies to the end date: end_month and end_year are set only through their own
     * setters.
     */
    public void setEnd_day(String end_day) {
        this.end_day = end_day;
    }

    public String getEnd_month() {
        return end_month;
    }

    public void setEnd_month(String end_month) {
        this.end_month = end_month;
    }

    public String getEnd_year() {
        return end_year;
    }

    public void setEnd_year(String end_year) {
        this.end_year = end_year;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getIntention_id() {
        return intention_id;
    }

    public void setIntention_id(int intention_id) {
        this.intention_id = intention_id;
    }

    public String getIntention_role() {
        return intention_role;
    }

    public void setIntention_role(String intention_role) {
        this.intention_role = intention_role;
    }

    public String getIstravel() {
        return istravel;
    }

    public void setIstravel(String istravel) {
        this.istravel = istravel;
    }

    public int getIssnc() {
        return issnc;
    }

    /**
     * Any int is accepted and stored as given, with no range check.
     */
    public void setIssnc(int issnc) {
        this.issnc = issnc;
    }

    public int getJumma_type() {
        return jumma_type;
    }

    public void setJumma_type(int jumma_type) {
        this.jumma_type = jumma_type;
    }

    public String getJumma_name() {
        return jumma_name;
    }

    public void setJumma_name(String jumma_name) {
        this.jumma_name = jumma_name;
    }
}
