/*
 * Turns each incoming FCM data message into a system notification that opens a matching screen.
 * onMessageReceived reads the payload's type; for "news", "media" or "book" it builds an Intent, a
 * title, a body and a notification id, and for news it also stores the item in the local database.
 * sendNotification wraps that Intent in a PendingIntent and posts it, picking the channel, icon
 * and id by API level. The instance field id carries the chosen id from the first method to the
 * second. A payload of any other type posts nothing.
 */
package com.telnero.madani.qafla.niyat.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.activities.ActivityBookDescription;
import com.telnero.madani.qafla.niyat.activities.ActivityMediaDescription;
import com.telnero.madani.qafla.niyat.activities.WebActivity;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessageService extends FirebaseMessagingService {

	private static final String TAG = FirebaseMessageService.class.getSimpleName();

	String CHANNEL_ID = "my_channel_01";// The id of the channel
	/**
	 * Id of the message being handled, written in onMessageReceived and read by sendNotification
	 * as the PendingIntent request code; it is a random number for news and the server id for
	 * media and books.
	 */
	int id = 0;

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Date startDate = new Date();
		long startTime = startDate.getTime();
		// Initialised on every message so that the addNews call below always has a ready database.
		DatabaseAdapter.init(getApplicationContext());
		try {
			// getData() is a map of strings, so every value the JSON helpers read arrives as a
			// string.
			JSONObject jsonObject = new JSONObject(remoteMessage.getData());
			Log.e(TAG, jsonObject.toString());
			String title = "";
			String message = "";
			String type = JSON.getJSONNotificationType(jsonObject);
			Intent intent = null;
			if (type.equals("news")) {
				Random r = new Random();
				int Low = 0;
				int High = 100;
				// nextInt(100) + 0 gives 0 to 99; two news messages that draw the same number
				// share an id, so the later one replaces the earlier where notifId is used.
				id = r.nextInt(High - Low) + Low;
				title = JSON.getNewsTitle(jsonObject);
				String url = JSON.getNewsUrl(jsonObject);
				intent = new Intent(this, WebActivity.class);
				intent.putExtra("key", type);
				intent.putExtra("cat", title);
				intent.putExtra("url", url);
				long time = new Date().getTime();
				// Stores the news item with the local receive time in milliseconds, not a time
				// from the payload.
				DatabaseAdapter.addNews(url, title, time);
			}
			// Since type holds one string, at most one of the news, media and book branches runs.
			if (type.equals("media")) {
				final Media media = JSON.getMediaBeanFromJSONObject(jsonObject);
				intent = new Intent(this, ActivityMediaDescription.class);
				intent.putExtra("id", 0);
				intent.putExtra("media_description_argument", media);
				// Uses the server id, so a repeated message for the same media item replaces its
				// earlier notification instead of stacking.
				id = media.getId();
				title = media.getTitle();
				message = media.getDescription();
			} else if (type.equals("book")) {
				final Book book = JSON.getBookBeanFromJSONObject(jsonObject);
				intent = new Intent(this, ActivityBookDescription.class);
				intent.putExtra("book_description_argument", book);
				id = book.getId();
				title = book.getTitle();
				message = book.getDescription();
			}

			// Unknown notification types have nothing to open
			if (intent != null) {
				// For news, message is still empty, so the notification shows only the title.
				sendNotification(intent, title, message, id);
			}
		} catch (JSONException e) {
			Log.e(TAG, "", e);
		}
		Date endDate = new Date();
		long endTime = endDate.getTime();
		// Logs how long the whole handling took, in milliseconds.
		Log.e(TAG, "StartTime: " + startTime + " EndTime: " + endTime + " difference: " + (endTime - startTime) + "");
	}

	/**
	 * Create and show a simple notification containing the received FCM message.
	 *
	 * @param title       notification title.
	 * @param messageBody FCM message body received.
	 */
	private void sendNotification(Intent intent, String title, String messageBody, int notifId) {
		int currentapiVersion = Build.VERSION.SDK_INT;
		// CLEAR_TOP brings an existing instance of the target screen to the front and closes the
		// screens above it, instead of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The request code comes from the field id, which equals notifId when called from
		// onMessageReceived; flags 0 keep the extras of any matching existing PendingIntent.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, 0);
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		if (currentapiVersion >= Build.VERSION_CODES.O) {
			int notificationId = 1;
			String channelId = "channel-01";
			String channelName = "Channel Name";
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel mChannel = new NotificationChannel(
					channelId, channelName, importance);
			// On API 26 and later a notification is dropped unless its channel exists, so the
			// channel is created before notify; repeating the call with the same id is allowed.
			notificationManager.createNotificationChannel(mChannel);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)
					.setSmallIcon(R.drawable.white_notification)
					.setContentTitle(title)
					.setContentText(messageBody)
					.setAutoCancel(true)
					.setSound(defaultSoundUri)
					.setContentIntent(pendingIntent);
			// Replaces the content intent set just above with one built through a task stack;
			// request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent
			// whose extras are overwritten by the latest.
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
			stackBuilder.addNextIntent(intent);
			PendingIntent resultPendingIntent =
					stackBuilder.getPendingIntent(
							0,
							PendingIntent.FLAG_UPDATE_CURRENT
					);
			mBuilder.setContentIntent(resultPendingIntent);
			// Fixed id 1 means that on API 26 and later each new message replaces the one already
			// shown.
			notificationManager.notify(notificationId, mBuilder.build());
		} else if (currentapiVersion > Build.VERSION_CODES.KITKAT) {
			Notification notification = new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.white_notification)
					.setContentTitle(title)
					.setContentText(messageBody)
					.setAutoCancel(true)
					.setSound(defaultSoundUri)
					.setContentIntent(pendingIntent)
					.build();
			notificationManager.notify(notifId, notification);
		} else {
			Notification notification = new NotificationCompat.Builder(this)
					.setSmallIcon(R.mipmap.ic_launcher)
					.setContentTitle(title)
					.setContentText(messageBody)
					.setAutoCancel(true)
					.setSound(defaultSoundUri)
					.setContentIntent(pendingIntent)
					.build();
			notificationManager.notify(notifId, notification);
		}

	}
}
