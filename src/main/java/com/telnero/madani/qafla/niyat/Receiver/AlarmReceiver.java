/*
 * Turns a broadcast into a visible reminder: it reads the "message" and "tittle" extras, shows the
 * message as a toast, and posts a high-priority notification that opens MediaCategory with an
 * "isnotificaion" flag. On API 26 and up it first registers the channel whose id and name
 * AlarmService also reuses. All the work sits inside one try block, so a failure is logged rather
 * than thrown.
 */
package com.telnero.madani.qafla.niyat.Receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.activities.MediaCategory;

public class AlarmReceiver extends WakefulBroadcastReceiver {


    private static final String TAG = "RECEIVER";
    /**
     * Package-visible so AlarmService posts to the same channel.
     */
    static final String ANDROID_CHANNEL_ID = "com.telnero.AlQuran.Translation";
    static final String ANDROID_CHANNEL_NAME = "AlQuran_Translation";


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "KarkardagiBroadcatReceiver");
        try {
            // Key spellings "message" and "tittle" must match the ones the sender puts on the
            // intent; an absent extra reads as null.
            String notifMessage = intent.getStringExtra("message");
            String notifTittle = intent.getStringExtra("tittle");

            SharedPreferences pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            Intent resultIntent = new Intent(context, MediaCategory.class);

            Toast.makeText(context, notifMessage, Toast.LENGTH_LONG).show();

            int currentapiVersion = Build.VERSION.SDK_INT;
            // CLEAR_TOP with SINGLE_TOP reuses a MediaCategory already on top of the stack instead
            // of stacking a new copy.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            resultIntent.putExtra("isnotificaion", true);

            // Request code 0 plus FLAG_UPDATE_CURRENT means each new reminder overwrites the
            // extras of the one matching pending intent rather than creating another.
            PendingIntent viewPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, ANDROID_CHANNEL_ID);

            if (currentapiVersion <= Build.VERSION_CODES.M) {
                mBuilder.setSmallIcon(R.drawable.ic_stat_qafila);
            } else {
                mBuilder.setSmallIcon(R.drawable.ic_stat_qafila);
            }
            mBuilder.setContentTitle(notifTittle);
            mBuilder.setContentText(notifMessage);
            mBuilder.setSound(defaultSoundUri);
            mBuilder.setContentIntent(viewPendingIntent);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_stat_qafila));
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            mBuilder.setAutoCancel(true);

            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel creation repeats on every broadcast; creating a channel whose id already
            // exists does not fail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel =
                        new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            // Fixed id 0 makes each reminder from this receiver replace the previous one instead
            // of stacking them.
            mNotificationManager.notify(0, mBuilder.build());
        } catch (Exception e) {
            Log.d("HSN", "Reminder notification failed", e);
        }
    }
}
