/*
 * Posts a fixed "Madani Qafila" reminder notification whenever an intent is delivered to the
 * service. onHandleIntent loads the "My Pref" preferences and then calls sendNotification, which
 * builds a notification on AlarmReceiver's channel that opens ActivityMain when tapped.
 */
package com.telnero.madani.qafla.niyat.Receiver;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.activities.ActivityMain;

public class AlarmService extends IntentService {
    private NotificationManager alarmNotificationManager;

    SharedPreferences pref;

    public AlarmService() {
        super("AlarmService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread, handling one intent at a time.
        pref = getApplicationContext().getSharedPreferences("My Pref", Context.MODE_PRIVATE);

        sendNotification();
    }

    private void sendNotification() {
        alarmNotificationManager = (NotificationManager)getSystemService(
                Context.NOTIFICATION_SERVICE);


        // Flags 0 leaves any existing matching pending intent unchanged; request code 0 identifies
        // it.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, ActivityMain.class), 0);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // From API 26 a notification shows only on a created channel; this is AlarmReceiver's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmNotificationManager.createNotificationChannel(new NotificationChannel(AlarmReceiver.ANDROID_CHANNEL_ID,
                    AlarmReceiver.ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // Vibration pattern {1000, 1000} waits one second, then vibrates for one second.
        NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                this, AlarmReceiver.ANDROID_CHANNEL_ID).setContentTitle("Madani Qafila").setContentText("Qafila reminder").setTicker("Qafila reminder")
                .setSmallIcon(R.drawable.ic_stat_qafila)
                .setVibrate(new long[]{1000, 1000}).setSound(soundUri)
                .setAutoCancel(true);

        alamNotificationBuilder.setContentIntent(contentIntent);
        // Id 1 differs from AlarmReceiver's id 0, so both notifications can be visible together.
        alarmNotificationManager.notify(1, alamNotificationBuilder.build());
        Log.d("AlarmService", "Notification sent.");
    }
}
