/*
 * Reads and writes boolean and long values in the app's private shared preferences. Each call
 * opens the file named after the package, and each setter writes its one value with apply.
 */
package com.telnero.madani.qafla.niyat.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags and numbers under free keys, in the same preferences file as SharedPreferencesFunctions.
 * An absent flag reads false.
 */
public class Preferences {

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean checkPreference(Context context, String key) {
        // A key stored under another type, such as a long written by setLongPreference, makes
        // getBoolean throw ClassCastException instead of returning the default.
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static void setPreference(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        editor.apply();
    }

    public static long getLongPreference(Context context, String key, long defaultValue) {
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    public static void setLongPreference(Context context, String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
