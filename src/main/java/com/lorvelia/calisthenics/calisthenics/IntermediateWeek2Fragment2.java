/*
 * Shows one training week as a screen of five day checkboxes, a star rating and many exercise
 * image buttons, and keeps the checkboxes and rating across visits in the activity's "sharedPrefs"
 * preferences file. onCreateView inflates the layout, wires each exercise button to open its own
 * activity, reads the stored rating and check states, and then pushes them back into the views.
 * After that, any checkbox change calls saveCheckStates, which rewrites all five day flags plus a
 * week-done flag, and any rating change stores the rating as a whole number. The prefs handle is
 * set in onCreateView and must exist before any load or save runs.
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
 * Acts as its own listener for both the checkboxes and the rating bar, so one instance handles
 * every change on this screen.
 */
public class IntermediateWeek2Fragment2 extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener{

    /**
     * Day boxes in screen order, with no Wednesday or Sunday box; the stored keys checkbox1 to
     * checkbox5 follow this order, so checkbox3 is Thursday and checkbox5 is Saturday.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, thursdayCheckBox, fridayCheckBox, saturdayCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Values read from preferences by loadCheckStates and held here, so restoreCheckStates can
     * still apply them after the intermediate saves it triggers have changed the stored copy.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;

    /**
     * Package-visible, unlike the other fields; its change listener is this fragment.
     */
    RatingBar ratingBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root view itself.
        View RootView = inflater.inflate(R.layout.int_level2_week2, container, false);

        // This image opens the disclaimer screen rather than an exercise screen.
        ImageView imageView = (ImageView) RootView.findViewById(R.id.equipreq_btn_beg1);
        mondayCheckBox = (CheckBox) RootView.findViewById(R.id.checkBox_int2wk2_monday);
        tuesdayCheckBox = (CheckBox) RootView.findViewById(R.id.checkBox_int2wk2_Tuesday);
        thursdayCheckBox = (CheckBox) RootView.findViewById(R.id.checkBox_int2wk2_thursday);
        fridayCheckBox = (CheckBox) RootView.findViewById(R.id.checkBox_int2wk2_friday);
        saturdayCheckBox = (CheckBox) RootView.findViewById(R.id.checkBox_int2wk2_saturday);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });


        ratingBar = (RatingBar) RootView.findViewById(R.id.ratingBar_i2w2);
        ratingBar.setOnRatingBarChangeListener(this);
        // prefs must be set here, before the checkbox listeners are attached further down, because
        // every later load and save reads it.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The rating is stored as an int; a missing key gives 0, which shows no stars.
        int rating = prefs.getInt("INTERMEDIATE_LEVEL2_WEEK2_RATING", 0);
        ratingBar.setRating((float)rating);
        // A step size of 1 keeps user-chosen ratings whole, so the int cast in onRatingChanged
        // drops nothing; for example 4.0 is stored as 4.
        ratingBar.setStepSize(1);


        // Exercise buttons grouped by training day; several ids lead to the same exercise screen,
        // such as the three Monday muscle-up buttons.
        ImageButton mon_muscleup = (ImageButton) RootView.findViewById(R.id.mon_muscleup);
        ImageButton mon_muscleup2 = (ImageButton) RootView.findViewById(R.id.mon_muscleup2);
        ImageButton mon_sbd = (ImageButton) RootView.findViewById(R.id.mon_sbd);
        ImageButton mon_pullups = (ImageButton) RootView.findViewById(R.id.mon_pullups);
        ImageButton mon_muscleup3 = (ImageButton) RootView.findViewById(R.id.mon_muscleup3);

        ImageButton mon_sbd2 = (ImageButton) RootView.findViewById(R.id.mon_sbd2);
        ImageButton mon_pullups2 = (ImageButton) RootView.findViewById(R.id.mon_pullups2);
        ImageButton mon_bandedmuscleup = (ImageButton) RootView.findViewById(R.id.mon_bandedmuscleup);
        ImageButton mon_russiandips = (ImageButton) RootView.findViewById(R.id.mon_russiandips);
        ImageButton mon_dips = (ImageButton) RootView.findViewById(R.id.mon_dips);

        ImageButton tues_weightedsquats = (ImageButton) RootView.findViewById(R.id.tues_weightedsquats);
        ImageButton tues_weightedsquats2 = (ImageButton) RootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton tues_weightedlunges = (ImageButton) RootView.findViewById(R.id.tues_weightedlunges);
        ImageButton tues_leverraises = (ImageButton) RootView.findViewById(R.id.tues_leverraises);
        ImageButton tues_dragonflags = (ImageButton) RootView.findViewById(R.id.tues_dragonflags);

        // There are two foam-roll buttons, this one and foamicon2 after Saturday, and both open
        // the same foam-roll activity.
        ImageButton foam_icon = (ImageButton) RootView.findViewById(R.id.foamicon);

        ImageButton thurs_muscleup = (ImageButton) RootView.findViewById(R.id.thurs_muscleup);
        ImageButton thurs_sbd = (ImageButton) RootView.findViewById(R.id.thurs_sbd);
        ImageButton thurs_pulls = (ImageButton) RootView.findViewById(R.id.thurs_pulls);
        ImageButton thurs_weightedpulls = (ImageButton) RootView.findViewById(R.id.thurs_weightedpulls);
        ImageButton thurs_weighteddips = (ImageButton) RootView.findViewById(R.id.thurs_weighteddips);

        ImageButton thurs_weightedpulls2 = (ImageButton) RootView.findViewById(R.id.thurs_weightedpulls2);
        ImageButton thurs_weighteddips2 = (ImageButton) RootView.findViewById(R.id.thurs_weighteddips2);
        ImageButton thurs_weightedpushups = (ImageButton) RootView.findViewById(R.id.thurs_weightedpushups);
        ImageButton thurs_dragonflags = (ImageButton) RootView.findViewById(R.id.thurs_dragonfflags);
        ImageButton thurs_leverraises = (ImageButton) RootView.findViewById(R.id.thurs_leverraises);

        ImageButton fri_backextensions = (ImageButton) RootView.findViewById(R.id.fri_backextensions);
        ImageButton fri_backextensions2 = (ImageButton) RootView.findViewById(R.id.fri_backextensions2);
        ImageButton fri_hollowhold = (ImageButton) RootView.findViewById(R.id.fri_hollowhold);

        ImageButton sat_pulls = (ImageButton) RootView.findViewById(R.id.sat_pulls);
        ImageButton sat_dips = (ImageButton) RootView.findViewById(R.id.sat_dips);
        ImageButton sat_chinups = (ImageButton) RootView.findViewById(R.id.sat_chinups);
        ImageButton sat_pushups = (ImageButton) RootView.findViewById(R.id.sat_pushups);
        ImageButton sat_pulls2 = (ImageButton) RootView.findViewById(R.id.sat_pulls2);

        ImageButton sat_ringpushes = (ImageButton) RootView.findViewById(R.id.sat_ringpushes);
        ImageButton sat_lsit = (ImageButton) RootView.findViewById(R.id.sat_lsit);
        ImageButton sat_toestobar = (ImageButton) RootView.findViewById(R.id.sat_toestobar);

        ImageButton foam_icon2 = (ImageButton) RootView.findViewById(R.id.foamicon2);


        // Each button below only starts a fixed activity class from the hosting activity; no
        // extras are put in the intent, so the target screen alone decides what it shows.
        mon_muscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        mon_bandedmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(intent);
            }
        });

        mon_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        mon_muscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        mon_muscleup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        mon_pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        mon_pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        mon_pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        mon_russiandips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(intent);
            }
        });

        mon_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        mon_sbd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        tues_dragonflags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });

        tues_leverraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the knee-tuck raises activity, the same target as the Thursday lever-raise
                // button.
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });

        tues_weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        tues_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        tues_weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        foam_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        thurs_dragonflags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });

        thurs_leverraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });

        thurs_muscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        thurs_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        thurs_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        thurs_weighteddips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        thurs_weighteddips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        thurs_weightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        thurs_weightedpulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        thurs_weightedpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(intent);
            }
        });

        fri_backextensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });

        fri_backextensions2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });

        fri_hollowhold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(intent);
            }
        });

        sat_chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        sat_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        sat_lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });

        sat_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        sat_pulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        sat_pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        sat_ringpushes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ringpushups.class);
                startActivity(intent);
            }
        });

        sat_toestobar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });

        foam_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });



        // Listeners are attached before restoring, so each setChecked call in restoreCheckStates
        // that changes a box fires onCheckedChanged and saves.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Order matters: all five stored values are copied into fields first, because restoring
        // the first box triggers a save that writes the other boxes' still-unrestored view states
        // over their stored values. Example: Monday and Tuesday are stored true; restoring Monday
        // saves Tuesday as false, but tuesdayChecked already holds true, so the next step sets the
        // box and saves again with the right value.
        loadCheckStates();

        restoreCheckStates();


        return RootView;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckStates();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b){
        prefsEditor = prefs.edit();
        prefsEditor.putInt("INTERMEDIATE_LEVEL2_WEEK2_RATING", (int)v);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next getInt on prefs already sees the new value.
        prefsEditor.apply();

    }

    /**
     * Only fills the fields; the views are untouched until restoreCheckStates runs. Absent keys
     * default to unchecked.
     */
    public void loadCheckStates(){
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox2", false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox3", false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox4", false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox5", false);
    }

    public void saveCheckStates(){
        // A fresh editor per save; every put below goes into the single apply at the end, so the
        // day flags and the done flag are written together.
        prefsEditor = prefs.edit();

        prefsEditor.putBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL2_WEEK2_checkbox5", saturdayCheckBox.isChecked());

        // Array order matches checkbox1 to checkbox5, so index 2 is Thursday.
        boolean checkBoxes[] = {mondayCheckBox.isChecked(),
                tuesdayCheckBox.isChecked(),
                thursdayCheckBox.isChecked(),
                fridayCheckBox.isChecked(),
                saturdayCheckBox.isChecked()
        };

        // The week counts as done only when all five training days are checked
        int checkedCount = 0;
        // The bound 5 is the array length; adding a day box means changing the array, this bound
        // and the test on 5 together.
        for(int x = 0; x < 5; x++){
            if(checkBoxes[x] == true){
                checkedCount++;
            }
        }
        // Example: Monday to Friday checked but Saturday not gives a count of 4, so done is stored
        // false; checking Saturday raises the count to 5 and stores true, and unchecking any box
        // later resets it to false.
        if(checkedCount == 5){
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL2_WEEK2_done", true);
        }
        else{
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL2_WEEK2_done", false);
        }

        prefsEditor.apply();
    }

    /**
     * Pushes the loaded fields into the views; a box whose state actually changes fires
     * onCheckedChanged and a save, while a box already in the loaded state fires nothing.
     */
    public void restoreCheckStates(){
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
