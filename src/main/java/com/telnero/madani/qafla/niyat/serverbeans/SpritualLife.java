package com.telnero.madani.qafla.niyat.serverbeans;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One element of the categoryImages array: its id, title and imageUrl. A missing key throws.
 */
public class SpritualLife {
    int id;
    String title;
    String imageUrl;

    public SpritualLife(JSONObject jsonObject) throws JSONException {
        this.id = jsonObject.getInt("id");
        this.title = jsonObject.getString("title");
        this.imageUrl = jsonObject.getString("imageUrl");
    }
}
