package com.telnero.madani.qafla.niyat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The switch view type of the media description screen.
 */
public class CustomSwitch extends SwitchCompat {

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
