package com.telnero.madani.qafla.niyat.databases.beans;

/**
 * One table_book row, written when a book's download starts. id is the row key (0 until stored),
 * no the book's server id, bookId its book number and pdfUrl the URL it is downloaded from.
 */
public class BookBean {
    int id;
    int no;
    String name;
    String nameNative;
    String description;
    long createdDate;
    int pages;
    String type;
    int bookId;
    String language;
    int jild;
    String pdfUrl;

    public BookBean(int id, int no, String name, String nameNative, String description, long createdDate,
                    int pages, String type, int bookId, String language, int jild, String pdfUrl) {
        this.id = id;
        this.no = no;
        this.name = name;
        this.nameNative = nameNative;
        this.description = description;
        this.createdDate = createdDate;
        this.pages = pages;
        this.type = type;
        this.bookId = bookId;
        this.language = language;
        this.jild = jild;
        this.pdfUrl = pdfUrl;
    }

    public int getId() {
        return id;
    }

    public int getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getNameNative() {
        return nameNative;
    }

    public String getDescription() {
        return description;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getPages() {
        return pages;
    }

    public String getType() {
        return type;
    }

    public int getBookId() {
        return bookId;
    }

    public String getLanguage() {
        return language;
    }

    public int getJild() {
        return jild;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
