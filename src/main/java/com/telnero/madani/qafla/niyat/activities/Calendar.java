package com.telnero.madani.qafla.niyat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.GridAdapter;
import com.telnero.madani.qafla.niyat.callback.OnCalenderClick;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A month grid of the stored intentions. Days holding an intention's start are marked, and a tap
 * on one opens Performance for that day.
 */
public class Calendar extends AppCompatActivity {

    DatabaseHelper helper;
    GridView grid;
    TextView monthText;
    /**
     * The month shown; its day of month is kept at 1.
     */
    java.util.Calendar shownMonth;
    /**
     * Start dates of the stored intentions as GridAdapter parses them, year-month-day.
     */
    List<String> dates = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        Toolbar toolbar = new Toolbar("Calendar", this);
        toolbar.initializeView();

        helper = DatabaseHelper.getInstance(Calendar.this);
        grid = findViewById(R.id.calendar_grid);
        monthText = findViewById(R.id.tv_month);
        Button previous = findViewById(R.id.btn_previous);
        Button next = findViewById(R.id.btn_next);

        for (IntensionModel model : helper.getIntentions("0", "0", "0")) {
            dates.add(model.getStart_year() + "-" + model.getStart_month() + "-" + model.getStart_day());
        }

        shownMonth = GridAdapter.getCalender(Calendar.this);
        shownMonth.set(java.util.Calendar.DAY_OF_MONTH, 1);
        showMonth();

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownMonth.add(java.util.Calendar.MONTH, -1);
                showMonth();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownMonth.add(java.util.Calendar.MONTH, 1);
                showMonth();
            }
        });
    }

    /**
     * Fills the grid from the Sunday on or before the 1st to the end of the week that holds the
     * month's last day: at most six weeks, the 42 cells GridAdapter holds.
     */
    private void showMonth() {
        monthText.setText(new SimpleDateFormat("MMMM yyyy").format(shownMonth.getTime()));

        java.util.Calendar cell = (java.util.Calendar) shownMonth.clone();
        int offset = cell.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int count = (offset + cell.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        cell.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Date> cells = new ArrayList<>();
        while (cells.size() < count) {
            cells.add(cell.getTime());
            cell.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }

        grid.setAdapter(new GridAdapter(Calendar.this, cells, (java.util.Calendar) shownMonth.clone(), dates,
                new OnCalenderClick() {
                    @Override
                    public void onClick(int day, int month, int year) {
                        // The date parts come back from the INTEGER columns unpadded, as these ints print.
                        if (GridAdapter.useList(dates.toArray(new String[0]), year + "-" + month + "-" + day)) {
                            Intent i = new Intent(getApplicationContext(), Performance.class);
                            i.putExtra("day", String.format("%02d", day));
                            i.putExtra("month", String.format("%02d", month));
                            i.putExtra("year", String.valueOf(year));
                            startActivity(i);
                        }
                    }
                }));
    }
}
