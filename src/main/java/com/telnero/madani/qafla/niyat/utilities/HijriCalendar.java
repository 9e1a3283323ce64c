/*
 * Converts the Gregorian day held by a Calendar into its Hijri day, month and year, written as
 * comma-separated numbers.
 */
package com.telnero.madani.qafla.niyat.utilities;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Calendar;

public class HijriCalendar {

    /**
     * The Hijri date of the calendar's day as "day,month,year", e.g. "1,9,1445".
     */
    public static String getSimpleDate(Calendar calendar) {
        // Calendar counts months from 0 and LocalDate from 1, hence the +1: a calendar set to 11
        // March gives MONTH 2 and so LocalDate month 3.
        HijrahDate date = HijrahDate.from(LocalDate.of(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        return date.get(ChronoField.DAY_OF_MONTH) + "," + date.get(ChronoField.MONTH_OF_YEAR) + ","
                + date.get(ChronoField.YEAR);
    }
}
