package com.telnero.madani.qafla.niyat.callback;

/**
 * Reports the clicked day as its day of month, month and year.
 */
public interface OnCalenderClick
{
    void onClick( int day,int month,int year);
}
