package com.telnero.madani.qafla.niyat.utilities;

import android.content.Context;

public class DialogManager {

    /**
     * Width in pixels for the message dialogs: nine tenths of the screen's width.
     */
    public static int getDialogWidth(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
    }
}
