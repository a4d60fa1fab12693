/*
 * Shows one training week: four day checkboxes, a star rating and many exercise buttons that each
 * start a separate activity. Check states and the rating are kept in the "sharedPrefs"
 * SharedPreferences file under week-specific keys. onCreateView binds the views, reads the stored
 * values back and attaches listeners. After that, each checkbox change rewrites all four flags
 * plus a derived done flag, and each rating change rewrites the rating. The binding in
 * onCreateView has to happen before the load, restore and save methods run, because those methods
 * read the bound checkbox fields and prefs.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

/**
 * The fragment itself is the listener for the four checkboxes and for the rating bar, so the
 * single onCheckedChanged serves every day.
 */
public class IntermediateWeek5Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox saturdayCheckBox;
    /**
     * Holds the values that loadCheckboxes reads from prefs until restoreCheckboxes applies them.
     * Later user ticks do not update these fields.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean saturdayChecked;
    /**
     * prefs is assigned only in onCreateView, so every method here that reads or writes it depends
     * on onCreateView having run. editor is replaced with a fresh prefs.edit() on each save.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    RatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false; the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.int_level1_week5, container, false);

        mondayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_int1wk5_monday);
        tuesdayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_int1wk5_Tuesday);
        thursdayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_int1wk5_thursday);
        saturdayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_int1wk5_saturday);

        ImageView equipreqBtn = view.findViewById(R.id.equipreq_btn_beg1);
        equipreqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(in);
            }
        });

        ratingBar = view.findViewById(R.id.ratingBar_i1w5);

        ratingBar.setOnRatingBarChangeListener(this);
        // prefs is assigned after the rating listener is registered but before setRating, so a
        // rating-change callback raised from here on already has prefs to write through.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // The rating is stored as an int and read back with a default of 0, which leaves the bar
        // empty when nothing is saved yet. The int widens to float for setRating.
        float rating = prefs.getInt("INTERMEDIATE_LEVEL1_WEEK5_RATING",0);
        ratingBar.setRating(rating);
        // Step size 1 keeps user ratings to whole stars, so the (int) cast in onRatingChanged
        // drops nothing: a rating of 4.0 is saved as 4 and restored as 4.0.
        ratingBar.setStepSize(1);

        // Each button below gets a click listener that only builds an explicit Intent for one
        // activity class and starts it. Several buttons on different days share the same target
        // class.
        ImageButton monBandedMuscleup = view.findViewById(R.id.mon_bandedmuscleup);
        ImageButton monPullups = view.findViewById(R.id.mon_pullups);
        ImageButton monDips = view.findViewById(R.id.mon_dips);
        ImageButton monChinups = view.findViewById(R.id.mon_chinups);
        ImageButton monSBD = view.findViewById(R.id.mon_sbd);
        ImageButton monCrushers = view.findViewById(R.id.mon_crushers);
        ImageButton monRussianPush = view.findViewById(R.id.mon_russianpush);
        ImageButton monlsit = view.findViewById(R.id.mon_lsit);
        ImageButton monBandedMuscleup2 = view.findViewById(R.id.mon_bandedmuscleup2);

        ImageButton tuesWeightedSquats = view.findViewById(R.id.tues_weightedsquats);
        ImageButton tuesFrontSquats = view.findViewById(R.id.tues_frontsquats);
        ImageButton tuesWeightedSquats2 = view.findViewById(R.id.tues_weightedsquats2);
        ImageButton tuesOneLegCalfRaises = view.findViewById(R.id.tues_onecalfraise);

        ImageButton foamicon1 = view.findViewById(R.id.foamicon);

        ImageButton thursMUP1 = view.findViewById(R.id.thurs_bandedmuscleup);
        ImageButton thursWevDips = view.findViewById(R.id.thurs_weighteddips);
        ImageButton thursDips = view.findViewById(R.id.thurs_dips);
        ImageButton thursToesToBar = view.findViewById(R.id.thurs_toestobar);
        ImageButton thursBarLegRaises = view.findViewById(R.id.thurs_barlegraises);
        ImageButton thursBarKneeRaises = view.findViewById(R.id.thurs_barkneeraises);
        ImageButton thursMUP2 = view.findViewById(R.id.thurs_bandedmuscleup2);
        ImageButton thursMUP3 = view.findViewById(R.id.thurs_bandedmuscleup3);

        ImageButton foamicon2 = view.findViewById(R.id.foamicon2);

        ImageButton satMUP1 = view.findViewById(R.id.sat_bandedmuscleup);
        ImageButton satMUP2 = view.findViewById(R.id.sat_bandedmuscleup2);
        ImageButton satMU3 = view.findViewById(R.id.sat_bandedmuscleup3);

        ImageButton satWeightedSquats = view.findViewById(R.id.sat_weightedsquats);
        ImageButton satWeightedPulls = view.findViewById(R.id.sat_weightedpulls);
        ImageButton satPulls = view.findViewById(R.id.sat_pulls);

        ImageButton satIsometrics = view.findViewById(R.id.sat_isometrics);

        ImageButton foamicon3 = view.findViewById(R.id.foamicon3);

        // Listeners are attached in an order that does not match the declarations above. Each one
        // is independent, so the order has no effect.
        monBandedMuscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });


        monBandedMuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });

        monChinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(in);
            }
        });

        monCrushers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_SkullCrushers.class);
                startActivity(in);
            }
        });

        monDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(in);
            }
        });

        monlsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(in);
            }
        });

        monPullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(in);
            }
        });

        monRussianPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(in);
            }
        });

        monSBD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(in);
            }
        });

        tuesFrontSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(in);
            }
        });

        tuesOneLegCalfRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(in);
            }
        });

        tuesWeightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(in);
            }
        });

        tuesWeightedSquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(in);
            }
        });


        // foamicon1, foamicon2 and foamicon3 all start Youtube_Foamroll.
        foamicon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(in);
            }
        });

        // Every muscle-up button on Monday, Thursday and Saturday starts the same
        // Youtube_Banded_Muscleup activity.
        thursMUP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });

        thursMUP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });

        thursBarKneeRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(in);
            }
        });

        thursMUP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });

        thursBarLegRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(in);
            }
        });

        thursDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(in);
            }
        });

        thursToesToBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(in);
            }
        });

        thursWevDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(in);
            }
        });

        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(in);
            }
        });

        satMUP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });

        satMUP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });

        satIsometrics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(in);
            }
        });

        satMU3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(in);
            }
        });

        satPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(in);
            }
        });

        satWeightedPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(in);
            }
        });

        satWeightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(in);
            }
        });

        foamicon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(in);
            }
        });

        // These listeners are registered before restoreCheckboxes runs. Each setChecked there that
        // changes a box fires onCheckedChanged and a full save. This does no harm only because the
        // stored flags have already been copied into fields.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // loadCheckboxes has to run first. Restoring Monday can trigger a save of all four boxes
        // while Tuesday to Saturday still show their layout state, so reading keys one at a time
        // during the restore would read values that were just overwritten. Example: all four are
        // stored true and the boxes start unchecked. Restoring Monday saves true, false, false,
        // false. The fields still hold true, and restoring Saturday then saves all four true and
        // done true.
        loadCheckboxes();
        restoreCheckboxes();
        return view;
    }


    /**
     * Ignores which box changed and its new value. saveCheckboxes reads all four boxes directly,
     * so any single toggle rewrites every flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxes();
    }

    /**
     * fromUser is ignored, so any rating change that reaches this callback is saved. The float is
     * truncated to an int, which is exact while the step size stays 1.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        editor = prefs.edit();
        editor.putInt("INTERMEDIATE_LEVEL1_WEEK5_RATING", (int) rating);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getInt in this process sees the new value.
        editor.apply();
    }

    /**
     * Only copies the four stored flags into fields, defaulting to false when a key is absent. It
     * touches no views, so no listener fires while it runs.
     */
    public void loadCheckboxes(){
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox1",false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox2",false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox3",false);
        saturdayChecked= prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox4",false);
    }

    /**
     * Keys checkbox1 to checkbox4 map to Monday, Tuesday, Thursday and Saturday. All flags and the
     * done flag go through one editor, so a single apply stores them together.
     */
    public void saveCheckboxes(){

        editor=prefs.edit();
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox3", thursdayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK5_checkbox4", saturdayCheckBox.isChecked());

        // The week is done once all four days are checked
        boolean[] wk1_checkbox_array = {mondayCheckBox.isChecked(),tuesdayCheckBox.isChecked(),thursdayCheckBox.isChecked(),saturdayCheckBox.isChecked()};
         // total counts the checked days, from 0 to 4. With three days ticked, total is 3 and done
         // is stored false. Unticking any day later sets done back to false.
         int total = 0;
        for (int i = 0; i <4; i ++){
            if (wk1_checkbox_array[i] == true){
                total++;
            }
        }
        if(total == 4){
            editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK5_done",true);
        }else{
            editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK5_done",false);
        }

        editor.apply();
    }

    /**
     * Must follow loadCheckboxes. Because listeners are already attached, every box whose state
     * changes here triggers a full save of all four.
     */
    public void restoreCheckboxes(){
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }

}
