/*
 * A downloading activity that adds no members to its base class.
 */
package com.telnero.madani.qafla.niyat.activities;

public class ActivityMadaniRadio extends BaseDownloadingActivity {
}
