/*
 * Sets up the activity's app-bar Toolbar with a back icon, a white title and a navigation click
 * that calls onBackPressed; initializeView does all of it and needs the activity's layout with
 * R.id.toolbar already set.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.R;

public class Toolbar {

    private String title;
    private AppCompatActivity context;

    public Toolbar(String title, AppCompatActivity context) {
        this.title = title;
        this.context = context;
    }

    /**
     * Only the exact title "MADANI QAFLA" disables the up, home and show-home options; any other
     * title enables them. Both branches hide the action bar's own title. title must be non-null
     * once a support action bar exists, since equals is called on it.
     */
    public void initializeView() {
        androidx.appcompat.widget.Toolbar toolbar = context.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        context.setSupportActionBar(toolbar);

        if(context.getSupportActionBar() != null) {
            if(title.equals("MADANI QAFLA")) {
                context.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                context.getSupportActionBar().setHomeButtonEnabled(false);
                context.getSupportActionBar().setDisplayShowHomeEnabled(false);
                context.getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else {
                context.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                context.getSupportActionBar().setHomeButtonEnabled(true);
                context.getSupportActionBar().setDisplayShowHomeEnabled(true);
                context.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            toolbar.setTitle(title);
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            toolbar.setSubtitle("");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.onBackPressed();
            }
        });
    }
}
