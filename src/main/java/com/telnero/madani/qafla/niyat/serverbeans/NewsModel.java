/*
 * Plain mutable holder for one news item: a URL, a title, an int id and a long date, with a getter
 * and setter for each.
 */
package com.telnero.madani.qafla.niyat.serverbeans;

public class NewsModel {
    /**
     * No constructor sets date, and the two-argument and no-argument constructors leave newid at
     * 0; any field left unset keeps its Java default of 0 or null.
     */
    long date;
    String newsurl;
    String newtitle;
    int newid;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public NewsModel(String newsurl, String newtitle, int newid) {
        this.newsurl = newsurl;
        this.newtitle = newtitle;
        this.newid = newid;
    }

    public NewsModel(String newsurl, String newtitle) {
        this.newsurl = newsurl;
        this.newtitle = newtitle;
    }

    public NewsModel() {
    }

    public String getNewsurl() {
        return newsurl;
    }

    public void setNewsurl(String newsurl) {
        this.newsurl = newsurl;
    }

    public String getNewtitle() {
        return newtitle;
    }

    public void setNewtitle(String newtitle) {
        this.newtitle = newtitle;
    }

    public int getNewid() {
        return newid;
    }

    public void setNewid(int newid) {
        this.newid = newid;
    }
}
