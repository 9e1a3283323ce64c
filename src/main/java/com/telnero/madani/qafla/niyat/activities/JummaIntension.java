/*
 * Lets the user pick up to two of a month's five Fridays for a three-day intention, and turns each
 * pick into dated intentions for the rest of the year. onCreate applies any pick left in shared
 * preferences, reads the saved picks for the profile's phone number and highlights them. A row tap
 * goes through populateJumma, which deletes after confirmation, saves directly, or asks which of
 * two existing picks to replace. Saving runs setJummaInDb, then getFriday for each month from the
 * current one to December, then selfDataPopulate, which either posts to the server and schedules
 * reminders or stores the intention locally as not synced. getFriday must set cacheCalendar before
 * selfDataPopulate reads it, and jumma_number and dua carry the current pick into the response
 * callbacks.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.Receiver.AlarmReceiver;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.serverbeans.ModelProfile;
import com.telnero.madani.qafla.niyat.utilities.AppController;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.DialogManager;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.utilities.Utilities;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding the five Friday rows; all work runs on the main thread, including the Volley
 * callbacks.
 */
public class JummaIntension  extends AppCompatActivity {

    /**
     * Logged-in user read once in onCreate; its phone number keys every saved pick and delete, and
     * its name, address, city and country fill every model.
     */
    private ModelProfile profile;
    /**
     * Used for all intention reads, writes and deletes; db below is used only to load the profile.
     */
    DatabaseHelper helper;
    /**
     * Progress dialog shown by setJumma and dismissed in every response path, so the first
     * response of a batch closes it.
     */
    ProgressDialog dialog;
    /**
     * Reused by showJmmaDua for the dua picture; showJummaDialog builds its own local dialog with
     * the same name.
     */
    Dialog msgDialog;

    /**
     * Holds the last end date built by getEndDate.
     */
    String output;
    /**
     * dd/MM/yyyy; selfDataPopulate formats the start day with it and sheduleAlaram parses that
     * string back, so both must keep the same pattern.
     */
    SimpleDateFormat sdf;
    private DatabaseHelper db;

    private RadioButton firstjumma,secondjumma,thirdjumma,forthjumma,fifthjumma;

    LinearLayout first,second,third,forth,fifth;

    TextView first_juma,second_jumma,third_jumma,forth_jumma,fifth_jumma;
    LinearLayout first_jumma_bg,second_jumma_bg,third_jumma_bg,forth_jumma_bg,fifth_jumma_bg;
    /**
     * Taken once in onCreate; its year and month set the first month that setJummaInDb fills.
     */
    private Calendar currrnectcalender;
    /**
     * Written by getFriday and read by selfDataPopulate, which getFriday calls, so it always holds
     * the Friday being processed.
     */
    private Calendar cacheCalendar;
    /**
     * Number of the Friday most recently saved; showJmmaDua reads it when a success response
     * arrives to choose the picture.
     */
    int jumma_number=0;

    /**
     * Saved picks for this user, reloaded from the database before each row tap so decisions see
     * earlier saves and deletes.
     */
    List<IntensionModel> jummaType;

    /**
     * Cleared by each setJummaInDb call; the first successful response sets it, so one pick shows
     * the dua only once although it sends up to twelve requests.
     */
    boolean dua = false;
/**
 * Passed in by the launching intent and copied into every model; it stays null when the extra is
 * absent.
 */
String intentionRole="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jumaintension);
        Toolbar toolbar=new Toolbar("Friday Intention",this);
        toolbar.initializeView();


        // Read before any save, since the preference pick applied below already uses it.
        intentionRole=getIntent().getStringExtra("intentionRole");




        db=db.getInstance(JummaIntension.this);
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Later code dereferences profile everywhere, so this user row must exist.
        profile = db.getUser();
        msgDialog = new Dialog(this);


        first_juma=findViewById(R.id.first_juma);
        second_jumma=findViewById(R.id.second_jumma);
        third_jumma=findViewById(R.id.third_jumma);
        forth_jumma=findViewById(R.id.forth_jumma);
        fifth_jumma=findViewById(R.id.fifth_jumma);
        first_jumma_bg=findViewById(R.id.first_jumma_bg);
        second_jumma_bg=findViewById(R.id.second_jumma_bg);
        third_jumma_bg=findViewById(R.id.third_jumma_bg);
        forth_jumma_bg=findViewById(R.id.forth_jumma_bg);
        fifth_jumma_bg=findViewById(R.id.fifth_jumma_bg);

        first=findViewById(R.id.first);
        second=findViewById(R.id.second);
        third=findViewById(R.id.third);
        forth=findViewById(R.id.forth);
        fifth=findViewById(R.id.fifth);


        // Snapshot at creation; if the screen stays open into a new month, the range still starts
        // at this month.
        currrnectcalender = Calendar.getInstance();


        dialog = new ProgressDialog(JummaIntension.this);
        // The user cannot dismiss the progress dialog by tapping outside while a request is
        // running.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Please wait.....");
        helper = DatabaseHelper.getInstance(JummaIntension.this);




        // A pick stored in preferences is saved, with its full scheduling, then removed so it is
        // applied only once; doing this before the read below lets it be highlighted too.
        if(SharedPreferencesFunctions.isContainJummaType(getApplicationContext())){
            setJummaInDb(SharedPreferencesFunctions.getJummaType(getApplicationContext()));

            SharedPreferencesFunctions.deleteJummaType(getApplicationContext());

        }

        // Numbers outside 1 to 5 match no branch below and stay unhighlighted.
        jummaType = helper.getSavedJummaIntension(profile.getPhonenumber());

            for (IntensionModel jumma : jummaType) {

                // Same selected style as changeBG: white label text on the oneside_curve
                // background; keep the two in step.
                if(jumma.getJumma_type()==1){

                    first_juma.setTextColor(getResources().getColor(R.color.white));

                    first_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
                }
               else if(jumma.getJumma_type()==2){

                    second_jumma.setTextColor(getResources().getColor(R.color.white));

                    second_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
                }
                else if(jumma.getJumma_type()==3){

                    third_jumma.setTextColor(getResources().getColor(R.color.white));

                    third_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
                }
                else if(jumma.getJumma_type()==4){

                    forth_jumma.setTextColor(getResources().getColor(R.color.white));

                    forth_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
                }
                else if(jumma.getJumma_type()==5){

                    fifth_jumma.setTextColor(getResources().getColor(R.color.white));

                    fifth_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));

                }

            }


        // Each row passes its Friday number, 1 to 5, to populateJumma with a fresh two-slot array
        // for the saved numbers.
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jummaType = helper.getSavedJummaIntension(profile.getPhonenumber());


                String jummaarray [] = new String [2];
                populateJumma(jummaType,jummaarray,1);
            }
        });


        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jummaType = helper.getSavedJummaIntension(profile.getPhonenumber());

                String jummaarray [] = new String [2];
                populateJumma(jummaType,jummaarray,2);
            }
        });

        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jummaType = helper.getSavedJummaIntension(profile.getPhonenumber());

                String jummaarray [] = new String [2];
                populateJumma(jummaType,jummaarray,3);
            }
        });
        forth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jummaType = helper.getSavedJummaIntension(profile.getPhonenumber());

                String jummaarray [] = new String [2];
                populateJumma(jummaType,jummaarray,4);
            }
        });
        fifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jummaType = helper.getSavedJummaIntension(profile.getPhonenumber());
                String jummaarray [] = new String [2];
                populateJumma(jummaType,jummaarray,5);
            }
        });
    }

    /**
     * Decides what a tap on Friday no does. With saved [1,3], tapping 3 finds "3" and asks to
     * delete; tapping 2 with two saved opens the replace dialog; with only [4] saved, tapping 2
     * saves at once. An empty list leaves the array as two nulls and always saves.
     */
    private void populateJumma(List<IntensionModel> jummaType, String[] jummaarray, int no) {


        // Copies each saved number as text, one slot per row, so the lookup below compares strings
        // such as "3".
        for(int i=0; i<jummaType.size(); i++){
            jummaarray[i] = String.valueOf(jummaType.get(i).getJumma_type());
        }
        if(jummaType.size() ==0 || !Arrays.asList(jummaarray).contains(String.valueOf(no))){
            if(jummaType.size() <2){

                setJummaInDb(no);

            }else{
                showJummaDialog(no);

            }

        }
        else if(Arrays.asList(jummaarray).contains(String.valueOf(no))){

            deleteDialogIntension(no,profile.getPhonenumber());
        }
    }

    /**
     * Asks for confirmation; Yes removes the rows for this Friday and phone number through both
     * helper calls and restores the unselected style, No leaves everything as is.
     */
    private void deleteDialogIntension(int no, String phonenumber) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:

                        helper.deleteJummaDate(no,phonenumber);
                        helper.deleteSavedJummaDate(no,phonenumber);
                        resetBG(no);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(JummaIntension.this);
        builder.setMessage("Do you want to delete Jumma Intention").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Saves pick no for this user, highlights it and then builds that Friday's intentions month by
     * month.
     */
    private void setJummaInDb(int no) {



            // Cleared per pick so the first successful response of this batch shows the dua.
            dua=false;

        jumma_number = no;
        IntensionModel model = new IntensionModel();
        model.setName(profile.getName());
        model.setPhone_number(profile.getPhonenumber());
        model.setIntention_role(intentionRole);
        model.setJumma_type(jumma_number);
        model.setAddress(profile.getAddress());
        // String.valueOf turns a null city or country into the text "null" here, while
        // selfDataPopulate passes those values as they are.
        model.setCity(String.valueOf(profile.getCity()));
        model.setCountry(String.valueOf(profile.getCountry()));


        // The saved name is the row's visible label, which the replace dialog later shows.
        if (no==1){
            model.setJumma_name(first_juma.getText().toString());

        }
        else if (no==2){
            model.setJumma_name(second_jumma.getText().toString());
        }else if (no==3){
            model.setJumma_name(third_jumma.getText().toString());
        }  else if (no==4){
            model.setJumma_name(forth_jumma.getText().toString());
        } else  if (no==5){
            model.setJumma_name(fifth_jumma.getText().toString());
        }


        helper.saveJummaIntention(model);


        changeBG(jumma_number);
        // Calendar months run from 0 to 11, so starting in May (4) covers months 4 to 11, eight
        // calls. The current month is included even when its chosen Friday has passed;
        // sheduleAlaram then sets no alarm for it. Each getFriday call does its work through
        // selfDataPopulate.
        for (int i =0; i<12; i++){
            if(i >= currrnectcalender.get(Calendar.MONTH) ){
                int fDay = getFriday(currrnectcalender.get(Calendar.YEAR), i,jumma_number);
            }
        }

    }

    /**
     * Shown only when two picks exist; tapping either listed pick removes it and saves Friday no
     * in its place, keeping at most two.
     */
    private void showJummaDialog(int no) {

        Dialog msgDialog = new Dialog(JummaIntension.this);
        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.setContentView(R.layout.selected_jumma_dialog);
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout linearLayoutMessage = msgDialog.findViewById(R.id.linearLayoutMessage);
        // Width comes from DialogManager so the message box fits the screen.
        linearLayoutMessage.getLayoutParams().width = DialogManager.getDialogWidth(JummaIntension.this);

        TextView jumma_one = msgDialog.findViewById(R.id.jumma_one);
        TextView jumma_two = msgDialog.findViewById(R.id.jumma_two);


         // Indexes 0 and 1 rely on the caller, which opens this dialog only when at least two
         // picks are saved.
         List<IntensionModel> jumma = helper.getSavedJummaIntension(profile.getPhonenumber());
        jumma_one.setText(jumma.get(0).getJumma_name());
        jumma_two.setText(jumma.get(1).getJumma_name());

        jumma_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The old pick is removed before the new one is saved, so the saved list never
                // holds three.
                helper.deleteJummaDate(jumma.get(0).getJumma_type(),profile.getPhonenumber());
                helper.deleteSavedJummaDate(jumma.get(0).getJumma_type(),profile.getPhonenumber());
                resetBG(jumma.get(0).getJumma_type());

                setJummaInDb(no);

                msgDialog.dismiss();
            }
        });
        jumma_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                helper.deleteJummaDate(jumma.get(1).getJumma_type(),profile.getPhonenumber());
                helper.deleteSavedJummaDate(jumma.get(1).getJumma_type(),profile.getPhonenumber());
                resetBG(jumma.get(1).getJumma_type());
                setJummaInDb(no);
                msgDialog.dismiss();


            }
        });
        msgDialog.show();


    }

    /**
     * Applies the selected style to Friday i; values outside 1 to 5 change nothing.
     */
    private void changeBG(int i) {
        if(i==1){

            first_juma.setTextColor(getResources().getColor(R.color.white));

            first_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
        }
        else if(i==2){

            second_jumma.setTextColor(getResources().getColor(R.color.white));

            second_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
        }
        else if(i==3){

            third_jumma.setTextColor(getResources().getColor(R.color.white));

            third_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
        }
        else if(i==4){

            forth_jumma.setTextColor(getResources().getColor(R.color.white));

            forth_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
        }
        else if(i==5){

            fifth_jumma.setTextColor(getResources().getColor(R.color.white));

            fifth_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.oneside_curve));
        }
    }

    /**
     * Restores the unselected style, colorPrimary text inside the green_border background, the
     * reverse of changeBG.
     */
    private void resetBG(int i) {
        if(i==1){

            first_juma.setTextColor(getResources().getColor(R.color.colorPrimary));

            first_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_border));
        }
        else if(i==2){

            second_jumma.setTextColor(getResources().getColor(R.color.colorPrimary));

            second_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_border));
        }
        else if(i==3){

            third_jumma.setTextColor(getResources().getColor(R.color.colorPrimary));

            third_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_border));
        }
        else if(i==4){

            forth_jumma.setTextColor(getResources().getColor(R.color.colorPrimary));

            forth_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_border));
        }
        else if(i==5){

            fifth_jumma.setTextColor(getResources().getColor(R.color.colorPrimary));

            fifth_jumma_bg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_border));
        }
    }

    /**
     * Resolves the fridayNumber-th Friday of month and year on a fresh calendar that keeps the
     * current time of day, stores it in cacheCalendar and returns its day of month. Calendar
     * resolves a fifth Friday in a four-Friday month into the next month: in a month with Fridays
     * on the 1st, 8th, 15th and 22nd over 28 days, it lands on an early day of the next month and
     * fails the test below. The day is returned even when nothing was built.
     */
    public int getFriday(int year, int month,int fridayNumber) {

        cacheCalendar =Calendar.getInstance();

        cacheCalendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        cacheCalendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, fridayNumber);
        cacheCalendar.set(Calendar.MONTH, month);
        cacheCalendar.set(Calendar.YEAR, year);
        Log.d("HSN","first monday "+ cacheCalendar.get(Calendar.DAY_OF_MONTH)+"/"+(cacheCalendar.get(Calendar.MONTH)+1)+"/"+cacheCalendar.get(Calendar.YEAR));

// a fifth Friday only belongs to this month when it falls after the 28th
if(fridayNumber == 5){
    if(  cacheCalendar.get(Calendar.DAY_OF_MONTH) > 28){

        selfDataPopulate(fridayNumber);
    }
}else{

    // Weeks 1 to 4 always fall inside the month, so they need no check.
    selfDataPopulate(fridayNumber);
}
        return cacheCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Counts how often a DAY_OF_WEEK value, 1 for Sunday to 7 for Saturday, occurs in a zero-based
     * month. A 31-day month starting on Friday has Fridays on the 1st, 8th, 15th, 22nd and 29th,
     * giving 5.
     */
    public int countDayOccurence(int year, int month, int dayToFindCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // Found on the first of the month so February of a leap year gives 29.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);

        int count = 0;
        for(int day = 1; day <= daysInMonth; day++) {
            calendar.set(year, month, day);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if(dayOfWeek == dayToFindCount) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds a three-day intention starting on the Friday in cacheCalendar. Online, it is sent and
     * its reminders are scheduled at once, without waiting for the reply; offline, it is stored
     * with sync flag 0 and gets no reminders.
     */
    private void selfDataPopulate(int jumma_type) {
        IntensionModel model = new IntensionModel();
        model.setName(profile.getName());
        model.setPhone_number(profile.getPhonenumber());
        model.setAddress(profile.getAddress());
        model.setCity(profile.getCity());
        model.setCountry(profile.getCountry());
        model.setStart_day(sdf.format(cacheCalendar.getTime()));
        // getEndDate adds two days, so a start on the 9th ends on the 11th, and a start on the
        // 30th of a 31-day month ends on the 1st of the next.
        model.setEnd_day(getEndDate(3, cacheCalendar));
        model.setDays(String.valueOf(3));
        model.setIstravel("false");
        model.setIssnc(0);
        model.setIntention_role(intentionRole);
        model.setJumma_type(jumma_type);

        if (Utilities.isOnline(JummaIntension.this)) {
            setJumma(model);
            sheduleAlaram(model.getStart_day());
        } else {
            showToast("No Internet Connection");

                long is_inserted = helper.addIntension(model,0);


                // Only a result above zero counts as stored; anything else asks the user to submit
                // again.
                if (is_inserted>0){



                }
                else {
                    showToast("Please Submitted Again Intention");
                }

        }

    }


    /**
     * Sets reminders before the start day given as dd/MM/yyyy; the split parts are joined back
     * into the same string before parsing.
     */
    private void sheduleAlaram(String day){

        String[] split_date = day.split("/");



                        // Both reminders carry this same intent; only their request codes differ.
                        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
                        intent.putExtra("message","Reminder Qafila");
                        intent.putExtra("tittle", "Reminder Qafila");



                        String dateInString = split_date[0]+"/"+split_date[1]+"/"+split_date[2];
                        Date date = null;
                        try {
                            // Parsing with sdf gives midnight at the start of the start day, which
                            // the day counts below rely on.
                            date = sdf.parse(dateInString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }




                        java.util.Calendar compare_date = java.util.Calendar.getInstance();
                        java.util.Date temp_date = compare_date.getTime();
                        long millisToStart = date.getTime() - temp_date.getTime();




                        // Midnight of the day before the start.
                        java.util.Calendar oneday_before_calendar = java.util.Calendar.getInstance();
                        oneday_before_calendar.setTime(date);
                        oneday_before_calendar.add(java.util.Calendar.DATE, -1);


                        // Midnight a week before the start.
                        java.util.Calendar seven_day_before_calender = java.util.Calendar.getInstance();
                        seven_day_before_calender.setTime(date);
                        seven_day_before_calender.add(java.util.Calendar.DATE, -7);

                        // millisToStart runs from now to midnight at the start of the start day, and
                        // TimeUnit truncates. A start ten days away gives 9, so both alarms are
                        // set. A start tomorrow gives 0, so neither is set.
                        if (TimeUnit.DAYS.convert(millisToStart, TimeUnit.MILLISECONDS) >= 1) {
                            // Each alarm's request code is its time in minutes, so every
                            // reminder has its own PendingIntent and stays set; scheduling the
                            // same reminder again replaces it.
                            scheduleAlarm(getApplicationContext(), (int) (oneday_before_calendar.getTimeInMillis() / 60000), intent,oneday_before_calendar.getTimeInMillis());

                        }

                        Log.d("HSN", "Seven " + TimeUnit.DAYS.convert(millisToStart, TimeUnit.MILLISECONDS));
                        // A start eight days away gives 7, which is not over 7, so only the
                        // one-day reminder is set; nine or more days away also sets this one.
                        if (TimeUnit.DAYS.convert(millisToStart, TimeUnit.MILLISECONDS) > 7) {

                            scheduleAlarm(getApplicationContext(), (int) (seven_day_before_calender.getTimeInMillis() / 60000), intent,seven_day_before_calender.getTimeInMillis());
                        }

                    }


    /**
     * Schedules a wall-clock wake-up broadcast at time. FLAG_UPDATE_CURRENT makes a matching
     * request code reuse the existing PendingIntent with the new extras. The lint warning is
     * suppressed because each newer call sits behind its own API level check.
     */
    @SuppressLint("NewApi")
    private static void scheduleAlarm(Context context,int alarmId, Intent intent,long time) {
        Log.e("HSN",""+(alarmId));
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context,
                alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);


        // From API 23 the alarm also fires during Doze; API 19 to 22 use exact timing, and older
        // releases use set, which was exact there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,time,alarmIntent);

        }
        else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {

            alarmManager.setExact(AlarmManager.RTC_WAKEUP,time,alarmIntent);

        }
        else {

            alarmManager.set(AlarmManager.RTC_WAKEUP,time,alarmIntent);
        }

    }

    /**
     * Posts one intention to the server with the app key and profile id, with the fields in the
     * single-element addQaflaRequest array. Whatever the reply, a copy is stored locally with sync
     * flag 1 or 0.
     */
    public void setJumma(IntensionModel intensionModel) {

        JSONObject jsonObject = new JSONObject();
        // Shown before building the body; with many months queued, repeated show calls leave the
        // one dialog open until the first reply.
        dialog.show();
        JSONArray jarray = new JSONArray();
        try {
            jsonObject.put("key", getString(R.string.server_key));
            jsonObject.put("profileId", SharedPreferencesFunctions.getProfleId(getApplicationContext()));

            JSONObject obj = new JSONObject();
            // A failed field is logged and the remaining body is still built and sent.
            try {
                obj.put("name", intensionModel.getName());
                obj.put("mobileNo", intensionModel.getPhone_number());
                obj.put("country", intensionModel.getCountry());
                obj.put("city", intensionModel.getCity());
                obj.put("address", intensionModel.getAddress());
                // Start and end dates go through Utilities.getDateFormDateLong before sending.
                obj.put("startDate", Utilities.getDateFormDateLong(intensionModel.getStart_day()));
                obj.put("endDate", Utilities.getDateFormDateLong(intensionModel.getEnd_day()));
                obj.put("qaflaDays", intensionModel.getDays());
                obj.put("travel", intensionModel.getIstravel());
                obj.put("enable", "true");
                obj.put("intentionRole", intensionModel.getIntention_role());


                jarray.put(obj);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("addQaflaRequest", jarray);

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }



        // Built before queueing so the callbacks can capture it as a final local; the constructor
        // sets the profile id and travel "false".
        final IntensionModel model = new IntensionModel(intensionModel.getStart_day(), intensionModel.getEnd_day(),
                SharedPreferencesFunctions.getProfleId(getApplicationContext()),
                intensionModel.getName(), intensionModel.getPhone_number(), intensionModel.getCountry(), intensionModel.getCity(),
                intensionModel.getAddress(), intensionModel.getDays(),intensionModel.getIntention_role(), "false",intensionModel.getJumma_type());


        JsonObjectRequest request_json = new JsonObjectRequest("https://server.example/madaniqafla/qaflaintentions", jsonObject,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("HSN", "AmountResponse: " + response.toString());
                        try {
                            // This status comes from the response body, not the HTTP code. The
                            // model is stored locally for any status, as synced only on 200. On
                            // success, the first response per pick also shows the dua.
                            if (response.getInt("status") == 200) {
                                if(dua==false){
                                    dua=true;
                                showJmmaDua();
                                }


                                Toast.makeText(getApplicationContext(), "success", Toast.LENGTH_SHORT).show();
                                helper.addIntension(model, 1);


                            }
                            else {
                                helper.addIntension(model, 0);

                            }


                        }
                        catch (JSONException e) {
                            e.printStackTrace();

                            // A body without an integer status is stored as not synced, as for any
                            // other failure.
                            showToast(e.getMessage());
                            helper.addIntension(model, 0);
                            dialog.dismiss();
                        }

                        dialog.dismiss();

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error, the model is stored as not synced, as offline.
                Log.e("HSN", "Project Error: " + error.getMessage());
                showToast(error.getMessage());
                helper.addIntension(model, 0);
                dialog.dismiss();
            }
        });
        request_json.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                // The one attempt waits up to 50000 ms, that is 50 seconds; retry() then gives up.
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        // Volley runs the request off the main thread and delivers both callbacks back on it, so
        // they may touch views and dialogs.
        AppController.getInstance().addToRequestQueue(request_json);
    }

    private void showToast(String message) {
        Toast.makeText(JummaIntension.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the end date, niyat days counting the start day: 3 adds 2, 12 adds 11, 30 adds 29,
     * and any other value adds 364.
     */
    private String getEndDate(int niyat,java.util.Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();

        c.setTime(cal.getTime());
        Log.d("HSN_DropDown", c.getTime() + "");
        if (niyat == 3) {

            c.add(Calendar.DATE, 2);

        } else if (niyat == 12) {
            c.add(Calendar.DATE, 11);
        } else if (niyat == 30) {
            c.add(Calendar.DATE, 29);
        } else {
            c.add(Calendar.DATE, 364);
        }
        output = sdf.format(c.getTime());
        return output;
    }

    /**
     * Shows the dua picture for the current Friday in the reused dialog; a number outside 1 to 5
     * leaves the image empty, and any failure is only logged.
     */
    private void showJmmaDua() {
        try {

            msgDialog.setContentView(R.layout.jumma_intention_dialog);
            msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // This call replaces the white background set above, so the window ends up
            // transparent.
            msgDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            ImageView img = msgDialog.findViewById(R.id.img);

            if (jumma_number == 1) {

                Picasso.get().load(R.drawable.first_jumma_dua).into(img);
            } else if (jumma_number == 2) {

                Picasso.get().load(R.drawable.second_jumma_dua).into(img);

            } else if (jumma_number == 3) {
                Picasso.get().load(R.drawable.third_jumma_dua).into(img);
            }
            else if (jumma_number == 4) {

                Picasso.get().load(R.drawable.forth_jumma_dua).into(img);

            }  else if (jumma_number == 5) {
                Picasso.get().load(R.drawable.fifth_jumma_dua).into(img);

            }



            ImageView cross =  msgDialog.findViewById(R.id.imageView1);
            // The close icon only dismisses the dialog; the layout is set again on the next show.
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    msgDialog.dismiss();

                }
            });

            msgDialog.show();

        } catch (Exception e1) {

            Log.d("STR", e1.getMessage());
        }
    }
}
