/*
 * A mutable holder for the stored user profile, filled only through its setters, since it has no
 * constructor with arguments. id can be set but has no getter, so code outside this class can
 * write it but never read it back. Fields that are never set read as null for the Strings and 0
 * for professionid.
 */
package com.telnero.madani.qafla.niyat.serverbeans;

/**
 * The user's own profile, one row of the users table as DatabaseHelper.getUser fills it. Fields
 * stay unset when no user is stored.
 */
public class ModelProfile {
    /**
     * Write-only from outside: setId stores it, and no method here returns it.
     */
    int id;
    String name;
    String phonenumber;
    String city;
    String country;
    String address;
    String resposiblity;
    /**
     * professionid is 0 until setProfessionid runs, so it cannot tell a missing value apart from a
     * stored 0.
     */
    int professionid;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getResposiblity() {
        return resposiblity;
    }

    public void setResposiblity(String resposiblity) {
        this.resposiblity = resposiblity;
    }

    public int getProfessionid() {
        return professionid;
    }

    /**
     * Any int is stored as given, with no range check.
     */
    public void setProfessionid(int professionid) {
        this.professionid = professionid;
    }
}
