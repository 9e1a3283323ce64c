/*
 * Seeds the news table through DatabaseAdapter with items of different ages, opens UpdateNews, and
 * follows the newest item into WebActivity. DatabaseAdapter.init runs before addNews, and the
 * items are stored before the activity is built, since the screen reads the table when it starts.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UpdateNewsTest {

    /** Stored news is listed, news over seven whole days old is pruned, and a news opens WebActivity on its URL. */
    @Test
    public void listsFreshNewsPrunesOldAndOpensItsPage() {
        Fixture.start();
        DatabaseAdapter.init(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // Stored as FirebaseMessageService stores a news push.
        DatabaseAdapter.addNews("https://server.example/news/old", "Eight days old", now - TimeUnit.DAYS.toMillis(8));
        // Seven days and a minute is still seven whole days, so this item is kept; only the
        // eight-day item goes, leaving two.
        DatabaseAdapter.addNews("https://server.example/news/week", "Seven days old", now - TimeUnit.DAYS.toMillis(7) - 60_000);
        DatabaseAdapter.addNews("https://server.example/news/1", "Qafla leaves on Friday", now);

        UpdateNews news = Robolectric.buildActivity(UpdateNews.class).setup().get();
        RecyclerView list = news.findViewById(R.id.newslist);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // The table itself now holds two, so pruning deletes rows rather than only hiding them.
        assertEquals(2, DatabaseAdapter.getNewsModel().size());
        // Reuses ImageCategoryTest's layout helper so the rows exist as children.
        ImageCategoryTest.layout(list);
        TextView first = (TextView) list.getChildAt(0);
        // The item added last is the first row.
        assertEquals("Qafla leaves on Friday", first.getText().toString());

        first.performClick();
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        // Building WebActivity from the captured intent checks that it loads that URL into its
        // WebView and shows the title as its header.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals("https://server.example/news/1", shadowOf((WebView) web.findViewById(R.id.website)).getLastLoadedUrl());
        assertEquals("Qafla leaves on Friday", ((TextView) web.findViewById(R.id.header_text)).getText().toString());
    }
}
