package com.telnero.madani.qafla.niyat.databases.beans;

/**
 * One profession the server offers: its id and its name.
 */
public class ProfessionBeans {
    int id;
    String profession;

    public ProfessionBeans(int id, String profession) {
        this.id = id;
        this.profession = profession;
    }

    public int getId() {
        return id;
    }

    public String getProfession() {
        return profession;
    }
}
