package com.telnero.madani.qafla.niyat.databases.beans;

import java.io.Serializable;

/**
 * One table_about row: a named page of about text in one language. Serializable, because
 * AboutPagerAdapter hands it to its fragment in a Bundle.
 */
public class AboutBean implements Serializable {
    int id;
    String name;
    String language;
    String text;

    public AboutBean(int id, String name, String language, String text) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return text;
    }
}
