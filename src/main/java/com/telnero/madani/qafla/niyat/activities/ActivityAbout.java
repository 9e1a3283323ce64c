/*
 * Activity with no members of its own; all behaviour comes from BaseDownloadingActivity.
 */
package com.telnero.madani.qafla.niyat.activities;

public class ActivityAbout extends BaseDownloadingActivity
{

}
