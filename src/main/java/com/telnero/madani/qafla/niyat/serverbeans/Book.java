/*
 * A mutable server book record. The no-argument constructor plus a setter for every field lets it
 * be filled one field at a time, and the full constructor sets all ten fields in one call. No
 * setter or constructor checks its input, so null strings and any numbers, including zero or
 * negatives, are stored as given.
 */
package com.telnero.madani.qafla.niyat.serverbeans;

import java.io.Serializable;

/**
 * One book as the server lists it. title is the normal name and titleInNative the native one;
 * bookId is the server's book number that the PDF and thumbnail URLs are built from. It travels
 * as an intent extra, so it is Serializable.
 */
public class Book implements Serializable {
    int id;
    String title;
    String titleInNative;
    String description;
    /**
     * A raw long; no unit or date format is applied in this class.
     */
    long createdDate;
    /**
     * pages is 0 when it is never set.
     */
    int pages;
    String type;
    /**
     * Kept apart from id; changing one never changes the other.
     */
    int bookId;
    String language;
    int jild;

    /**
     * Leaves every int and long at 0 and every String null until the setters fill them.
     */
    public Book() {
    }

    /**
     * The parameter order matters: several Strings sit next to each other (title, titleInNative,
     * description) and can be swapped without a compile error.
     */
    public Book(int id, String title, String titleInNative, String description, long createdDate,
                int pages, String type, int bookId, String language, int jild) {
        this.id = id;
        this.title = title;
        this.titleInNative = titleInNative;
        this.description = description;
        this.createdDate = createdDate;
        this.pages = pages;
        this.type = type;
        this.bookId = bookId;
        this.language = language;
        this.jild = jild;
    }

    public int getId() {
        return id;
    }

    /**
     * Changing id here leaves bookId as it was.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleInNative() {
        return titleInNative;
    }

    public void setTitleInNative(String titleInNative) {
        this.titleInNative = titleInNative;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getJild() {
        return jild;
    }

    public void setJild(int jild) {
        this.jild = jild;
    }
}
