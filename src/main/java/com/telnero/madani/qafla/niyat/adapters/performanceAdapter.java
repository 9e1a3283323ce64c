/*
 * Shows IntensionModel entries as cards in a RecyclerView, with a travel switch, a share checkbox
 * and a tappable phone number, and styles each card by whether its role is the user's own. Binding
 * copies each model into a ViewHolder's views. The switch writes the travel state back into the
 * model and reports it through onClick. Share ticks and phone-dialog choices go through
 * call_click. Ticked entries are kept by intention id in checkid until clearID, and filter
 * rebuilds the shown list from temp_list, the entries captured at construction.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.CallInterface;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.callback.onItemClick;
import com.telnero.madani.qafla.niyat.enums.UserType;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class performanceAdapter extends RecyclerView.Adapter<performanceAdapter.ViewHolder> {

    /**
     * Rows currently shown and counted by getItemCount; this is the same List object the caller
     * passed in, and filter clears and refills it.
     */
    private List<IntensionModel> list;
    private Context context;
    /**
     * Entries captured once in the constructor; filter always rebuilds list from these references,
     * so both lists hold the same model objects that the travel switch edits.
     */
    private List<IntensionModel> temp_list = new ArrayList<>();
    /**
     * Receives travel switch changes as the row position and the new checked state.
     */
    onItemClick onClick;
    /**
     * Receives both phone-dialog choices and share-box changes; the third argument is true for the
     * first and false for the second.
     */
    CallInterface call_click;
    private boolean istab = false;
    boolean firsttime = true;
    View itemView;
    private String type;
    private boolean deleteOption;
    private RecyclerViewClickListener listener;
    private RecyclerViewClickListener deleteListener;
    private View lastItemView;
    /**
     * Intention ids of the ticked share boxes, kept by id rather than position so a tick follows
     * its entry across rebinding and filtering; only clearID empties it.
     */
    ArrayList<Integer> checkid;

    private static final String LOG_TAG = MediaListAdapter.class.getSimpleName();

    /**
     * Keeps the caller's list itself but copies its entries into temp_list, so filter can clear
     * list and still restore every entry.
     */
    public performanceAdapter(List<IntensionModel> list, Context context, onItemClick onClick, CallInterface call_click) {
        this.list = list;
        this.context = context;
        this.onClick = onClick;
        this.call_click = call_click;
        this.temp_list.addAll(list);
        checkid = new ArrayList<>();

    }

    /**
     * Every row uses the same card layout; it is inflated with attachToRoot false because
     * RecyclerView attaches the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.performance_custom_view, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final IntensionModel model = list.get(position);
        holder.name.setText("  " + model.getName());
        // Rows whose role matches UserType.SELF hide the share checkbox, so only rows of another
        // role can add ids to checkid; getIntention_role must not be null, since equals is called
        // on it.
        if (model.getIntention_role().equals(UserType.SELF.getValue())) {
            holder.sharecheck.setVisibility(View.GONE);
            holder.role.setText("My");
        } else {
            holder.sharecheck.setVisibility(View.VISIBLE);
            holder.role.setText("Other");
        }
        // A reused card shows the tick of its new row, without calling the previous row's listener.
        holder.sharecheck.setOnCheckedChangeListener(null);
        // The tick is looked up by intention id, so a card reused for a different entry shows that
        // entry's own state.
        holder.sharecheck.setChecked(checkid.contains(model.getIntention_id()));

        holder.phonenumber.setText("  " + model.getPhone_number());
        holder.qafla_number.setText(model.getDays());
        holder.start_date.setText(model.getStart_day() + "-" + model.getStart_month() + "-" + model.getStart_year());
        holder.end_date.setText(model.getEnd_day() + "-" + model.getEnd_month() + "-" + model.getEnd_year());

        // Own intentions use the green theme, others the blue one
        if (model.getIntention_role().equals(UserType.SELF.getValue())) {

            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.parent_layout.setBackground(context.getResources().getDrawable(R.drawable.green_box));
            holder.istravel.setButtonDrawable(context.getResources().getDrawable(R.drawable.custom_selector_green));
            holder.imgDays.setImageResource(R.drawable.days_green);
            holder.imgStart.setImageResource(R.drawable.start_date_green);
            holder.imgEnd.setImageResource(R.drawable.end_date_green);
            holder.tvTravel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.submit_txt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.parent_layout.setBackground(context.getResources().getDrawable(R.drawable.blue_box));
            holder.istravel.setButtonDrawable(context.getResources().getDrawable(R.drawable.custom_selector_blue));
            holder.imgDays.setImageResource(R.drawable.days_blue);
            holder.imgStart.setImageResource(R.drawable.start_date_blue);
            holder.imgEnd.setImageResource(R.drawable.end_date_blue);
            holder.tvTravel.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.submit_txt.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }


        // Travelled and synced entries show a submitted label instead of the switch. The previous
        // row's listener is taken off first, so setting the state reports nothing.
        holder.istravel.setOnCheckedChangeListener(null);
        // Three states: travelled with getIssnc 1 shows only the submitted label; travelled but
        // not synced shows the switch on and editable; anything else shows it off. getIstravel
        // must not be null, and the switch listener is only attached further down, so these
        // setChecked calls report nothing.
        if (model.getIstravel().equals("true")&&(model.getIssnc()==1)){
            holder.istravel.setVisibility(View.GONE);
            holder.submit_txt.setVisibility(View.VISIBLE);
            holder.istravel.setEnabled(false);
        }else {
            if (model.getIstravel().equals("true")) {
                holder.istravel.setVisibility(View.VISIBLE);
                holder.submit_txt.setVisibility(View.GONE);
                holder.istravel.setChecked(true);
                holder.istravel.setEnabled(true);

            } else {
                holder.istravel.setVisibility(View.VISIBLE);
                holder.istravel.setChecked(false);
                holder.submit_txt.setVisibility(View.GONE);
                holder.istravel.setChecked(false);
                holder.istravel.setEnabled(true);
            }
        }


        // Opens the call-and-message dialog and forwards its choice to call_click for this card.
        holder.phonenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.showCallAndMessageDialog(context, new onItemClick() {
                    @Override
                    public void select(int position, boolean call) {
                        // Both choices report is_call true, and the second argument carries which
                        // option was picked. The position is read at click time, so it matches the
                        // row even if the row moved after binding.
                        if (call) {

                            call_click.callCallback(holder.getAdapterPosition(), true, true);


                        } else {
                            call_click.callCallback(holder.getAdapterPosition(), false, true);
                        }
                    }
                });
            }
        });

        // Stores the new state as the string "true" or "false" in the model before notifying
        // onClick, so the next bind of this row shows what the user set.
        holder.istravel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(holder.getAdapterPosition()).setIstravel("true");
                } else {
                    list.get(holder.getAdapterPosition()).setIstravel("false");
                }
                onClick.select(holder.getAdapterPosition(), isChecked);
            }
        });

        holder.sharecheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ids are boxed, so the removal below passes Integer.valueOf to pick
                // remove(Object) over remove(int index). With checkid [3, 7] and id 7, removal by
                // index would look for position 7; removal by value leaves [3].
                if (isChecked) {
                    checkid.add(list.get(holder.getAdapterPosition()).getIntention_id());
                    call_click.callCallback(holder.getAdapterPosition(), isChecked, false);

                } else {

                    // Only this row's id leaves the selection.
                    checkid.remove(Integer.valueOf(list.get(holder.getAdapterPosition()).getIntention_id()));
                    call_click.callCallback(holder.getAdapterPosition(), isChecked, false);

                }
            }
        });

    }

    /**
     * Counts the filtered list, not temp_list.
     */
    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Looks up each card's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView role;
        TextView phonenumber, qafla_number, start_date, end_date,submit_txt;
        SwitchCompat istravel;
        LinearLayout layout, parent_layout;
        CheckBox sharecheck;
        ImageView imgDays, imgStart, imgEnd;
        TextView tvTravel;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.sharecheck = (CheckBox) itemView.findViewById(R.id.sharecheck);
            this.role = (TextView) itemView.findViewById(R.id.intentionRole);
            this.submit_txt = (TextView) itemView.findViewById(R.id.submit_txt);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.phonenumber = (TextView) itemView.findViewById(R.id.phonenumber);
            this.qafla_number = (TextView) itemView.findViewById(R.id.qafla_number);
            this.start_date = (TextView) itemView.findViewById(R.id.start_date);
            this.end_date = (TextView) itemView.findViewById(R.id.end_date);
            this.istravel = (SwitchCompat) itemView.findViewById(R.id.togle);
            this.layout = (LinearLayout) itemView.findViewById(R.id.layout_top_cell);
            this.parent_layout = (LinearLayout) itemView.findViewById(R.id.parent_div);
            imgDays = (ImageView) itemView.findViewById(R.id.img_days);
            imgStart = (ImageView) itemView.findViewById(R.id.img_start_date);
            imgEnd = (ImageView) itemView.findViewById(R.id.img_end_date);
            tvTravel = (TextView) itemView.findViewById(R.id.tv_travel);

        }
    }


    /**
     * Only empties the selection; boxes already on screen stay ticked until their rows are bound
     * again.
     */
    public void clearID() {
        checkid.clear();
    }


    /**
     * Matches case-insensitively with the default locale and keeps temp_list order. For example,
     * query "AB" with type "text" keeps every entry whose name contains "ab", such as "Cab".
     */
    public void filter(String charText, String type) {
        String finaltext = charText.toLowerCase(Locale.getDefault());
        // An empty query restores every entry from temp_list.
        if (finaltext.length() == 0) {
            list.clear();
            list.addAll(temp_list);
            notifyDataSetChanged();
        } else {
            list.clear();
            for (IntensionModel wp : temp_list) {
                // Only the exact type "text" matches by name; any other type matches by phone
                // number.
                if (type.equals("text")) {
                    if (wp.getName().toLowerCase(Locale.getDefault()).contains(finaltext)) {
                        list.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                } else {

                    if (wp.getPhone_number().toLowerCase(Locale.getDefault()).contains(finaltext)) {
                        list.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
