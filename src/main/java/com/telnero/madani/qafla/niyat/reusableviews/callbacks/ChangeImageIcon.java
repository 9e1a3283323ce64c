/*
 * Single-method callback that AudioService keeps in a static field and calls from chageimge.
 */
package com.telnero.madani.qafla.niyat.reusableviews.callbacks;

public interface ChangeImageIcon {

    public void cahngeImage();
}
