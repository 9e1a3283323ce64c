/*
 * Shows a dialog that asks for a page number. Once the number passes validation, the dialog closes
 * itself and hands the number to a PdfPageGotoCallback. The activity, page count and callback come
 * in through the constructor, and onCreate inflates the layout and wires the Go and Cancel
 * buttons. Each failed check shows its own fixed toast and leaves the dialog open for another try.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.PdfPageGotoCallback;

public class GotoPage extends Dialog {

    private AppCompatActivity context;
    /**
     * Highest page number accepted; entries above it are rejected.
     */
    private int totalPage;
    private PdfPageGotoCallback pageListener;

    public GotoPage(AppCompatActivity context, int pageTotal, PdfPageGotoCallback pageListener) {
        super(context);
        this.context = context;
        this.totalPage = pageTotal;
        this.pageListener = pageListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the window requires features to be set before
        // content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goto_page_number);
        final EditText edtPageNo = (EditText) findViewById(R.id.edtPageNo);
        View btnGo = findViewById(R.id.btnGo);
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty, not an integer, above totalPage, below 1; each
                // shows a toast and keeps the dialog open.
                String pageNo = edtPageNo.getText().toString();
                if(pageNo.isEmpty()){
                    Toast.makeText(context, "\u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0635\u0641\u062d\u06c1 \u0646\u0645\u0628\u0631 \u0644\u06a9\u06be\u0626\u06d2\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(!isInteger(pageNo)){
                    Toast.makeText(context, "\u0635\u0641\u062d\u06c1 \u0646\u0645\u0628\u0631 \u062f\u0631\u0633\u062a \u0646\u06c1\u06cc\u06ba \u06c1\u06d2\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Example with totalPage 120: "0" fails the below-1 check, "121" fails the
                // above-total check, and "37" passes and reaches changePage.
                int pg = Integer.parseInt(pageNo);
                if(pg > totalPage){
                    Toast.makeText(context, "\u0627\u0633 \u062d\u0635\u0651\u06d2 \u0645\u06cc\u06ba \u062f\u0631\u062c \u06a9\u0631\u062f\u06c1 \u0635\u0641\u062d\u06c1 \u0633\u06d2 \u06a9\u0645 \u0635\u0641\u062d\u0627\u062a \u06c1\u06cc\u06ba\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Pages count from 1 to totalPage.
                if(pg < 1){
                    Toast.makeText(context, "\u06cc\u06c1 \u062d\u0635\u0651\u06c1 \u062f\u0631\u062c \u06a9\u0631\u062f\u06c1 \u0635\u0641\u062d\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u0634\u0631\u0648\u0639 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog is dismissed before the callback, so the page change runs after it
                // starts closing.
                dismiss();
                pageListener.changePage(pg);
            }
        });

        // Cancel closes the dialog without calling the page callback.
        View tvCancel = findViewById(R.id.btnCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Parses only to test whether the text fits an int; a value past Integer.MAX_VALUE such as
     * "99999999999" throws NumberFormatException and counts as not an integer.
     */
    private boolean isInteger(String s) {
        try {
           int num = Integer.parseInt(s);
        } catch(NumberFormatException e) {
            return false;
        } catch(NullPointerException e) {
            return false;
        }
        return true;
    }
}
