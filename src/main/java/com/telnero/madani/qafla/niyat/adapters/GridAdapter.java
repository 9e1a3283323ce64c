/*
 * Fills a month grid with one cell per date in monthlyDates. A cell shows its day number only if
 * it falls in the month and year of currentDate, and other cells stay blank. An in-month cell is
 * highlighted with a border and white text, and made clickable, when its day matches an entry in
 * dates. Those entries are read as year-month-day parts split on "-". A tap on a highlighted cell
 * reports the day stored in cellDays for that position, with the current month and year, to
 * OnCalenderClick. cellDays is filled inside getView, so a position's day is known only after its
 * cell has been drawn.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.OnCalenderClick;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.utilities.HijriCalendar;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GridAdapter extends ArrayAdapter {
    private static final String TAG = GridAdapter.class.getSimpleName();
    /**
     * Holds the day-of-month drawn at each grid position. It has 42 slots, so more than 42
     * monthlyDates would index past its end in getView.
     */
    int[] cellDays = new int[42];

    private List<Date> monthlyDates;
    private Calendar currentDate;
    private Calendar calendar;
    private LayoutInflater mInflater;
    private Context context;
    List<String> dates;
    private int subDay, addDay;
    private OnCalenderClick click;


    List<IntensionModel> intension;

    public GridAdapter(Context context, List<Date> monthlyDates, Calendar currentDate, List<String> dates, OnCalenderClick click) {
        super(context, R.layout.single_cell_layout);
        this.dates = dates;
        this.click = click;
        this.monthlyDates = monthlyDates;
        this.intension = intension;
        this.currentDate = currentDate;
        this.context = context;

        calendar = getCalender(context);
        mInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        View view = convertView;
        Date mDate = monthlyDates.get(position);
        Calendar dateCal = getCalender(context);
        dateCal.setTime(mDate);
        final int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        final int displayMonth = dateCal.get(Calendar.MONTH) + 1;
        final int displayYear = dateCal.get(Calendar.YEAR);
        // Calendar months are 0-based, so both sides add 1 and compare values from 1 to 12.
        final int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        final int currentYear = currentDate.get(Calendar.YEAR);

        final int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
        // A recycled cell keeps the background and colours it had before, so the branches below
        // must reset them.
        if (view == null) {
            view = mInflater.inflate(R.layout.single_cell_layout, parent, false);
        }
        TextView cellNumber = (TextView) view.findViewById(R.id.calendar_date_id);
        TextView hijriView = (TextView) view.findViewById(R.id.calendar_hijri_date_id);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_cell);

        // With currentDate in month 3, a grid date from month 2 or 4 shows an empty label.
        if (displayMonth == currentMonth && displayYear == currentYear) {
            cellNumber.setText(dayValue + "");

        } else {
            cellNumber.setText("");
        }
        // setOnClickListener makes the cell clickable, so the later setClickable calls decide
        // which cells respond: only in-month cells whose day appears in dates.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (displayMonth == currentMonth && displayYear == currentYear) {
                    // The day comes from cellDays, which the getView for this same position filled
                    // in.
                    click.onClick(cellDays[position], currentMonth, currentYear);

                    Log.d("HSN", cellDays[0] + "");
                }
            }
        });

        // Entries are tested in order. Each non-matching entry resets the cell, and the first
        // match highlights it and stops the loop.
        if (dates.size() > 0) {

            for (int i = 0; i < dates.size(); i++) {

                String date[] = dates.get(i).split("-");
                // The entry is compared with currentMonth and currentYear, not the cell's own
                // month. A padding cell with the same day number therefore also matches and falls
                // to the reset branch. An entry that is not numeric or has fewer than three parts
                // throws.
                if (Integer.parseInt(date[2]) == dayValue && Integer.parseInt(date[1]) == currentMonth && Integer.parseInt(date[0]) == currentYear) {


                    if (displayMonth == currentMonth && displayYear == currentYear) {
                        linearLayout.setBackground(context.getResources().getDrawable(R.drawable.about_text_view_border));
                        cellNumber.setTextColor(context.getResources().getColor(R.color.white));
                        linearLayout.setClickable(true);


                    } else {
                        // A padding day never keeps a reused cell's highlight.
                        linearLayout.setClickable(false);
                        linearLayout.setBackgroundColor(Color.TRANSPARENT);
                        cellNumber.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    }
                    break;
                } else {
                    // Resetting here clears a highlight left on a reused view before the next
                    // entry is checked.
                    linearLayout.setClickable(false);
                    linearLayout.setBackgroundColor(Color.TRANSPARENT);
                    cellNumber.setTextColor(context.getResources().getColor(R.color.colorPrimary));


                }


            }

        } else {

            linearLayout.setClickable(false);

        }

        Log.d("HSN", dayValue + "  MOnth " + displayMonth + "Year " + displayYear);
        // Recorded after the click listener is attached; the listener reads it only when the tap
        // happens.
        cellDays[position] = dayValue;

        dateCal.add(Calendar.DATE, addDay);
        String simpleDate = HijriCalendar.getSimpleDate(dateCal);

        String newdate[] = simpleDate.split(",");

        dateCal.add(Calendar.DATE, subDay);

        TextView eventView = (TextView) view.findViewById(R.id.event_id);

        Calendar calendar = Calendar.getInstance();

        return view;
    }

    @Override
    public int getCount() {
        return monthlyDates.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return monthlyDates.get(position);
    }

    @Override
    public int getPosition(Object item) {
        // indexOf compares with Date.equals, so it returns -1 for a date not in the month.
        return monthlyDates.indexOf(item);
    }

    /**
     * Returns true when any element equals targetValue.
     */
    public static boolean useList(String[] arr, String targetValue) {
        return Arrays.asList(arr).contains(targetValue);
    }


    /**
     * The context argument is unused. Each call returns a new Calendar for the default time zone
     * and locale, set to now.
     */
    public static Calendar getCalender(Context context) {

        return Calendar.getInstance();


    }

}
