package com.telnero.madani.qafla.niyat.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Calendar;
import java.util.List;

public class Utilities {

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True on a large or extra large screen.
     */
    public static boolean iftab(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True when one of the app's tasks holds the activity at its bottom or top.
     */
    public static boolean isActivityRunning(Context context, Class<?> activityClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if ((task.baseActivity != null && activityClass.getName().equals(task.baseActivity.getClassName()))
                    || (task.topActivity != null && activityClass.getName().equals(task.topActivity.getClassName())))
                return true;
        }
        return false;
    }

    /**
     * Turns "day/month/year" into epoch milliseconds at the start of that day, local time. The parts
     * may be unpadded, e.g. "5/3/2024".
     */
    public static long getDateFormDateLong(String date) {
        String[] parts = date.split("/");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[1].trim()) - 1, Integer.parseInt(parts[0].trim()));
        return calendar.getTimeInMillis();
    }
}
