/*
 * Shows the news items kept in the local database in a RecyclerView, where a click opens
 * WebActivity with that item's title and address. Before the adapter is attached, every item more
 * than seven whole days old is deleted from the database and from the list shown. The back action
 * first starts MediaCategory when that screen is not already running.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.NewsAdapter;
import com.telnero.madani.qafla.niyat.callback.onItemClick;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.serverbeans.NewsModel;
import com.telnero.madani.qafla.niyat.utilities.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpdateNews extends AppCompatActivity {
    TextView header_text, norecord,header;
    ImageView header_name, back_button_header, seach_button_header;
    RecyclerView newslist;
    NewsAdapter adapter;
    List<NewsModel> newsdata;
    /**
     * The current time in milliseconds, taken once so that every item's age is measured from the
     * same instant.
     */
    long date;
    List<NewsModel> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_list);
        // The database is initialised here before initialize reads news from it.
        DatabaseAdapter.init(this);
        list = new ArrayList<>();
        NewsModel newsModel = new NewsModel("https://library.example/", "test1");
        list.add(newsModel);

        initialize();
    }

    @Override
    public void onBackPressed() {
        // MediaCategory is started before this screen finishes, so going back lands on it.
        if (!Utilities.isActivityRunning(this, MediaCategory.class)) {
            Intent i = new Intent(this, MediaCategory.class);
            startActivity(i);
        }
        super.onBackPressed();
    }

    private void initialize() {
        newslist = (RecyclerView) findViewById(R.id.newslist);
        newslist.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        newslist.setHasFixedSize(false);
        newslist.setNestedScrollingEnabled(false);
        norecord = (TextView) findViewById(R.id.norecord);
        newsdata = new ArrayList<>();

        header_text = (TextView)findViewById(R.id.header_text);
        header_name = (ImageView)findViewById(R.id.header_name);
        header_name.setVisibility(View.GONE);
        header_name.setVisibility(View.GONE);
        header_text.setText(getIntent().getStringExtra("cat"));

        back_button_header = (ImageView)findViewById(R.id.back_button_header);
        seach_button_header = (ImageView)findViewById(R.id.seach_button_header);

        back_button_header.setImageResource(R.drawable.back);
        back_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        seach_button_header.setVisibility(View.INVISIBLE);
        // Replaces the empty list created above with the stored news items.
        newsdata = DatabaseAdapter.getNewsModel();
        date = new Date().getTime();

        if (newsdata.size() != 0) {
            newslist.setVisibility(View.VISIBLE);
            norecord.setVisibility(View.GONE);
            // The click handler looks up the item at the clicked position in newsdata.
            adapter = new NewsAdapter(getApplicationContext(), newsdata, new onItemClick() {
                @Override
                public void select(int position, boolean check) {
                    Intent i = new Intent(getApplicationContext(), WebActivity.class);
                    i.putExtra("cat", newsdata.get(position).getNewtitle());
                    i.putExtra("url", newsdata.get(position).getNewsurl());

                    startActivity(i);
                }
            });
            //Deleting news older than a week
            for (int i = 0; i < newsdata.size(); i++) {

                // The item's age in milliseconds.
                long diff = date - newsdata.get(i).getDate();
                System.out.println("Days: " + diff / (24 * 60 * 60 * 1000));
                // DAYS.convert truncates, so only items at least eight whole days old are removed:
                // 7 days 23 hours converts to 7 and stays, and 8 days converts to 8 and is
                // deleted.
                if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 7) {

                    DatabaseAdapter.deleteNews(String.valueOf(newsdata.get(i).getNewid()));
                    newsdata.remove(i);
                    // After remove, the next item slides into slot i; stepping i back makes the
                    // loop read that item instead of skipping it.
                    i--;
                    // Visibility is updated after each deletion, so removing every item shows the
                    // no-record text.
                    newslist.setVisibility(newsdata.isEmpty() ? View.GONE : View.VISIBLE);
                    norecord.setVisibility(newsdata.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            newslist.setAdapter(adapter);
        } else {
            newslist.setVisibility(View.GONE);
            norecord.setVisibility(View.VISIBLE);
        }
    }
}
