package com.telnero.madani.qafla.niyat.databases.beans;

/**
 * One image of the dua gallery: its title, its URL and its id.
 */
public class ImageBean {
    String title;
    String url;
    int id;

    public ImageBean(String title, String url, int id) {
        this.title = title;
        this.url = url;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
