/*
 * Loads font files from the assets fonts folder and caches each face by file name in a
 * synchronized Hashtable shared by all threads. initializeFontCache loads the aslam font on a
 * background thread. If that call throws, typeFaceError makes every later get return null.
 */
package com.telnero.madani.qafla.niyat.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

public class TypeFace {

    public static final String FONT_NAFEES = "nafees_web.ttf";
    public static final String FONT_ASLAM = "aslam.ttf";
    public static final String FONT_MUSHAF = "Al_Mushaf.ttf";
    public static final String FONT_WEB2B = "al_qalam_quran_majeed_web2_b.ttf";
    private static final String LOG_TAG = TypeFace.class.getSimpleName();
    private static Map<String, Typeface> fontCache = new Hashtable<>();
    /**
     * Set only when the background load in initializeFontCache throws; once true it is never
     * cleared.
     */
    private static boolean typeFaceError = false;

    /**
     * Returns the cached face or loads and caches it. Example: the first get(ctx, FONT_NAFEES)
     * reads fonts/nafees_web.ttf, and later calls return the cached face.
     */
    public static Typeface get(Context context, String font) {
        if (typeFaceError) {
            return null;
        } else {
            Typeface tf = fontCache.get(font);
            if (tf == null) {
                try {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                }
                // Only a loaded face is stored: the Hashtable takes no null, and a failed font is
                // tried again on the next call.
                if (tf != null)
                    fontCache.put(font, tf);
            }
            return tf;
        }
    }

    public static void initializeFontCache(final Context mContext) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TypeFace.get(mContext, FONT_ASLAM);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
            }
        });
        th.start();
    }
}
