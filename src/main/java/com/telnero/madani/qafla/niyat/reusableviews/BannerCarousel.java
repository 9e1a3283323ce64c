/*
 * Holds the activity and click listener passed to the constructor; initializeView has an empty
 * body, so calling it changes no views.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;

public class BannerCarousel
{
    private AppCompatActivity context;
    private RecyclerViewClickListener listener;

    public BannerCarousel(AppCompatActivity context, RecyclerViewClickListener listener)
    {
        this.context = context;
        this.listener = listener;
    }

    public void initializeView()
    {
    }

}
