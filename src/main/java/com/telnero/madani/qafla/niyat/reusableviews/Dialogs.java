/*
 * Static helpers that show the app's dialogs. They cover a language picker that saves the chosen
 * code through SharedPreferencesFunctions, a one-button message dialog built the same way by
 * showMessageDialog and showMessageDialog_Download, a call-or-message chooser, and an Ok/Cancel
 * confirm dialog. The message and confirm dialogs inflate dialog_layout, set its message container
 * width from DialogManager.getDialogWidth, and catch any exception from show(), logging it under
 * LOG_TAG. User choices come back only through the callbacks passed in; nothing is returned.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.onItemClick;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;
import com.telnero.madani.qafla.niyat.utilities.DialogManager;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

public class Dialogs
{
    public static final String LOG_TAG = Dialogs.class.getSimpleName();

    public static void languageSelectionDialog(final Context context, final OnTaskComplete onTaskComplete)
    {
        String currentLanguage = SharedPreferencesFunctions.getApplicationLanguage(context);
        // Maps the stored code to a list index: "en" becomes 0 and "ur" becomes 1, while null or
        // any other code stays null so no item starts checked.
        Integer current = null;
        if(currentLanguage != null)
        {
            if(currentLanguage.equals("en"))
                current = 0;
            else if(currentLanguage.equals("ur"))
                current = 1;
        }

        // items and values are parallel arrays, and the tapped position indexes values, so tapping
        // position 1 stores "ur"; the two must keep the same length and order.
        String[] items = {"English","Urdu"};
        final String[] values = {"en","ur"};

        DialogViews.showListSelectionView(context, "Select Language", items, current,
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position)
                    {
                        // The new code is saved before the optional onComplete callback runs, and
                        // the dialog is dismissed last; a null callback is skipped.
                        SharedPreferencesFunctions.setApplicationLanguage(context,values[position]);
                        if(onTaskComplete != null)
                            onTaskComplete.onComplete();
                        dialogInterface.dismiss();
                    }
                });
    }

    public static void showMessageDialog_Download(final AppCompatActivity context, final String title, final String msg)
    {
        // custom dialog
        final Dialog msgDialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, since Android throws if a
        // window feature is requested after content is added.
        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.setContentView(R.layout.dialog_layout);
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Not cancelable, so only the Ok button closes it.
        msgDialog.setCancelable(false);

        final LinearLayout linearLayoutMessage = (LinearLayout) msgDialog.findViewById(R.id.linearLayoutMessage);
        // Replaces the container's layout width with the DialogManager value before the dialog is
        // shown.
        linearLayoutMessage.getLayoutParams().width = DialogManager.getDialogWidth(context);

        final TextView txtViewMsgTitle = (TextView) msgDialog.findViewById(R.id.textViewMessageTitle);
        final TextView txtViewMsgMessage = (TextView) msgDialog.findViewById(R.id.txtViewMessageMessage);
        final Button btnMsgOk = (Button) msgDialog.findViewById(R.id.btnMessageOk);

        btnMsgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });

        txtViewMsgTitle.setText(title);
        txtViewMsgMessage.setText(msg);

        // A failure in show() is logged with an empty message and swallowed, so the caller carries
        // on as if the dialog appeared.
        try {
            msgDialog.show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "", e);
        }
    }

    public static void showCallAndMessageDialog(final Context context, final onItemClick Listener){

        // custom dialog
        final Dialog msgDialog = new Dialog(context);
        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.setContentView(R.layout.show);
        // This dialog keeps the default cancelable setting, so back or an outside tap closes it
        // without calling the listener.
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        msgDialog.findViewById(R.id.linearLayoutMessage);

        final Button call_btn = (Button) msgDialog.findViewById(R.id.call);
        final Button msg_btn = (Button) msgDialog.findViewById(R.id.message);


        call_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Call
                msgDialog.dismiss();
                // Both buttons report position 0 and are told apart by the boolean: true for the
                // call button, false for the message button; each dismisses before notifying.
                Listener.select(0,true);


            }
        });
        msg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Message
                msgDialog.dismiss();
                Listener.select(0,false);

            }
        });

        try {
            msgDialog.show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "", e);
        }




    }

    private static void callPermission() {

    }

    private static void msg() {
    }

    /**
     * Built exactly like showMessageDialog_Download: a non-cancelable, width-adjusted dialog whose
     * Ok button only dismisses it.
     */
    public static void showMessageDialog(final AppCompatActivity context, final String title, final String msg){
        // custom dialog
        final Dialog msgDialog = new Dialog(context);
        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.setContentView(R.layout.dialog_layout);
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        msgDialog.setCancelable(false);

        //set Message dialog size
        final LinearLayout linearLayoutMessage = (LinearLayout) msgDialog.findViewById(R.id.linearLayoutMessage);
        linearLayoutMessage.getLayoutParams().width = DialogManager.getDialogWidth(context);

        final TextView txtViewMsgTitle = (TextView) msgDialog.findViewById(R.id.textViewMessageTitle);
        final TextView txtViewMsgMessage = (TextView) msgDialog.findViewById(R.id.txtViewMessageMessage);
        final Button btnMsgOk = (Button) msgDialog.findViewById(R.id.btnMessageOk);

        btnMsgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });

        txtViewMsgTitle.setText(title);
        txtViewMsgMessage.setText(msg);

        try {
            msgDialog.show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "", e);
        }
    }

    /**
     * Confirm variant of the same layout: Ok runs taskComplete and then dismisses, Cancel only
     * dismisses, and no other action closes the dialog.
     */
    public static void showMessageDeleteDialog(final AppCompatActivity context, final String title, final String msg, final OnTaskComplete taskComplete)
    {
        // custom dialog
        final Dialog msgDialog = new Dialog(context);
        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.setContentView(R.layout.dialog_layout);
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        msgDialog.setCancelable(false);

        //set Message dialog size
        final LinearLayout linearLayoutMessage = (LinearLayout) msgDialog.findViewById(R.id.linearLayoutMessage);
        linearLayoutMessage.getLayoutParams().width = DialogManager.getDialogWidth(context);

        final TextView txtViewMsgTitle = (TextView) msgDialog.findViewById(R.id.textViewMessageTitle);
        final TextView txtViewMsgMessage = (TextView) msgDialog.findViewById(R.id.txtViewMessageMessage);
        final Button btnMsgOk = (Button) msgDialog.findViewById(R.id.btnMessageOk);

        btnMsgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing, before dismiss.
                taskComplete.onComplete();
                msgDialog.dismiss();
            }
        });
        final Button btnMsgCancel = (Button) msgDialog.findViewById(R.id.btnMessageCancel);
        // Cancel is shown only here; the one-button message dialogs leave its visibility as
        // dialog_layout sets it.
        btnMsgCancel.setVisibility(View.VISIBLE);

        btnMsgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });

        txtViewMsgTitle.setText(title);
        txtViewMsgMessage.setText(msg);

        try {
            msgDialog.show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "", e);
        }
    }


}
