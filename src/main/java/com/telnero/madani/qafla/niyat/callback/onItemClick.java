/*
 * Delivers an int and a flag; the adapter passes a row position and a checked state.
 */
package com.telnero.madani.qafla.niyat.callback;

public interface onItemClick
{
    void select(int item, boolean b);
}
