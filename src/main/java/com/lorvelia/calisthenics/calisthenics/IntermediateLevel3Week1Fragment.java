/*
 * Shows one week of a training plan: five day checkboxes, a rating bar with whole-number steps,
 * and many exercise icons that each open a video activity. onCreateView inflates the layout, wires
 * the icons and the disclaimer button, then reads saved checkbox booleans from the "sharedPrefs"
 * file and applies them to the boxes. Any checkbox change rewrites all five states plus a done
 * flag that is true only when every box is checked. A rating change stores the rating as an int
 * under its own key. The preferences field is set in onCreateView and must exist before any load,
 * save or rating callback runs.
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
 * The fragment is its own listener for both widget types, so the two callbacks below serve all
 * five checkboxes and the one rating bar.
 */
public class IntermediateLevel3Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * There are five day boxes and no Wednesday or Sunday box. Their order maps to the storage
     * keys checkbox1 through checkbox5.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, thursdayCheckBox, fridayCheckBox, saturdayCheckBox;
    /**
     * Holds the values read by loadCheckboxStates only until restoreCheckboxes copies them onto
     * the boxes. Toggling a box does not update these fields.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;
    private SharedPreferences preferences;
    /**
     * A fresh editor is assigned on every save and every rating change; no state carries between
     * calls.
     */
    private SharedPreferences.Editor preferencesEditor;
    /**
     * The rating callback's own ratingBar parameter shadows this field.
     */
    RatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment machinery adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.int_level3_week1,container, false);
        // Checkboxes
        mondayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int3wk1_monday);
        tuesdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int3wk1_Tuesday);
        thursdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int3wk1_thursday);
        fridayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int3wk1_friday);
        saturdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int3wk1_saturday);

        //Disclaimer button
        ImageView startButton = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        // Opens the disclaimer screen as a new activity; getActivity() supplies the Context for
        // the explicit Intent.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        //RatingBar
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_i3w1);
        // The listener is attached before setRating below. If restoring the saved value changes
        // the bar, onRatingChanged fires and writes the same whole number back.
        ratingBar.setOnRatingBarChangeListener(this);
        // The MODE_PRIVATE file is opened by name, so any screen using "sharedPrefs" shares it.
        // All keys in this fragment start with INTERMEDIATE_LEVEL3_WEEK1.
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The rating is stored as an int, so it is read with getInt and widened to float. A
        // missing key gives 0, an empty bar.
        float value = preferences.getInt("INTERMEDIATE_LEVEL3_WEEK1_RATING",0);
        ratingBar.setRating(value);
        // A step size of 1 keeps user ratings whole, so the (int) cast in onRatingChanged loses
        // nothing; for example, 3.0 is stored as 3.
        ratingBar.setStepSize(1f);

        //Icons
        ImageButton mon_muscleup1 = view.findViewById(R.id.mon_muscleup);
        // Each lookup assumes the id exists in int_level3_week1. A missing id would return null,
        // and the matching setOnClickListener call below would throw a NullPointerException.
        ImageButton mon_muscleup2 = view.findViewById(R.id.mon_muscleup2);
        ImageButton mon_muscleup3 = view.findViewById(R.id.mon_muscleup3);
        ImageButton mon_bandedmuscleup = view.findViewById(R.id.mon_bandedmuscleup);
        ImageButton mon_muscleup4 = view.findViewById(R.id.mon_muscleup4);
        ImageButton mon_bandedmuscleup2 = view.findViewById(R.id.mon_bandedmuscleup2);
        ImageButton mon_pulls = view.findViewById(R.id.mon_pulls);
        ImageButton mon_isometric = view.findViewById(R.id.mon_isometric);
        ImageButton mon_sbd = view.findViewById(R.id.mon_sbd);
        ImageButton tues_weightedsquats = view.findViewById(R.id.tues_weightedsquats);
        ImageButton tues_frontsquats = view.findViewById(R.id.tues_frontsquats);
        ImageButton tues_bulgarian = view.findViewById(R.id.tues_bulgarian);
        ImageButton tues_wallsit = view.findViewById(R.id.tues_wallsit);
        ImageButton tues_backextensions1 = view.findViewById(R.id.tues_backextensions1);
        ImageButton foam_icon = view.findViewById(R.id.foamicon);
        ImageButton thurs_muscleup1 = view.findViewById(R.id.thurs_muscleup);
        ImageButton thurs_weightedpulls1 = view.findViewById(R.id.thurs_weightedpulls);
        ImageButton thurs_weighteddips1 = view.findViewById(R.id.thurs_weighteddips);
        ImageButton thurs_muscleup2 = view.findViewById(R.id.thurs_muscleup2);
        ImageButton thurs_weightedpulls2 = view.findViewById(R.id.thurs_weightedpulls2);
        ImageButton thurs_weighteddips2 = view.findViewById(R.id.thurs_weighteddips2);
        ImageButton thurs_highpulls =view.findViewById(R.id.thurs_highpulls);
        ImageButton thurs_clappingpushups = view.findViewById(R.id.thurs_clappingpushups);
        ImageButton thurs_dragonflags = view.findViewById(R.id.thurs_dragonflags);
        ImageButton thurs_lsit =view.findViewById(R.id.thurs_lsit);
        ImageButton fri_lsit =view.findViewById(R.id.fri_lsit);
        ImageButton fri_toes2bar =view.findViewById(R.id.fri_toes2bar);
        ImageButton fri_barlegraises =view.findViewById(R.id.fri_barlegraises);
        ImageButton fri_barkneeraises =view.findViewById(R.id.fri_barkneeraises);
        ImageButton fri_windshield =view.findViewById(R.id.fri_windshield);
        ImageButton fri_backextensions1 =view.findViewById(R.id.fri_backextensions1);
        ImageButton sat_bandedmuscleup =view.findViewById(R.id.sat_bandedmuscleup);
        ImageButton sat_ringdips =view.findViewById(R.id.sat_ringdips);
        ImageButton sat_russiandips =view.findViewById(R.id.sat_russiandips);
        ImageButton sat_ringpulls =view.findViewById(R.id.sat_ringpulls);
        ImageButton sat_chinups =view.findViewById(R.id.sat_chinups);
        ImageButton sat_weightedsquats =view.findViewById(R.id.sat_weightedsquats);
        ImageButton sat_weightedlunges =view.findViewById(R.id.sat_weightedlunges);
        ImageButton sat_wallsit =view.findViewById(R.id.sat_wallsit);
        ImageButton sat_dragonflags =view.findViewById(R.id.sat_dragonflags);
        // This is the second foam-roll icon; both it and foam_icon open Youtube_Foamroll.
        ImageButton foam_icon2 = (ImageButton) view.findViewById(R.id.foamicon2);

        //Icon-Events
        mon_muscleup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each icon handler builds an explicit Intent to one video activity and starts it.
                // No result comes back to this fragment.
                startActivity(new Intent(getActivity(), Youtube_Normal_Muscleups.class));}});
        mon_bandedmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Banded_Muscleup.class));}});
        // The Monday banded muscle-up icons and the Saturday one share the Youtube_Banded_Muscleup
        // screen.
        mon_bandedmuscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Banded_Muscleup.class));}});
        mon_isometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Isometrics.class));}});
        // All four Monday muscle-up icons and both Thursday ones open the same
        // Youtube_Normal_Muscleups screen.
        mon_muscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Normal_Muscleups.class));}});
        mon_muscleup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Normal_Muscleups.class));}});
        mon_muscleup4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Normal_Muscleups.class));}});
        mon_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Normal_Pullup.class));}});
        mon_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_SB_Dips.class));}});
        tues_backextensions1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_BackExtensions.class));}});
        tues_bulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Bulgarian.class));}});
        tues_frontsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_FrontSquats.class));}});
        // The Tuesday and Saturday wall-sit icons share Youtube_Wallsit. Likewise, weighted squats
        // (Tuesday and Saturday), back extensions (Tuesday and Friday), L-sit (Thursday and
        // Friday) and dragon flags (Thursday and Saturday) each reuse a single target.
        tues_wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Wallsit.class));}});
        tues_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Weighted_Squats.class));}});
        foam_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Foamroll.class));}});
        thurs_clappingpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Clapping_Pushups.class));}});
        thurs_dragonflags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Dragonflags.class));}});
        thurs_highpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Highpull.class));}});
        thurs_lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Lsit.class));}});
        thurs_muscleup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Normal_Muscleups.class));}});
        thurs_muscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Normal_Muscleups.class));}});
        thurs_weighteddips1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Weighted_Dips.class));}});
        thurs_weighteddips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Weighted_Dips.class));}});
        thurs_weightedpulls1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Weightedpulls.class));}});
        thurs_weightedpulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Weightedpulls.class));}});
        fri_backextensions1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_BackExtensions.class));}});
        fri_barkneeraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Barkneeraises.class));}});
        fri_barlegraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Bar_Legraises.class));}});
        fri_lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Lsit.class));}});
        fri_toes2bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Toestobar.class));}});
        fri_windshield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Windshield_Wipers.class));}});
        sat_bandedmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Banded_Muscleup.class));}});
        sat_chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Normal_Chinup.class));}});
        sat_dragonflags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Dragonflags.class));}});
        sat_ringdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Ring_Dips.class));}});
        sat_ringpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Ringpulls.class));}});
        sat_russiandips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Russian_Dips.class));}});
        sat_wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Wallsit.class));}});
        sat_weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Weighted_Lunges.class));}});
        sat_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Weighted_Squats.class));}});
        foam_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Youtube_Foamroll.class));}});

        // All five boxes share this fragment as their listener, so any single toggle triggers a
        // full save of every box and the done flag.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);
        // Loading must come before restoring, because restore copies the booleans just read. The
        // saved values are captured in fields first, so the saves fired during restore cannot
        // change what gets restored. Those saves may briefly store stale values for boxes that are
        // not restored yet. The save fired by the last box that changes writes the correct full
        // set.
        loadCheckboxStates();
        restoreCheckboxes();

        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The changed box and its new state are ignored; the save reads all five boxes directly.
        saveCheckboxStates();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // fromUser is ignored, so programmatic setRating calls are saved too. The float is
        // truncated to an int; for example, 4.0 is stored as 4.
        preferencesEditor  = preferences.edit();
        preferencesEditor.putInt("INTERMEDIATE_LEVEL3_WEEK1_RATING",(int) v);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        preferencesEditor.apply();
    }

    //SharedPreferences
    public void loadCheckboxStates(){
        // The false defaults make a first run show every box unchecked. Key mapping: checkbox1 is
        // Monday, checkbox2 Tuesday, checkbox3 Thursday, checkbox4 Friday and checkbox5 Saturday.
        mondayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox1",false);
        tuesdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox2",false);
        thursdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox3",false);
        fridayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox4",false);
        saturdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox5",false);
    }

    public void saveCheckboxStates(){
        // One editor collects all six puts below, and the single apply at the end commits them
        // together.
        preferencesEditor = preferences.edit();

        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox1",mondayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox2",tuesdayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox3",thursdayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox4",fridayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK1_checkbox5",saturdayCheckBox.isChecked());

        // The boxes are read again here only to count how many are checked for the done flag.
        boolean[] checkboxArray = new boolean[]{mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), thursdayCheckBox.isChecked(), fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};
        int counter = 0;
        for(int i=0;i<5;i++)
        {
            if(checkboxArray[i] == true) counter++;
        }
        // The week counts as done only when all five boxes are checked. For example, four checked
        // gives counter 4 and stores false, so unchecking any box clears a done flag set earlier.
        if(counter==5) preferencesEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK1_done",true);
        else preferencesEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK1_done",false);
        preferencesEditor.apply();
    }

    public void restoreCheckboxes(){
        // setChecked fires onCheckedChanged only for a box whose state actually changes. If every
        // saved value matches the layout default, no save happens here.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
