/*
 * Turns server JSON responses into app beans and lists. Callers first pull a named array out of a
 * response object with one of the get…JSONArray lookups, then pass it to the matching list
 * builder. The builder walks the array in order and converts each element with the single-object
 * mapper for that type. Fields are read with org.json getters that throw JSONException when a key
 * is missing or holds the wrong type, so one bad element fails the whole list instead of being
 * skipped. The status, notification type and news title and URL readers pull single top-level
 * values the same way.
 */
package com.telnero.madani.qafla.niyat.utilities;

import com.telnero.madani.qafla.niyat.databases.beans.ImageBean;
import com.telnero.madani.qafla.niyat.databases.beans.ProfessionBeans;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.serverbeans.SpritualLife;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility method to process the data.
 */
public class JSON {

    //Json key values from server
    private static final String JSON_KEY_ID = "id";
    private static final String JSON_KEY_NAME_NATIVE = "nativeName";
    private static final String JSON_KEY_NAME_NORMAL = "normalName";
    private static final String JSON_KEY_SHORT_URL = "shortUrl";
    private static final String JSON_KEY_MEDIA_URL = "mediaUrl";
    private static final String JSON_KEY_CATEGORY = "mediaType";
    private static final String JSON_KEY_DURATION = "duration";
    private static final String JSON_KEY_MEDIA_AUDIO_URL = "audioUrl";
    private static final String JSON_KEY_MEDIA_DESCRIPTION = "mediaDetail";
    private static final String JSON_KEY_MEDIA_FILESIZE = "fileSize";
    private static final String THUMBNAIL_URL = "thumbnailUrl";

    private static final String JSON_KEY_TYPE = "type";
    private static final String JSON_NEWS_TITLE = "title";
    private static final String JSON_NEWS_URL = "url";


    private static final String JSON_KEY_STATUS = "status";
    /**
     * Shares the value "title" with JSON_NEWS_TITLE, so gallery captions and news titles are read
     * from the same field name.
     */
    private  static final String JSON_GALLERY_TITLE = "title";
    private static final String JSON_IMAGES_URL = "imageUrl";

    private static final String JSON_KEY_MEDIA_DATA_ARRAY = "appListMediaResponses";
    /**
     * Same value as JSON_KEY_IMAGES, so getSpiritualJSONArray and getImagesJSONArray return the
     * same array from a given response object.
     */
    private static final String JSON_KEY_SPIRITUAL_DATA_ARRAY = "categoryImages";
    private static final String JSON_KEY_BOOK_DATA_ARRAY = "books";
    private static final String JSON_KEY_MEDIA_PROGRAMM_ARRAY = "programResponses";
    private static final String JSON_KEY_MEDIA_CATEGORIES_ARRAY = "categoryResponses";
    private static final String JSON_KEY_MEDIA_IMGES_ARRAY = "appCategories";
    /**
     * Same value as JSON_KEY_CATEGORY, so media objects and category objects both carry their type
     * name under "mediaType".
     */
    private static final String JSON_KEY_MEDIA_CAT_NAME = "mediaType";
    private static final String JSON_KEY_PROFESSION_DATA_ARRAY = "professionsList";
    private static final String JSON_KEY_PROFESSION = "profession";
    private static final String JSON_KEY_IMAGES = "categoryImages";
    private static final String JSON_KEY_CREATED_DATE = "createdDate";
    private static final String JSON_KEY_PAGES = "totalPages";

    private static final String JSON_KEY_READING_TYPE = "readingType";
    private static final String JSON_KEY_BOOK_ID = "bookId";
    private static final String JSON_KEY_LANGUAGE = "language";
    private static final String JSON_KEY_JILD_NO = "bookJildNo";
    private static  final String JSON_KEY_DESCRIPTION = "description";
    private static  final String JSON_KEY_FILE_TYPE = "fileType";
    private static final String JSON_KEY_FEATURED = "featured";
    private static final String JSON_KEY_NAME_IN_NATIVE="nameInNative";
    private static final String JSON_KEY_NAME_IN_ROMAN="nameInRoman";




    /**
     * Method used to transform the fetched Json Object into Media object.
     *
     * @throws JSONException
     */
    public static Media getMediaBeanFromJSONObject(JSONObject jsonObject) throws JSONException {

        // Every key read with a get call here must be present, including featured and nameInRoman,
        // or the whole mapping throws JSONException. getInt also throws if the value can't be read
        // as an int.
        int id = jsonObject.getInt(JSON_KEY_ID);
        String name = jsonObject.getString(JSON_KEY_NAME_IN_NATIVE);
        String nameInRoman = jsonObject.getString(JSON_KEY_NAME_IN_ROMAN);

        String shortUrl = jsonObject.getString(JSON_KEY_SHORT_URL);

        String thumbnailUrl = jsonObject.getString(THUMBNAIL_URL);
        String category = jsonObject.getString(JSON_KEY_CATEGORY);
        String duration = jsonObject.getString(JSON_KEY_DURATION);
        String fileType = jsonObject.getString(JSON_KEY_FILE_TYPE);

        // Optional links default to the four-letter string "null", not a Java null, so consumers
        // must compare against that text. For example, an object with mediaUrl but no audioUrl
        // yields audioUrl equal to "null".
        String mediaUrl = "null";
        if (jsonObject.has(JSON_KEY_MEDIA_URL))
            mediaUrl = jsonObject.getString(JSON_KEY_MEDIA_URL);

        String audioUrl = "null";
        if (jsonObject.has(JSON_KEY_MEDIA_AUDIO_URL))
            audioUrl = jsonObject.getString(JSON_KEY_MEDIA_AUDIO_URL);

        String description = jsonObject.getString(JSON_KEY_MEDIA_DESCRIPTION);
        String fileSize = jsonObject.getString(JSON_KEY_MEDIA_FILESIZE);

        boolean featured = jsonObject.getBoolean(JSON_KEY_FEATURED);

        // The argument order follows the Media constructor: the native name fills the name slot
        // and category comes from "mediaType".
        return new Media(id, name, thumbnailUrl, category, duration, fileType, mediaUrl,
                audioUrl, description, fileSize);
    }
    /**
     * Maps one profession entry. Both "id" and "profession" must be present or JSONException is
     * thrown.
     */
    public static ProfessionBeans getProfessionBeanFromJSONObject(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt(JSON_KEY_ID);
        String profession = jsonObject.getString(JSON_KEY_PROFESSION);


        return new ProfessionBeans(id, profession);


    }

    /**
     * Method to get the Media Beans in JSON array.
     *
     * @throws JSONException
     */
    public static List<Media> getMediaBeanListFromJSONArray(JSONArray jsonArray) throws JSONException {

        // Returns an empty list, never null, for a null or empty array. Otherwise elements are
        // converted in array order, and getJSONObject throws if an element is not an object.
        List<Media> mediaList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                mediaList.add(getMediaBeanFromJSONObject(jsonObject));
            }
        }

        return mediaList;
    }
    /**
     * Same pattern as the media list builder, converting each element with getImageFromJSONObject.
     * Null or empty input gives an empty list.
     */
    public static List<ImageBean> GetImageFromArray(JSONArray jsonArray) throws JSONException {

        List<ImageBean> imageList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                imageList.add(getImageFromJSONObject(jsonObject));
            }
        }

        return imageList;
    }

    public static ImageBean getImageFromJSONObject(JSONObject jsonObject) throws JSONException {
        // Gallery images carry their caption under "title" and their link under "imageUrl". The
        // ImageBean constructor takes name, url and id in that order.
        String name = jsonObject.getString(JSON_GALLERY_TITLE);
        String url = jsonObject.getString(JSON_IMAGES_URL);
        int id = jsonObject.getInt(JSON_KEY_ID);
        return new ImageBean(name,url,id);

    }
    /**
     * Converts each profession element in order. A null or empty array yields an empty list, and
     * any malformed element aborts the whole call.
     */
    public static List<ProfessionBeans> getProfessionBeanListFromJSONArray(JSONArray jsonArray) throws JSONException {
        List<ProfessionBeans> professionList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                professionList.add(getProfessionBeanFromJSONObject(jsonObject));
            }
        }

        return professionList;
    }

    /**
     * Unlike the other category readers, this one uses the literal keys "id" and "name" and the
     * two-argument CategoryMedia constructor, so the result carries no image URL.
     */
    public static List<CategoryMedia> getImageCat(JSONArray arr) throws JSONException {
        List<CategoryMedia> cat = new ArrayList<>();
        if (arr != null && arr.length() > 0)
        {
            for(int i=0; i < arr.length(); i++)
            {
                JSONObject json = arr.getJSONObject(i);
                CategoryMedia catImg = new CategoryMedia(json.getInt("id"), json.getString("name"));
                cat.add(catImg);
            }

        }

        return  cat;

    }

    /**
     * The category's own JSON has no image link, so one is built from a fixed path by appending
     * the id. For example, id 7 gives a URL ending in "/7.png".
     */
    public static CategoryMedia getCategoryMediaBeanFromJSONObject(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt(JSON_KEY_ID);
        String catName = jsonObject.getString(JSON_KEY_MEDIA_CAT_NAME);

        String url = "https://data2.media-host.example/mobile/static/images/apps/108/app/"+id+".png";

        return new CategoryMedia(id, catName, url);
    }

    /**
     * Feeds each element of a categoryResponses array to getCategoryMediaBeanFromJSONObject. Empty
     * or null input yields an empty list.
     */
    public static List<CategoryMedia> getCategoryMediaBeanListFromJSONArray(JSONArray jsonArray) throws JSONException {

        List<CategoryMedia> categoryMediaList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                categoryMediaList.add(getCategoryMediaBeanFromJSONObject(jsonObject));
            }
        }

        return categoryMediaList;
    }

    /**
     * All ten keys are required, and createdDate is read as a long. The Book constructor takes
     * normalName before the native name, the reverse of the order they are read here.
     */
    public static Book getBookBeanFromJSONObject(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt(JSON_KEY_ID);
        String name = jsonObject.getString(JSON_KEY_NAME_NATIVE);
        String normalName = jsonObject.getString(JSON_KEY_NAME_NORMAL);
        String description = jsonObject.getString(JSON_KEY_DESCRIPTION);
        long createdDate = jsonObject.getLong(JSON_KEY_CREATED_DATE);
        int totalPages = jsonObject.getInt(JSON_KEY_PAGES);
        String redingType = jsonObject.getString(JSON_KEY_READING_TYPE);
        int bookId = jsonObject.getInt(JSON_KEY_BOOK_ID);
        String language = jsonObject.getString(JSON_KEY_LANGUAGE);
        int bookJildNo = jsonObject.getInt(JSON_KEY_JILD_NO);

        return new Book(id, normalName, name, description, createdDate,
                totalPages, redingType, bookId, language, bookJildNo);
    }

    /**
     * Same null and empty handling as the other list builders. Books are built in array order with
     * getBookBeanFromJSONObject.
     */
    public static List<Book> getBookBeanListFromJSONArray(JSONArray jsonArray) throws JSONException {

        List<Book> bookList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                bookList.add(getBookBeanFromJSONObject(jsonObject));
            }
        }

        return bookList;
    }


    /**
     * Method used to query the JSON array.
     *
     * @throws JSONException
     */

    public static JSONArray getMediaJSONArray(JSONObject jsonObject) throws JSONException {
        // Each array lookup throws JSONException when the key is absent or not an array, so
        // callers get an exception rather than null.
        JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_MEDIA_DATA_ARRAY);
        return jsonArray;
    }
    public static JSONArray getProfessionJSONArray(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_PROFESSION_DATA_ARRAY);
        return jsonArray;
    }
    public static JSONArray getCategoriesJSONArray(JSONObject jsonObject) throws JSONException
    {
        JSONArray json = jsonObject.getJSONArray(JSON_KEY_MEDIA_CATEGORIES_ARRAY);
        return  json;
    }

    public static JSONArray getBookJSONArray(JSONObject jsonObject) throws JSONException
    {
        JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_BOOK_DATA_ARRAY);
        return  jsonArray;
    }


    /**
     * Reads the integer status of a response envelope. It throws if "status" is missing or not
     * numeric.
     */
    public static int getJSONResponseStatus(JSONObject jsonObject) throws JSONException {
        int status = jsonObject.getInt(JSON_KEY_STATUS);

        return status;
    }

    /**
     * Reads the notification "type" as a string. The news readers below read "title" and "url"
     * from the same kind of payload object.
     */
    public static String getJSONNotificationType(JSONObject jsonObject) throws JSONException {

        String type = jsonObject.getString(JSON_KEY_TYPE);

        return type;
    }

    public static String getNewsTitle(JSONObject jsonObject) throws JSONException {
        String title = jsonObject.getString(JSON_NEWS_TITLE);
        return title;
    }

    public static String getNewsUrl(JSONObject jsonObject) throws JSONException {
        String url = jsonObject.getString(JSON_NEWS_URL);
        return url;
    }

    public static JSONArray getImageJSONArray(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_MEDIA_IMGES_ARRAY);
        return jsonArray;
    }

    public static JSONArray getImagesJSONArray(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_IMAGES);
        return jsonArray;
    }


    /**
     * There is no null or empty guard here: a null array throws NullPointerException, while an
     * empty one returns an empty list. Each element is handed whole to the SpritualLife
     * constructor.
     */
    public static List<SpritualLife> getSpiritualLifeData (JSONArray jsonArray) throws JSONException {
        List<SpritualLife> listData = new ArrayList<>();


        for (int i = 0; i < jsonArray.length(); i++) {
            SpritualLife spritualLife = new SpritualLife(jsonArray.getJSONObject(i));
            listData.add(spritualLife);
        }
        return listData;
    }

    public static JSONArray getSpiritualJSONArray(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_SPIRITUAL_DATA_ARRAY);
        return  jsonArray;
    }

    /**
     * Same list-building pattern as the category reader, but each element goes through the program
     * mapper, so labels and images come from different keys.
     */
    public static List<CategoryMedia> getProgrammMediaBeanListFromJSONArray(JSONArray jsonArray) throws JSONException {

        List<CategoryMedia> categoryMediaList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                categoryMediaList.add(getProgrammMediaBeanFromJSONObject(jsonObject));
            }
        }

        return categoryMediaList;
    }
    public static JSONArray getProgramJSONArray(JSONObject jsonObject) throws JSONException
    {
        JSONArray json = jsonObject.getJSONArray(JSON_KEY_MEDIA_PROGRAMM_ARRAY);
        return  json;
    }

    /**
     * Program entries reuse CategoryMedia: the Roman name becomes the label and thumbnailUrl
     * becomes the image. Categories, by contrast, build their image URL from the id.
     */
    public static CategoryMedia getProgrammMediaBeanFromJSONObject(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt(JSON_KEY_ID);
        String catName = jsonObject.getString(JSON_KEY_NAME_IN_ROMAN);

        String url = jsonObject.getString(THUMBNAIL_URL);

        return new CategoryMedia(id, catName, url);
    }
}
