/*
 * Shows one week of a training plan: six day checkboxes, a rating bar and image buttons that each
 * start an activity. The screen keeps its state in the private SharedPreferences file
 * "sharedPrefs" under keys that begin with INTERMEDIATE_LEVEL5_WEEK1. onCreateView first reads the
 * stored rating and day states, then pushes them into the widgets. Each later change is written
 * straight back, either from onCheckedChanged through saveCheckedState or from onRatingChanged.
 * sharedPrefs must be assigned before any of these handlers or helpers run, because each of them
 * calls it directly.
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
 * One instance listens to all six checkboxes and the rating bar, so the two callbacks below cannot
 * tell widgets apart and always rewrite the whole set of keys they own.
 */
public class IntermediateLevel5Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Assigned in onCreateView from the hosting activity, so it is null until the view has been
     * created; every load and save method depends on it.
     */
    private SharedPreferences sharedPrefs;
    /**
     * Holds no state between writes: a fresh editor is taken from sharedPrefs at the start of
     * every save and applied at its end.
     */
    private SharedPreferences.Editor prefsEditor;
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    /**
     * These six fields hold only the values read by loadCheckedState so that applyCheckedState can
     * copy them into the boxes; they are not updated when the user later ticks a box.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;
    /**
     * Kept as a field so the stored rating can be pushed into it; onRatingChanged receives the bar
     * as a parameter and does not use this field.
     */
    RatingBar ratingBar;

    // Builds the week's view: day checkboxes, rating bar and exercise video buttons
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.int_level5_week1, container, false);
        // The six day boxes map in order to the keys checkbox1 to checkbox6 used by
        // loadCheckedState and saveCheckedState. If any ID is missing from int_level5_week1, the
        // lookup returns null and a later call on that box throws NullPointerException.
        mondayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk1_monday);
        tuesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk1_Tuesday);
        wednesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk1_wednesday);
        thursdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk1_thursday);
        fridayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk1_friday);
        saturdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk1_Saturday);

        ImageView equipmentRequiredDisclaimerButton = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);
        equipmentRequiredDisclaimerButton.setOnClickListener(new View.OnClickListener() {//Equipment Required Disclaimer
            public void onClick(View v) {

                // getActivity() is read when the click happens, not when the listener is created,
                // so the fragment must still be attached at that moment.
                Intent newactivity = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(newactivity);
            }

        });

        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_i5w1);
        // The listener is registered before the stored rating is set, and onRatingChanged ignores
        // fromUser. Any change made from code is therefore written to storage in the same way as a
        // change made by the user.
        ratingBar.setOnRatingBarChangeListener(this);
        // MODE_PRIVATE restricts the file to this app. Any code in the app that opens
        // "sharedPrefs" by the same name reads and writes these same keys.
        sharedPrefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The rating is stored as an int and widened to float here. A week with no stored rating
        // gets the default 0, for example, so its bar shows no stars.
        float ratingNumber = sharedPrefs.getInt("INTERMEDIATE_LEVEL5_WEEK1_RATING", 0);
        ratingBar.setRating(ratingNumber);
        // With a step of 1 the user can pick only whole values. That keeps the (int) cast in
        // onRatingChanged from dropping a fractional part: a rating of 3.0 is stored as 3.
        ratingBar.setStepSize(1);


        // The buttons are grouped by the day row they sit in. Each one gets its own anonymous
        // listener below, which builds an explicit Intent for a single activity class and starts
        // it. Several buttons share a target.
        ImageButton monWeightedMuscleupButton = (ImageButton) rootView.findViewById(R.id.mon_weightedmuscleup);
        ImageButton monMuscleupButton = (ImageButton) rootView.findViewById(R.id.mon_muscleup);
        ImageButton monSbdButton = (ImageButton) rootView.findViewById(R.id.mon_sbd);
        ImageButton monWeightedPullsButton = (ImageButton) rootView.findViewById(R.id.mon_weightedpulls);
        ImageButton monPullsButton = (ImageButton) rootView.findViewById(R.id.mon_pulls);
        ImageButton monDragonflagsButton = (ImageButton) rootView.findViewById(R.id.mon_dragonflags);
        ImageButton monLeverRaisesButton = (ImageButton) rootView.findViewById(R.id.mon_leverraises);

        ImageButton tuesWeightedSquatsButton = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton tuesWeightedLungesButton = (ImageButton) rootView.findViewById(R.id.tues_weightedlunges);
        ImageButton tuesWeightedSquats2Button = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton tuesGhrButton = (ImageButton) rootView.findViewById(R.id.tues_ghr);

        ImageButton wedWeightedDipsButton = (ImageButton) rootView.findViewById(R.id.wed_weighteddips);
        ImageButton wedRingMuscleupsButton = (ImageButton) rootView.findViewById(R.id.wed_ringmuscleups);
        ImageButton wedRingDipsButton = (ImageButton) rootView.findViewById(R.id.wed_ringdips);
        ImageButton wedRingPullsButton = (ImageButton) rootView.findViewById(R.id.wed_ringpulls);
        ImageButton wedRingMuscleups2Button = (ImageButton) rootView.findViewById(R.id.wed_ringmuscleups2);
        ImageButton wedRingDips2Button = (ImageButton) rootView.findViewById(R.id.wed_ringdips2);
        ImageButton wedRingPulls2Button = (ImageButton) rootView.findViewById(R.id.wed_ringpulls2);
        ImageButton wedPullsButton = (ImageButton) rootView.findViewById(R.id.wed_pulls);
        ImageButton wedDiamondsButton = (ImageButton) rootView.findViewById(R.id.wed_diamonds);

        ImageButton thursBackExtensionsButton = (ImageButton) rootView.findViewById(R.id.thurs_backextensions);
        ImageButton thursBandedLeversButton = (ImageButton) rootView.findViewById(R.id.thurs_bandedlevers);
        ImageButton thursToesToBarButton = (ImageButton) rootView.findViewById(R.id.thurs_toestobar);
        ImageButton thursLsitButton = (ImageButton) rootView.findViewById(R.id.thurs_lsit);
        ImageButton thursHollowHoldsButton = (ImageButton)rootView.findViewById(R.id.thurs_hollowholds);

        ImageButton friWeightedMuscleupsButton = (ImageButton) rootView.findViewById(R.id.fri_weightedmuscleups);
        ImageButton friMuscleupsButton = (ImageButton) rootView.findViewById(R.id.fri_muscleups);
        ImageButton friWeightedMuscleups2Button = (ImageButton) rootView.findViewById(R.id.fri_weightedmuscleups2);
        ImageButton friMuscleups2Button = (ImageButton) rootView.findViewById(R.id.fri_muscleups2);
        ImageButton friMuscleups3Button = (ImageButton) rootView.findViewById(R.id.fri_muscleups3);
        ImageButton friSbdButton = (ImageButton) rootView.findViewById(R.id.fri_sbd);
        ImageButton friPullsButton = (ImageButton) rootView.findViewById(R.id.fri_pulls);
        ImageButton friRussianDipsButton = (ImageButton) rootView.findViewById(R.id.fri_russiandips);
        ImageButton friWallHandstandsButton = (ImageButton) rootView.findViewById(R.id.fri_wallhandstands);
        ImageButton friChinsButton = (ImageButton) rootView.findViewById(R.id.fri_chins);

        ImageButton satWeightedSquatsButton = (ImageButton) rootView.findViewById(R.id.sat_weightedsquats);
        ImageButton satBulgarianButton = (ImageButton) rootView.findViewById(R.id.sat_bulgarian);
        ImageButton satAssistedPistolsButton = (ImageButton) rootView.findViewById(R.id.sat_assispistols);
        ImageButton satWallsitButton = (ImageButton) rootView.findViewById(R.id.sat_wallsit);
        ImageButton satOneLegCalfRaisesButton = (ImageButton) rootView.findViewById(R.id.sat_onelegcalfraises);
        ImageButton satGhrButton = (ImageButton) rootView.findViewById(R.id.sat_ghr);

        // Opens Youtube_Foamroll; the listener is set near the end of this method.
        ImageButton foamIconButton = (ImageButton) rootView.findViewById(R.id.foamicon);

        // Every click listener from here on follows the same two steps: build an explicit Intent
        // from the current activity to one activity class, then call startActivity. No extras are
        // attached, so the target learns nothing about which button or week opened it.
        monMuscleupButton.setOnClickListener(new View.OnClickListener() {//Monday Muscleup
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(newactivity);
            }

        });

        monDragonflagsButton.setOnClickListener(new View.OnClickListener() {//Monday Dragonflags
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(newactivity);
            }

        });

        monLeverRaisesButton.setOnClickListener(new View.OnClickListener() {//Monday Lever Raises
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(newactivity);
            }

        });

        monPullsButton.setOnClickListener(new View.OnClickListener() {//Monday Pullups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(newactivity);
            }

        });

        // The Monday and Friday dips buttons both open Youtube_SB_Dips.
        monSbdButton.setOnClickListener(new View.OnClickListener() {//Monday Dips
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(newactivity);
            }

        });

        // The Monday and Friday weighted muscle-up buttons, including the second Friday one, all
        // open Youtube_Weighted_Muscleup.
        monWeightedMuscleupButton.setOnClickListener(new View.OnClickListener() {//Weighted Muscleup
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(newactivity);
            }

        });

        monWeightedPullsButton.setOnClickListener(new View.OnClickListener() {//weighted pullups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(newactivity);
            }

        });

        // The Tuesday and Saturday GHR buttons both start Youtube_GHR.
        tuesGhrButton.setOnClickListener(new View.OnClickListener() {//GHR
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(newactivity);
            }

        });

        tuesWeightedLungesButton.setOnClickListener(new View.OnClickListener() {//Weighted Lunges
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(newactivity);
            }

        });

        tuesWeightedSquatsButton.setOnClickListener(new View.OnClickListener() {//Weighted squats
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(newactivity);
            }

        });

        // The second Tuesday squat button opens the same activity as the first. The Saturday squat
        // button also opens it, so all three lead to Youtube_Weighted_Squats.
        tuesWeightedSquats2Button.setOnClickListener(new View.OnClickListener() {//Weighted Squats(2)
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(newactivity);
            }

        });

        wedDiamondsButton.setOnClickListener(new View.OnClickListener() {//Diamonds
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(newactivity);
            }

        });

        // The Monday, Wednesday and Friday pull-up buttons all start Youtube_Normal_Pullup.
        wedPullsButton.setOnClickListener(new View.OnClickListener() {//Pullups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(newactivity);
            }

        });

        wedRingDipsButton.setOnClickListener(new View.OnClickListener() {//Ring Dips
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(newactivity);
            }

        });

        // The second ring dips button on Wednesday repeats the first one's target,
        // Youtube_Ring_Dips. The ring muscle-up and ring pull-up pairs below work the same way.
        wedRingDips2Button.setOnClickListener(new View.OnClickListener() {//Ring Dips(2)
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(newactivity);
            }

        });

        wedRingMuscleupsButton.setOnClickListener(new View.OnClickListener() {//Ring Muscleups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(newactivity);
            }

        });

        wedRingMuscleups2Button.setOnClickListener(new View.OnClickListener() {//Ring Muscleup(2)
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(newactivity);
            }

        });

        wedRingPullsButton.setOnClickListener(new View.OnClickListener() {//Ring Pullups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Ringpulls.class);
                startActivity(newactivity);
            }

        });

        wedRingPulls2Button.setOnClickListener(new View.OnClickListener() {//Ring Pullups(2)
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Ringpulls.class);
                startActivity(newactivity);
            }

        });

        wedWeightedDipsButton.setOnClickListener(new View.OnClickListener() {//Weighted Dips
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(newactivity);
            }

        });

        thursBackExtensionsButton.setOnClickListener(new View.OnClickListener() {//Back extension
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(newactivity);
            }

        });

        thursBandedLeversButton.setOnClickListener(new View.OnClickListener() {//banded levers
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Banded_Levers.class);
                startActivity(newactivity);
            }

        });

        thursHollowHoldsButton.setOnClickListener(new View.OnClickListener() {//HollowHolds
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(newactivity);
            }

        });

        thursLsitButton.setOnClickListener(new View.OnClickListener() {//Lsits
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(newactivity);
            }

        });

        thursToesToBarButton.setOnClickListener(new View.OnClickListener() {//Toes to bar
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(newactivity);
            }

        });

        friChinsButton.setOnClickListener(new View.OnClickListener() {//Chins
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(newactivity);
            }

        });

        // Three Friday buttons, plus the Monday muscle-up button, all open
        // Youtube_Normal_Muscleups.
        friMuscleupsButton.setOnClickListener(new View.OnClickListener() {//Muscleups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(newactivity);
            }

        });

        friMuscleups2Button.setOnClickListener(new View.OnClickListener() {//Muscleups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(newactivity);
            }

        });

        friMuscleups3Button.setOnClickListener(new View.OnClickListener() {//Muscleups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(newactivity);
            }

        });

        friPullsButton.setOnClickListener(new View.OnClickListener() {//Pullups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(newactivity);
            }

        });

        friRussianDipsButton.setOnClickListener(new View.OnClickListener() {//Russian Dips
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(newactivity);
            }

        });

        friSbdButton.setOnClickListener(new View.OnClickListener() {//Dips
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(newactivity);
            }

        });

        friWallHandstandsButton.setOnClickListener(new View.OnClickListener() {//Wall Handstands
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Wall_Handstands.class);
                startActivity(newactivity);
            }

        });

        friWeightedMuscleupsButton.setOnClickListener(new View.OnClickListener() {//Weighted Muscleups
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(newactivity);
            }

        });

        friWeightedMuscleups2Button.setOnClickListener(new View.OnClickListener() {//Weighted Muscleups(2)
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(newactivity);
            }

        });

        // The Saturday row starts here. Its buttons open the leg activities, and the GHR button
        // reuses the Tuesday target.
        satAssistedPistolsButton.setOnClickListener(new View.OnClickListener() {//Assisted pistols
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Assisted_Pistolsquats.class);
                startActivity(newactivity);
            }

        });

        satBulgarianButton.setOnClickListener(new View.OnClickListener() {//Bulgarians
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(newactivity);
            }

        });

        satGhrButton.setOnClickListener(new View.OnClickListener() {//GHR
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(newactivity);
            }

        });

        satOneLegCalfRaisesButton.setOnClickListener(new View.OnClickListener() {// One Leg Calf Raises
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(newactivity);
            }

        });

        satWallsitButton.setOnClickListener(new View.OnClickListener() {//Wallsits
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(newactivity);
            }

        });

        satWeightedSquatsButton.setOnClickListener(new View.OnClickListener() {//Weighted Squats
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(newactivity);
            }

        });

        // The foam roller button sits outside the day rows and is wired last, after all the day
        // buttons.
        foamIconButton.setOnClickListener(new View.OnClickListener() {//Foam Roller
            public void onClick(View v) {

                Intent newactivity = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(newactivity);
            }

        });


        // Listeners are attached before the stored states are applied. Each setChecked call that
        // changes a box therefore fires onCheckedChanged, which saves all six boxes as they stand
        // at that moment.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // The load must come first. loadCheckedState copies all six stored values into fields
        // before any box changes. Without that, the saves fired during applyCheckedState would
        // overwrite later days' keys with their current unchecked state before those keys were
        // read. After the last box is set, storage again matches what was read.
        loadCheckedState();
        applyCheckedState();

        return rootView;
    }


    /**
     * Ignores both buttonView and isChecked, and reads every box's current state instead. A single
     * tick therefore rewrites all six day keys and the done flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckedState();
    }

    /**
     * Takes a new editor for each call and truncates the float rating to an int. This relies on
     * the step size of 1 to keep the value whole; apply() writes asynchronously.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("INTERMEDIATE_LEVEL5_WEEK1_RATING", (int) rating);
        prefsEditor.apply();
    }

    /**
     * Reads the six day keys into the fields in Monday to Saturday order. A key that was never
     * saved reads as false, so a new week starts with every box unticked. It must run after
     * sharedPrefs is assigned.
     */
    public void loadCheckedState() {

        mondayChecked = sharedPrefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox1", false);
        tuesdayChecked = sharedPrefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox2", false);
        wednesdayChecked = sharedPrefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox3", false);
        thursdayChecked = sharedPrefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox4", false);
        fridayChecked = sharedPrefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox5", false);
        saturdayChecked = sharedPrefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox6", false);

    }

    /**
     * Reads the widgets, not the boolean fields, so it stores exactly what the boxes show at call
     * time. It puts the six day keys and the done flag into one editor and commits them with a
     * single apply.
     */
    public void saveCheckedState() {

        prefsEditor = sharedPrefs.edit();

        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox4", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox5", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_checkbox6", saturdayCheckBox.isChecked());

        // Same Monday to Saturday order as the keys above. The count only needs how many entries
        // are true, so this order does not affect the result.
        boolean[] checkedStates = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), wednesdayCheckBox.isChecked(), thursdayCheckBox.isChecked(), fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};
        // Counts the checked days. For example, Monday to Friday checked with Saturday unchecked
        // gives countVal 5, so done is stored as false. Ticking Saturday later gives 6 and sets
        // done to true.
        int countVal = 0;
        for (int i = 0; i < checkedStates.length; i++) {
            boolean checked = checkedStates[i];
            if (checked == true) {
                countVal = countVal + 1;

            }
        }
        // The week is done only when all six days are checked
        if (countVal == 6) {
            // The done flag is recalculated on every save, so unticking any single day after
            // finishing clears it again.
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_done", true);

        } else {
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK1_done", false);
        }
        prefsEditor.apply();

    }



    /**
     * Copies the loaded fields into the boxes, Monday first. Calling it before loadCheckedState
     * pushes the fields' default false values into the boxes instead of the stored ones. Each
     * change it makes goes through onCheckedChanged and is saved as described in onCreateView.
     */
    public void applyCheckedState() {

        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);

    }
}
