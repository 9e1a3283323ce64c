/*
 * Lists the stored intentions for one date and lets the user mark each as travelled, dial or
 * message its number, search by phone or text, and share the ticked rows as plain text. list is
 * handed to performanceAdapter, and all is copied from it before any search runs. The
 * position-based callbacks index into list, the same object the adapter holds, while shareTicked
 * walks all. shareIds grows and shrinks with the share ticks until a share clears both it and the
 * adapter's ticks.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.performanceAdapter;
import com.telnero.madani.qafla.niyat.callback.CallInterface;
import com.telnero.madani.qafla.niyat.callback.onItemClick;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The intention list for the "day", "month" and "year" extras, where "0" means every date. Its
 * switch keeps the travelled state, its phone dialog dials or messages, and the ticked others'
 * intentions are shared as text.
 */
public class Performance extends AppCompatActivity {

    DatabaseHelper helper;
    List<IntensionModel> list;
    List<IntensionModel> all;
    performanceAdapter adapter;
    /**
     * Intention ids of the ticked rows, kept from the adapter's share box callbacks.
     */
    ArrayList<Integer> shareIds = new ArrayList<>();
    RadioButton byPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        Toolbar toolbar = new Toolbar("Intention List", this);
        toolbar.initializeView();

        helper = DatabaseHelper.getInstance(Performance.this);
        list = helper.getIntentions(getIntent().getStringExtra("day"), getIntent().getStringExtra("month"),
                getIntent().getStringExtra("year"));
        // The adapter filters list in place, so the rows to share are looked up in this copy.
        all = new ArrayList<>(list);

        adapter = new performanceAdapter(list, Performance.this, new onItemClick() {
            @Override
            public void select(int item, boolean travelled) {
                // The travelled state is written through setSync for the intention at that
                // position in list.
                helper.setSync(list.get(item).getIntention_id(), travelled);
            }
        }, new CallInterface() {
            @Override
            public void callCallback(int position, boolean b, boolean is_call) {
                // is_call picks the phone action, where b chooses dial over message; otherwise b
                // is the share tick's new state.
                if (is_call) {
                    callOrMessage(list.get(position).getPhone_number(), b);
                } else if (b) {
                    shareIds.add(list.get(position).getIntention_id());
                } else {
                    // Integer.valueOf makes this remove the id as an object; a bare int would be
                    // taken as a list index.
                    shareIds.remove(Integer.valueOf(list.get(position).getIntention_id()));
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_performance);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);

        byPhone = findViewById(R.id.rb_phone);
        final EditText search = findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mode is read on each text change, so toggling the radio button alone does
                // not refilter until the text changes.
                adapter.filter(s.toString(), byPhone.isChecked() ? "phone" : "text");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ImageView share = findViewById(R.id.iv_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTicked();
            }
        });
    }

    private void callOrMessage(String number, boolean call) {
        // ACTION_DIAL only opens the dialer with the number, so no call permission is needed.
        Intent intent = call ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
                : new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("No application found for this action");
        }
    }

    private void shareTicked() {
        StringBuilder text = new StringBuilder();
        // Walking all keeps ticked rows that a search has hidden; the text follows all's order,
        // not the order of ticking.
        for (IntensionModel model : all) {
            if (shareIds.contains(model.getIntention_id())) {
                text.append("Name: ").append(model.getName())
                        .append("\nPhone: ").append(model.getPhone_number())
                        .append("\nQafla: ").append(model.getDays())
                        .append("\nStart: ").append(model.getStart_day()).append("-").append(model.getStart_month()).append("-").append(model.getStart_year())
                        .append("\nEnd: ").append(model.getEnd_day()).append("-").append(model.getEnd_month()).append("-").append(model.getEnd_year())
                        .append("\n\n");
            }
        }
        // An empty text means no stored intention matched a ticked id.
        if (text.length() == 0) {
            showToast("Please tick the intentions to share");
            return;
        }
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        startActivity(Intent.createChooser(i, "Share Intentions"));
        // Both tick records are cleared once the chooser starts, so the next share begins empty.
        adapter.clearID();
        shareIds.clear();
    }

    private void showToast(String message) {
        Toast.makeText(Performance.this, message, Toast.LENGTH_LONG).show();
    }
}
