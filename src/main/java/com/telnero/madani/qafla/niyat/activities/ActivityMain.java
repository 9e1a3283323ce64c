/*
 * A downloading activity that only holds an unused log tag.
 */
package com.telnero.madani.qafla.niyat.activities;

public class ActivityMain extends BaseDownloadingActivity {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = ActivityMain.class.getSimpleName();

}
