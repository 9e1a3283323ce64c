/*
 * Passes a page number to the implementer's changePage method.
 */
package com.telnero.madani.qafla.niyat.callback;

public interface PdfPageGotoCallback {
    void changePage(int pageNo);
}
