package com.telnero.madani.qafla.niyat.utilities;

import android.os.Environment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Download folders and server URLs. The folders sit in one app folder on external storage. In the
 * list URLs pn is the page and ps the page size; a null keyword is left out of the query, and so
 * is an empty category list.
 */
public class Constants {

    private static final String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QaflaNiyat";
    public static final String AUDIO_DATA_PATH = APP_PATH + "/Audio";
    public static final String VIDEO_DATA_PATH = APP_PATH + "/Video";
    public static final String BOOK_DATA_PATH = APP_PATH + "/Books";
    public static final String MEDIA_PATH_THUMBS = APP_PATH + "/Thumbnails";

    /**
     * The gallery's categories; ImageGrid appends "<category id>/images_pg?ps=20&pn=<page>".
     */
    public static final String IMAGE_PATH = "https://gallery.example/wsimagegallery/app/8/category/";

    private static final String MEDIA_URL = "https://media.example/medialibraryservice/media/app/7";
    private static final String SEARCH_URL = "https://library.example/medialibraryservice/media/app/7/search";
    private static final String BOOK_URL = "https://library.example/booklibraryservice/books";

    public static String getMediaDataURl(int page, int pageSize, String language, String keyword, List<Integer> categories) {
        return MEDIA_URL + getListQuery(page, pageSize, language, keyword) + getCategoriesQuery(categories);
    }

    /** The search screen hands its keyword with the spaces already written as %20. */
    public static String getSearchcomplete(int page, int pageSize, String language, String keyword, List<Integer> categories) {
        return SEARCH_URL + getListQuery(page, pageSize, language, keyword == null ? null : keyword.replace("%20", " ")) + getCategoriesQuery(categories);
    }

    public static String getBookDataURl(int page, int pageSize, String language, String keyword) {
        return BOOK_URL + getListQuery(page, pageSize, language, keyword);
    }

    /**
     * The file name is the URL's last part, so it names the book, language and jild, e.g.
     * ".../books/pdf/1500000000000/book_12_ur_1.pdf".
     */
    public static String getPDFUrlForBook(int bookId, String language, int jild, long createdDate) {
        return BOOK_URL + "/pdf/" + createdDate + "/book_" + bookId + "_" + language + "_" + jild + ".pdf";
    }

    public static String getThumbnailUrlForBook(int bookId, String language, long createdDate) {
        return BOOK_URL + "/thumbnail/" + createdDate + "/book_" + bookId + "_" + language + ".png";
    }

    private static String getListQuery(int page, int pageSize, String language, String keyword) {
        String query = "?pn=" + page + "&ps=" + pageSize + "&lang=" + encode(language);
        if (keyword != null)
            query += "&keyword=" + encode(keyword);
        return query;
    }

    private static String getCategoriesQuery(List<Integer> categories) {
        if (categories == null || categories.isEmpty())
            return "";
        StringBuilder query = new StringBuilder("&categories=");
        for (int i = 0; i < categories.size(); i++) {
            if (i > 0)
                query.append(',');
            query.append(categories.get(i));
        }
        return query.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
