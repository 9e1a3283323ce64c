/*
 * Converts between server Media and Book objects and their database bean counterparts, one at a
 * time or as lists. Each single-object mapper throws NullPointerException on null input. The list
 * mappers call those mappers for each element, so a single null element fails the whole call.
 * Going to a bean adds data the server object lacks: for media, the application language from
 * shared preferences and caller-supplied audio and video values; for books, a caller-supplied PDF
 * url.
 */
package com.telnero.madani.qafla.niyat.databases;

import android.content.Context;

import com.telnero.madani.qafla.niyat.databases.beans.BookBean;
import com.telnero.madani.qafla.niyat.databases.beans.MediaBean;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import java.util.ArrayList;
import java.util.List;

public class BeanMappers {

    /**
     * The context is used only to look up the stored application language.
     */
    public static MediaBean getMediaBeanFromMedia(Media data, Context context, int audio, int video){
        if (data == null){
            throw new NullPointerException("Object Cannot be null");
        }
        return new MediaBean(0 , data.getId(),data.getTitle(),data.getDescription(),data.getFileSize(),
                SharedPreferencesFunctions.getApplicationLanguage(context),data.getThumbnailUrl(),data.getCategory(),data.getDuration(),
                data.getFileType(),audio,video,data.getUrl(),data.getAudioUrl());

    }

    public static BookBean getBookBeanFromBook(Book data ,String pdfUrl){
        if (data == null){
            throw new NullPointerException("Object Cannot be null");
        }
        // The PDF url comes from the caller, not from the Book.
        return new BookBean(0 , data.getId(),data.getTitle(),data.getTitleInNative(),data.getDescription(),
                data.getCreatedDate(),data.getPages(),data.getType(),data.getBookId(),data.getLanguage(),
                data.getJild(),pdfUrl);
    }

    /**
     * The Media constructor receives no language, audio or video values, so those bean fields are
     * not carried back.
     */
    public static Media getMediaFromMediaBean(MediaBean data){
        if (data == null){
            throw new NullPointerException("Object Cannot be null");
        }

        return new Media(data.getNo(),data.getTitle(),data.getThumbnail(),data.getCategory(),
                data.getDuration(),data.getFiletype(),data.getUrl(),data.getAudioUrl(),
                data.getDescription(),data.getFilesize());

    }

    /**
     * The bean's PDF url is not passed to the Book, so a round trip through the bean drops it.
     */
    public static Book getBookFromBookBean(BookBean data){
        if (data == null){
            throw new NullPointerException("Object Cannot be null");
        }
        return new Book(data.getId(),data.getName(),data.getNameNative(),data.getDescription(),
                data.getCreatedDate(),data.getPages(),data.getType(),data.getBookId(),data.getLanguage(),
                data.getJild());
    }

    public static List<Media> getMediaListFromMediaBeanList(List<MediaBean> list){
        if (list == null){
            throw new NullPointerException("List Cannot be Null");
        }
        // An empty input gives a new empty list, and the output keeps the input order.
        List<Media> returnList = new ArrayList<>();

        for (MediaBean bean : list){
            returnList.add(getMediaFromMediaBean(bean));
        }

        return returnList;
    }

    public static List<Book> getBookListFromBookBeanList(List<BookBean> list){
        if (list == null){
            throw new NullPointerException("List Cannot be Null");
        }
        List<Book> returnList = new ArrayList<>();

        for (BookBean bean : list){
            returnList.add(getBookFromBookBean(bean));
        }

        return returnList;
    }


}
