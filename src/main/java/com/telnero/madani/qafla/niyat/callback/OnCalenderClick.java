package com.telnero.madani.qafla.niyat.callback;

/**
 * Reports a clicked position plus two integers whose meaning the caller defines.
 */
public interface OnCalenderClick
{
    void onClick( int position,int a,int b);
}
