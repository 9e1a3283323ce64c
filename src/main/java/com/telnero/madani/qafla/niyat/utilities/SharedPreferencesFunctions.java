/*
 * Keeps app settings in one private SharedPreferences file named after the package, through static
 * getters and setters that each look the file up anew. Writes use apply, which updates memory at
 * once and saves to disk in the background. Readers return fixed defaults for missing keys. The
 * credential pair lets callers store strings under keys of their own.
 */
package com.telnero.madani.qafla.niyat.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesFunctions {

    private static final String FIRST_RUN_KEY = "first_run";
    private static final String APPLICATION_LANGUAGE_KEY = "application_language";
    private static final String LOGI_IN = "login";
    private static final String PROFILE_ID = "profile_id";
    private static final String JUUMA_TYPE = "jumma_type";
    private static final String TOTAL_NO_JUMMA = "total_no_jumma";
    private static final String SAVE_NUMBER = "save_number";
    private static final String FIRST_TIME = "first_time";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * A first run is judged by whether a language was ever stored, not by the first_run key that
     * updateFirstRun writes, so only setApplicationLanguage ends it.
     */
    public static boolean getFirstRun(Context context) {

        if (getSharedPreferences(context).getString(APPLICATION_LANGUAGE_KEY, null) == null) {
            return true;
        } else {

            return false;
        }
    }

    public static void setProfileId(Context context,int profileId){

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PROFILE_ID, profileId);
        editor.apply();
    }

    public static int getProfleId(Context context){

        // Returns 0 when no profile id has been saved.
        return getSharedPreferences(context).getInt(PROFILE_ID,0);
    }

    public static void setJumaType(Context context, int jummaType){

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(JUUMA_TYPE, jummaType);
        editor.apply();
    }

    public static int getJummaType(Context context){
        return getSharedPreferences(context).getInt(JUUMA_TYPE,0);

    }
    /**
     * Tells a stored 0 apart from no value, since getJummaType reports 0 for both.
     */
    public static boolean isContainJummaType(Context context)
    {
        if(getSharedPreferences(context).contains(JUUMA_TYPE))
        {
            return true;
        }
        else {
            return false;
        }

    }
    /**
     * After removal isContainJummaType returns false and getJummaType returns 0 again.
     */
    public static void deleteJummaType(Context context)
    {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(JUUMA_TYPE);
        editor.apply();
    }
    public static void setTotalNoJuma(Context context, int no)
    {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(TOTAL_NO_JUMMA, no);
        editor.apply();
    }
    public static int getTotalNoJuma(Context context)
    {
        return getSharedPreferences(context).getInt(TOTAL_NO_JUMMA, 0);
    }

    /**
     * Stores false under first_time. getFirstTIme reports true until this is called once, and no
     * method here sets it back to true.
     */
    public static void firstTime(Context context){

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_TIME, false);
        editor.apply();
    }

    public static boolean getFirstTIme(Context context){

        return getSharedPreferences(context).getBoolean(FIRST_TIME , true);
    }

    /**
     * Returns "" when no number was saved; no method in this class writes save_number.
     */
    public static String getPhoneNumber(Context context){
        return getSharedPreferences(context).getString(SAVE_NUMBER, "");

    }
    /**
     * Only reads: returns the saved number if one exists, else the passed number, which is not
     * stored. Example: with nothing saved, phoneNumber(ctx, "123") gives "123" and a later
     * getPhoneNumber still gives "".
     */
    public static String phoneNumber(Context context, String number){

       return getSharedPreferences(context).getString(SAVE_NUMBER , number);

    }

    /**
     * Writes first_run, a key getFirstRun does not read.
     */
    public static void updateFirstRun(Context context, boolean status) {

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_RUN_KEY, status);
        editor.apply();
    }

    /**
     * Defaults to "ur" when unset, while getFirstRun treats the same unset key as a first run.
     */
    public static String getApplicationLanguage(Context context) {

        return getSharedPreferences(context).getString(APPLICATION_LANGUAGE_KEY, "ur");


    }

    public static void setApplicationLanguage(Context context, String language) {

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(APPLICATION_LANGUAGE_KEY, language);
        editor.apply();
    }

    public static boolean isLogin(Context context) {

       return getSharedPreferences(context).getBoolean(LOGI_IN,false);
       }

    public static void setisLogin(Context context,boolean login) {

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOGI_IN, login);
        editor.apply();
    }

    /**
     * The caller chooses the key, which shares the file with the fixed keys above. Using a name
     * such as login or profile_id overwrites that setting, and writing a string under login makes
     * later getBoolean reads throw.
     */
    public static void setAccoutCredential(Context context, String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
    /**
     * Returns "" for a key that was never set.
     */
    public static String getAccoutCredential(Context context, String key) {

        return getSharedPreferences(context).getString(key,"");
    }
}
