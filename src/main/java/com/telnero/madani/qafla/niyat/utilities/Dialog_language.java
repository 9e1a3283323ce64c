package com.telnero.madani.qafla.niyat.utilities;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog that MediaCategory.showDialog can dim and size.
 */
public class Dialog_language extends Dialog {

    public Dialog_language(Context context) {
        super(context);
    }
}
