/*
 * Robolectric tests of the JSON utility's static readers, which build Book and Media beans, the
 * response status and image categories from org.json objects in the server's answer shape.
 * Robolectric supplies working org.json classes, which the plain Android jar does not in local
 * tests. One test reads well-formed values; the other shows that a single bad field makes the
 * whole call throw JSONException.
 */
package com.telnero.madani.qafla.niyat.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.serverbeans.Media;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONTest {

    /**
     * org.json's parser accepts the single quotes; createdDate is past the int range, so reading
     * it back checks that it stays a long.
     */
    static final String BOOK = "{'id':3,'bookId':15,'language':'ur','bookJildNo':1,'nativeName':'قافلے کے آداب','normalName':'Qafle ke Adab',"
            + "'description':'d','createdDate':1510000000000,'totalPages':2,'readingType':'pdf'}";
    static final String MEDIA = "{'id':104,'nameInNative':'سوال و جواب','nameInRoman':'Sawal o Jawab','shortUrl':'s','thumbnailUrl':'t',"
            + "'mediaType':'Madani Muzakra','duration':'01:10:00','fileType':'video','mediaDetail':'d','fileSize':'120 MB','featured':false,"
            + "'mediaUrl':'https://media.example/v.mp4'}";

    /** Books keep the normal name as title and a date past the int range; a missing media URL reads as the text "null". */
    @Test
    public void readsBooksAndMedia() throws JSONException {
        Book book = JSON.getBookBeanListFromJSONArray(new JSONObject("{'status':200,'books':[" + BOOK + "]}").getJSONArray("books")).get(0);
        assertEquals("Qafle ke Adab", book.getTitle());
        assertEquals("قافلے کے آداب", book.getTitleInNative());
        assertEquals(1510000000000L, book.getCreatedDate());
        assertEquals(15, book.getBookId());

        Media media = JSON.getMediaBeanFromJSONObject(new JSONObject(MEDIA));
        assertEquals("https://media.example/v.mp4", media.getUrl());
        assertEquals("null", media.getAudioUrl());
        assertEquals("Madani Muzakra", media.getCategory());

        // A null array gives an empty list, not an exception.
        assertTrue(JSON.getBookBeanListFromJSONArray(null).isEmpty());
    }

    /** A missing or malformed field fails the whole list or answer, not only its entry. */
    @Test
    public void aMissingOrMalformedFieldFailsTheWhole() throws JSONException {
        // Only the second book lacks bookJildNo, yet the whole list fails rather than skipping
        // that entry.
        JSONArray oneBroken = new JSONArray("[" + BOOK + "," + BOOK.replace("'bookJildNo':1,", "") + "]");
        assertThrows(JSONException.class, () -> JSON.getBookBeanListFromJSONArray(oneBroken));
        // org.json reads a boolean only from true/false or the strings "true"/"false", so "no"
        // throws.
        assertThrows(JSONException.class, () -> JSON.getMediaBeanFromJSONObject(new JSONObject(MEDIA.replace("'featured':false", "'featured':'no'"))));
        assertThrows(JSONException.class, () -> JSON.getJSONResponseStatus(new JSONObject("{'status':'ok'}")));
        // categoryImages is an object where an array is read, and the image below lacks every
        // field but id.
        assertThrows(JSONException.class, () -> JSON.getImagesJSONArray(new JSONObject("{'status':200,'categoryImages':{}}")));
        assertThrows(JSONException.class, () -> JSON.getImageCat(new JSONArray("[{'id':1}]")));
    }
}
