/*
 * Feeds FirebaseMessageService RemoteMessages built from key/value pairs and checks the
 * notification each one posts and the intent its content PendingIntent carries. push() delivers a
 * message, asserts that exactly one notification is posted in total, and returns the last intent
 * saved in its PendingIntent. Because latest() insists on one notification, each push in a test
 * must replace the previous one. News pushes must also be stored through DatabaseAdapter, while
 * malformed pushes must post and store nothing.
 */
package com.telnero.madani.qafla.niyat.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.activities.ActivityBookDescription;
import com.telnero.madani.qafla.niyat.activities.ActivityMediaDescription;
import com.telnero.madani.qafla.niyat.activities.WebActivity;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.serverbeans.NewsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {

    /**
     * Keys and values alternate, as message() reads them in pairs; index 14 holds the "duration"
     * key, which the malformed test renames.
     */
    static final String[] MEDIA = {"type", "media", "id", "101", "nameInNative", "قافلے کی برکتیں", "nameInRoman", "Qafle ki Barkatain",
            "shortUrl", "s", "thumbnailUrl", "t", "mediaType", "Bayan", "duration", "00:42:10", "fileType", "audio",
            "mediaDetail", "A talk on the qafla.", "fileSize", "9.6 MB", "featured", "true", "audioUrl", "https://media.example/a.wav"};

    private FirebaseMessageService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        Fixture.start();
        // create() runs the service's onCreate, so onMessageReceived can be called directly.
        service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** A news, a media and a book push each post a notification that opens their screen; news is stored. */
    @Test
    public void newsMediaAndBookPushesEachPostANotification() {
        Intent news = push("type", "news", "title", "Qafla leaves on Friday", "url", "https://server.example/news/1");
        assertEquals(WebActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("https://server.example/news/1", news.getStringExtra("url"));
        assertEquals("Qafla leaves on Friday", latest().extras.getString(Notification.EXTRA_TITLE));
        // Opening WebActivity with the notification's intent shows the push title as its header.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, news).setup().get();
        assertEquals("Qafla leaves on Friday", ((TextView) web.findViewById(R.id.header_text)).getText().toString());
        List<NewsModel> stored = DatabaseAdapter.getNewsModel();
        assertEquals(1, stored.size());
        assertEquals("Qafla leaves on Friday", stored.get(0).getNewtitle());
        assertEquals("https://server.example/news/1", stored.get(0).getNewsurl());

        Intent media = push(MEDIA);
        assertEquals(ActivityMediaDescription.class.getName(), media.getComponent().getClassName());
        assertEquals(101, ((Media) media.getSerializableExtra("media_description_argument")).getId());
        // The mediaDetail field becomes the notification text.
        assertEquals("A talk on the qafla.", latest().extras.getString(Notification.EXTRA_TEXT));

        // A book push is checked only for its target screen and the title, which comes from
        // normalName.
        Intent book = push("type", "book", "id", "3", "nativeName", "قافلے کے آداب", "normalName", "Qafle ke Adab",
                "description", "d", "createdDate", "1510000000000", "totalPages", "2",
                "readingType", "pdf", "bookId", "15", "language", "ur", "bookJildNo", "1");
        assertEquals(ActivityBookDescription.class.getName(), book.getComponent().getClassName());
        assertEquals("Qafle ke Adab", ((Book) book.getSerializableExtra("book_description_argument")).getTitle());
    }

    /** A push without a type, of an unknown type, or missing a field its type needs posts nothing. */
    @Test
    public void malformedPushesPostNothing() {
        service.onMessageReceived(message("title", "No type"));
        service.onMessageReceived(message("type", "radio"));
        service.onMessageReceived(message("type", "news", "title", "No url"));
        // Cloning keeps the shared MEDIA array intact; renaming the key leaves this push without a
        // duration.
        String[] noDuration = MEDIA.clone();
        noDuration[14] = "length";
        service.onMessageReceived(message(noDuration));
        // Four malformed messages leave no notification and no stored news, so each is dropped
        // before anything is posted or saved.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(DatabaseAdapter.getNewsModel().isEmpty());
    }

    private Intent push(String... data) {
        service.onMessageReceived(message(data));
        // The last saved intent is the screen the notification opens.
        Intent[] opens = shadowOf(latest().contentIntent).getSavedIntents();
        return opens[opens.length - 1];
    }

    private Notification latest() {
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Asserting one notification in total means every new push must replace the last.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static RemoteMessage message(String... data) {
        // Pairs are read two at a time, so data must have an even length.
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2)
            builder.addData(data[i], data[i + 1]);
        return builder.build();
    }
}
