package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaCategoryTest {

    @Test
    public void showsTheEightEntries() {
        Fixture.start();
        MediaCategory activity = Robolectric.buildActivity(MediaCategory.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.category_list);
        assertEquals(8, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        TextView first = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("My Intention", first.getText().toString());
        assertTrue(list.getChildCount() > 0);
    }
}
