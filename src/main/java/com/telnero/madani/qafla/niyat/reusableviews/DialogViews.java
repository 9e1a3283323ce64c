/*
 * Builds and shows AlertDialog list pickers. One is a single-choice list whose taps go straight to
 * the caller's listener. The other is a multi-choice list with a black title and an Ok button.
 * Neither method returns the dialog, so callers reach it only through the DialogInterface passed
 * to their listeners.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AlertDialog;

import com.telnero.madani.qafla.niyat.R;

public class DialogViews
{
    /**
     * Shows a non-cancelable single-choice list; a null selection means no item is checked.
     */
    public static void showListSelectionView(Context context, String message, String[] items, Integer selIndex,
                                             DialogInterface.OnClickListener itemClickListener)
    {
        // -1 is passed on as the checked index; without this, unboxing the null Integer in
        // setSingleChoiceItems would throw.
        if(selIndex == null)
            selIndex = -1;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(message);
        // Tapping an item does not close this dialog; the listener must dismiss it. Because cancel
        // is turned off, the back key and outside taps cannot close it either.
        builder.setSingleChoiceItems(items, selIndex, itemClickListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a multi-choice list with an "Ok" button that dismisses the dialog
     * and then forwards to the given click listener.
     */
    public static void showListSelectionView(final Context context, String message, CharSequence[] items, boolean [] checkedItems,
                                             DialogInterface.OnMultiChoiceClickListener itemClickListener,final DialogInterface.OnClickListener clickListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(message);
        // The span runs from 0 to the message length, covering the whole title and forcing it to
        // black whatever the dialog theme sets.
        ssBuilder.setSpan(foregroundColorSpan,0,message.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle(ssBuilder);
        // AlertDialog updates checkedItems in place as boxes are toggled, so the caller's array
        // reflects the final choices when Ok is pressed.
        builder.setMultiChoiceItems(items, checkedItems,itemClickListener);
        builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses first, then forwards the same dialog and button index to the caller's
                // listener.
                dialog.dismiss();
                clickListener.onClick(dialog,which);
            }
        });

        final AlertDialog alertDialog = builder.create();
        // The positive button exists only once the dialog is shown, so its colour is set in the
        // show listener rather than before show().
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog)
            {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(context.getResources().getColor(R.color.black));
            }
        });
        alertDialog.show();
    }
}
