/*
 * Shows one week of an intermediate training plan: five day checkboxes, a rating bar with
 * whole-star steps, an equipment note button, and one image button per exercise that opens a video
 * activity. All state lives in the private preferences file "sharedPrefs", under keys that start
 * with INTERMEDIATE_LEVEL3_WEEK4_. onCreateView binds the views, restores the rating and attaches
 * the listeners. It then runs loadCheckStates followed by updateCheckBoxes to restore the ticks.
 * Each checkbox change calls saveCheckStates, which rewrites all five day flags plus a done flag,
 * and each rating change writes the rating, so data is stored as soon as a control changes.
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
 * Acts as its own listener for all five checkboxes and the rating bar, so one onCheckedChanged and
 * one onRatingChanged serve every control of those kinds.
 */
public class IntermediateLevel3Week4Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Day boxes for Monday, Tuesday, Thursday, Friday and Saturday; load and save pair them in
     * that order with the numbered keys checkbox1 to checkbox5.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    /**
     * Bound in onCreateView; its value is mirrored in the INTERMEDIATE_LEVEL3_WEEK4_RATING key.
     */
    RatingBar ratingBar;

    /**
     * Assigned in onCreateView before the first setRating or setChecked call, so the listeners
     * that read and write through it find it set.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every save; each batch of puts is applied once at the end of
     * its method.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Snapshot of the stored flags, filled by loadCheckStates and read only by updateCheckBoxes;
     * it is kept apart from the boxes because restoring the boxes one by one triggers saves in
     * between.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.int_level3_week4, container, false);

        // These IDs are not named uniformly (some have an underscore before the day, some do not),
        // and each must match the int_level3_week4 layout exactly.
        mondayCheckBox = (CheckBox)v.findViewById(R.id.checkBox_int3wk4_monday);
        tuesdayCheckBox = (CheckBox)v.findViewById(R.id.checkBox_int3wk4Tuesday);
        thursdayCheckBox = (CheckBox)v.findViewById(R.id.checkBox_int3wk4_thursday);
        fridayCheckBox = (CheckBox)v.findViewById(R.id.checkBox_int3wk4friday);
        saturdayCheckBox = (CheckBox)v.findViewById(R.id.checkBox_int3wk4_saturday);

        // An ImageView used as a button; a click opens the Fitnessprograms_Disclaimer activity.
        ImageView equipmentRequiredBtn = (ImageView)v.findViewById(R.id.equipreq_btn_beg1);
        equipmentRequiredBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);

                startActivity(intent);

            }
        });


        // The listener is attached before setRating below, so restoring the stored value also
        // calls onRatingChanged, which writes the same number back.
        ratingBar = (RatingBar)v.findViewById(R.id.ratingBar_i3w4);
        ratingBar.setOnRatingBarChangeListener(this);

        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Reads 0 stars when the week has never been rated.
        int rating = prefs.getInt("INTERMEDIATE_LEVEL3_WEEK4_RATING", 0);

        ratingBar.setRating(rating);
        // Step size 1 keeps user ratings to whole stars, so the int cast in onRatingChanged loses
        // nothing; for example, 3.0 is stored as 3.
        ratingBar.setStepSize(1);


        // Each exercise button is found by its ID; the local names only group the buttons by day,
        // and what a click opens depends on the listener set on that view.
        ImageButton mon_muscleups = (ImageButton)v.findViewById(R.id.mon_muscleup);
        ImageButton mon_sbdips = (ImageButton)v.findViewById(R.id.mon_sbd);
        ImageButton mon_pulls = (ImageButton)v.findViewById(R.id.mon_pulls);
        ImageButton mon_muscleups2 = (ImageButton)v.findViewById(R.id.mon_muscleup2);
        ImageButton mon_russiandips = (ImageButton)v.findViewById(R.id.mon_russiandips);
        ImageButton mon_dips = (ImageButton)v.findViewById(R.id.mon_dips);
        ImageButton mon_ringflies = (ImageButton)v.findViewById(R.id.mon_ringpushups);
        ImageButton mon_skullcrushers = (ImageButton)v.findViewById(R.id.mon_crushers);
        ImageButton mon_dragonflags = (ImageButton)v.findViewById(R.id.mon_dragonflags);
        ImageButton mon_backextensions = (ImageButton)v.findViewById(R.id.mon_backextenstions);

        ImageButton tues_weightedsquats = (ImageButton)v.findViewById(R.id.tues_weightedsquats);
        ImageButton tues_weightedsquats2 = (ImageButton)v.findViewById(R.id.tues_weightedsquats2);
        ImageButton tues_weightedlunges = (ImageButton)v.findViewById(R.id.tues_weightedlunges);
        ImageButton tues_weightedlunges2 = (ImageButton)v.findViewById(R.id.tues_weightedlunges2);
        ImageButton tues_wallsit = (ImageButton)v.findViewById(R.id.tues_wallsit);
        ImageButton tues_bandedmuscleups = (ImageButton)v.findViewById(R.id.tues_bandedmuscleups);
        ImageButton foamicon = (ImageButton)v.findViewById(R.id.foamicon);

        ImageButton thurs_muscleups = (ImageButton)v.findViewById(R.id.thurs_muscleups);
        // Bound to ID thurs_weightedpulls; its click opens Youtube_Weightedpulls.
        ImageButton thurs_ringpushups = (ImageButton)v.findViewById(R.id.thurs_weightedpulls);
        // Bound to ID thurs_weighteddips; its click opens Youtube_Weighted_Dips.
        ImageButton thurs_ringdips = (ImageButton)v.findViewById(R.id.thurs_weighteddips);
        ImageButton thurs_ringpulls = (ImageButton)v.findViewById(R.id.thurs_ringpulls);
        // Bound to ID thurs_ringdips; its click opens Youtube_Ring_Dips.
        ImageButton thurs_ringbarDips = (ImageButton)v.findViewById(R.id.thurs_ringdips);
        ImageButton thurs_frontLeverRaises = (ImageButton)v.findViewById(R.id.thurs_frontleverraises);
        ImageButton thurs_backext = (ImageButton)v.findViewById(R.id.thurs_backextensions);

        ImageButton fri_raisedPikes = (ImageButton)v.findViewById(R.id.fri_raisedpike);
        ImageButton fri_lsit = (ImageButton)v.findViewById(R.id.fri_lsit);
        ImageButton fri_barkneeraises = (ImageButton)v.findViewById(R.id.fri_barkneeraises);
        ImageButton fri_windshieldwiper = (ImageButton)v.findViewById(R.id.fri_windshield);
        ImageButton fri_barlegraises = (ImageButton)v.findViewById(R.id.fri_barlegraises);
        ImageButton fri_plank = (ImageButton)v.findViewById(R.id.fri_plank);
        ImageButton fri_hollowHold = (ImageButton)v.findViewById(R.id.fri_hollowhold);

        ImageButton sat_frontsquats = (ImageButton)v.findViewById(R.id.sat_frontsquats);
        ImageButton sat_weightedlunges = (ImageButton)v.findViewById(R.id.sat_weightedlunges);
        ImageButton sat_bulgarian = (ImageButton)v.findViewById(R.id.sat_bulgarian);
        ImageButton sat_squats = (ImageButton)v.findViewById(R.id.sat_squats);
        ImageButton sat_jumpinglunges = (ImageButton)v.findViewById(R.id.sat_jumpinglunges);
        ImageButton sat_calfraises = (ImageButton)v.findViewById(R.id.sat_onelegcalfraises);
        ImageButton foamicon2 = (ImageButton)v.findViewById(R.id.foamicon2);

        // Every listener below follows one pattern: an explicit intent from the host activity to
        // one video activity, started with no extras, so which clip is shown is decided by the
        // target class alone.
        mon_muscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        mon_backextensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });

        mon_skullcrushers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_SkullCrushers.class);
                startActivity(intent);
            }
        });

        mon_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);

            }
        });

        mon_dragonflags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });

        // The second Monday muscle-up button shares Youtube_Normal_Muscleups with mon_muscleups
        // and thurs_muscleups.
        mon_muscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        mon_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        mon_ringflies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Ringpushups.class);
                startActivity(intent);
            }
        });

        mon_russiandips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(intent);
            }
        });

        mon_sbdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        tues_bandedmuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(intent);
            }
        });

        tues_wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        tues_weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        // Weighted lunges appear twice on Tuesday and once on Saturday, and all three buttons open
        // Youtube_Weighted_Lunges.
        tues_weightedlunges2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        tues_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        // Both Tuesday weighted squat buttons open Youtube_Weighted_Squats.
        tues_weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        // The foam roll icon; foamicon2 on Saturday opens the same Youtube_Foamroll activity.
        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // Back extensions on Thursday open the same Youtube_BackExtensions activity as the Monday
        // button.
        thurs_backext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });

        // The front lever raise button opens Youtube_Kneetuck_Raises.
        thurs_frontLeverRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });

        thurs_muscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        thurs_ringbarDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(intent);
            }
        });

        thurs_ringpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Ringpulls.class);
                startActivity(intent);
            }
        });

        thurs_ringdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        thurs_ringpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        fri_barkneeraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        fri_barlegraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });

        fri_hollowHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(intent);
            }
        });

        fri_lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });

        fri_plank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        fri_raisedPikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(intent);
            }
        });

        fri_windshieldwiper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Windshield_Wipers.class);
                startActivity(intent);
            }
        });

        sat_bulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        sat_frontsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(intent);
            }
        });

        sat_jumpinglunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

        sat_calfraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

        sat_squats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        sat_weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        // The Saturday foam roll icon, which matches foamicon on Tuesday.
        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // Listeners are attached before the states are restored, so the restore itself passes
        // through onCheckedChanged and rewrites the stored day flags and the done flag.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Loading must come first. It copies all five stored flags into fields before any box
        // changes, because each setChecked that changes a box calls saveCheckStates, and that
        // method stores every box's current state, including boxes not yet restored.
        loadCheckStates();
        updateCheckBoxes();

        return v;
    }

    /**
     * Ignores which box changed and its new value, because saveCheckStates rereads all five boxes.
     * CompoundButton calls this only when a checked state actually changes, so setChecked with an
     * unchanged value writes nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckStates();
    }

    /**
     * fromUser is not checked, so values set in code with setRating are stored as well as the
     * user's taps.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        prefsEditor = prefs.edit();
        // Truncates the float; with step size 1 the value is already a whole number.
        prefsEditor.putInt("INTERMEDIATE_LEVEL3_WEEK4_RATING", (int)rating);
        prefsEditor.apply();

    }

    /**
     * Reads the five day flags into fields without touching the boxes; a missing key reads as
     * false, so a week never opened before shows every day unticked.
     */
    public void loadCheckStates(){

        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox2", false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox3", false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox4", false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox5", false);

    }

    /**
     * Writes the five day flags and the done flag through one editor and applies them once at the
     * end, so the flags and the done flag are stored together.
     */
    public void saveCheckStates(){

        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK4_checkbox5", saturdayCheckBox.isChecked());

        // Collects the same five states into an array to count them, in the order of keys
        // checkbox1 to checkbox5.
        boolean checkList[] = new boolean[5];
        checkList[0] = mondayCheckBox.isChecked();
        checkList[1] = tuesdayCheckBox.isChecked();
        checkList[2] = thursdayCheckBox.isChecked();
        checkList[3] = fridayCheckBox.isChecked();
        checkList[4] = saturdayCheckBox.isChecked();

        int checkCount = 0;

        for (int i = 0; i < checkList.length; i++) {

            if(checkList[i] == true){

                checkCount += 1;

            }

        }
        // The week is done only when all five days are ticked. For example, Monday to Friday
        // ticked with Saturday unticked gives checkCount 4 and stores false. Unticking any box
        // later clears the done flag again.
        if (checkCount == 5){

            prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK4_done", true);

        }

        else{

            prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK4_done", false);

        }

        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefsEditor.apply();


    }

    /**
     * Pushes the loaded fields onto the boxes in day order. Each box that changes fires a save
     * while later boxes still show their previous state, so a save made partway through can be
     * partial. For example, if the boxes start unticked and Monday and Saturday are stored true,
     * setting Monday briefly saves Saturday as false, and setting Saturday saves true again,
     * because the fields still hold the loaded values.
     */
    public void updateCheckBoxes(){

        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);


    }


}
