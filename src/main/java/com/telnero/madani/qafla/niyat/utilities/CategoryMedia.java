package com.telnero.madani.qafla.niyat.utilities;

/**
 * A category entry: an id, its name (value), an optional image URL and an optional Urdu name.
 * The shorter constructors leave the missing ones null.
 */
public class CategoryMedia {
    int id;
    String value;
    String imgUrl;
    String urdu_value;

    public CategoryMedia(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public CategoryMedia(int id, String value, String imgUrl) {
        this.id = id;
        this.value = value;
        this.imgUrl = imgUrl;
    }

    public CategoryMedia(int id, String value, String imgUrl, String urdu_value) {
        this.id = id;
        this.value = value;
        this.imgUrl = imgUrl;
        this.urdu_value = urdu_value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrdu_value() {
        return urdu_value;
    }
}
