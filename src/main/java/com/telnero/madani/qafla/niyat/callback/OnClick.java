/*
 * Signals a click that carries no data to the implementer.
 */
package com.telnero.madani.qafla.niyat.callback;

public interface OnClick
{
    void onClick();
}
