/*
 * Shows one week of a training plan with five day checkboxes, a rating bar and many image buttons,
 * and keeps the checkbox and rating state in the "sharedPrefs" preferences file. onCreateView
 * inflates the layout, wires each button to start an activity and restores the saved rating. It
 * then attaches the checkbox listeners before loading the saved booleans into fields and pushing
 * them into the boxes. After that, each toggle rewrites all five day keys plus a "done" flag, and
 * each rating change stores the rating as an int; both paths write through prefs, so prefs must be
 * set before either listener can fire.
 */
package com.lorvelia.calisthenics.calisthenics;

import static android.content.Context.MODE_PRIVATE;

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
 * The fragment is the single listener for all five checkboxes and the rating bar, so one
 * onCheckedChanged and one onRatingChanged serve them all; neither callback looks at which view
 * changed.
 */
public class IntermediateWeek3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Bound in onCreateView. The key numbers 1 to 5 used in preferences map to these boxes in this
     * order, so checkbox3 is Thursday, not Wednesday. Adding or reordering a box means matching
     * changes in loadCheckboxState, saveCheckboxState and restoreCheckboxes.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, thursdayCheckBox, fridayCheckBox, saturdayCheckBox;
    /**
     * A snapshot read from preferences by loadCheckboxState and consumed by restoreCheckboxes.
     * These fields are not updated when the user toggles a box, so they do not track the on-screen
     * state after the restore.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;
    /**
     * Assigned in onCreateView before the rating is restored. onRatingChanged and
     * saveCheckboxState both dereference it, so a callback firing before that assignment would
     * throw a NullPointerException.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every save, so no pending edits carry over from one call to
     * the next.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Assigned in onCreateView; onRatingChanged takes the rating from its parameter, not from this
     * field.
     */
    RatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.int_level1_week3,container,false);
        // Each findViewById result in this method is used without a null check, so every id must
        // exist in int_level1_week3 or onCreateView throws.
        mondayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int1wk3_monday);
        tuesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int1wk3_Tuesday);
        thursdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int1wk3_thursday);
        fridayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int1wk3_friday);
        saturdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int1wk3_saturday);

        // Opens the fitness programs disclaimer
        ImageView disclaimer = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);
        disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(myIntent);
            }
        });

        // Get rating bar object
        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_i1w3);
        ratingBar.setOnRatingBarChangeListener(this);
        // This must come before setRating below: the listener is already attached, and setRating
        // can call onRatingChanged with fromUser false, which uses prefs to write the value back
        // unchanged.
        prefs = getActivity().getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // A missing key gives 0, so a week that was never rated shows zero stars.
        int restoredRating = prefs.getInt("INTERMEDIATE_LEVEL1_WEEK3_RATING",0);

        // The stored int is widened to a float. Stored values are always whole numbers, because
        // onRatingChanged truncates with an int cast before writing.
        ratingBar.setRating(restoredRating);
        // With a step of 1, user ratings land on whole stars, so the int cast in onRatingChanged
        // drops nothing. For example, a rating of 3.0 is stored as 3.
        ratingBar.setStepSize(1.0f);


        // Several of these buttons open the same activity. Four start Youtube_Banded_Muscleup, and
        // two each start Youtube_Weighted_Squats, Youtube_Foamroll, Youtube_Normal_Pullup and
        // Youtube_Frontlever_Kneetucks. Changing one target does not change the others that share
        // it.
        final ImageButton bandedmuscleup_Btn = (ImageButton) rootView.findViewById(R.id.banded_muscleup);
        final ImageButton mon_weightedpulls_Btn = (ImageButton) rootView.findViewById(R.id.mon_weightedpulls);
        final ImageButton mon_pulls_Btn = (ImageButton) rootView.findViewById(R.id.mon_pulls);
        final ImageButton mon_highpulls_Btn = (ImageButton) rootView.findViewById(R.id.mon_highpulls);
        final ImageButton mon_weighteddips_Btn = (ImageButton) rootView.findViewById(R.id.mon_weighteddips);
        final ImageButton mon_dips_Btn = (ImageButton) rootView.findViewById(R.id.mon_dips);
        final ImageButton mon_russianpush_Btn = (ImageButton) rootView.findViewById(R.id.mon_russianpush);
        final ImageButton mon_lsit_Btn = (ImageButton) rootView.findViewById(R.id.mon_lsit);
        final ImageButton mon_barlegraise_Btn = (ImageButton) rootView.findViewById(R.id.mon_barlegraises);
        final ImageButton mon_fronttuck_Btn = (ImageButton) rootView.findViewById(R.id.mon_fronttuck);
        final ImageButton tues_weightedsquats_Btn = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats);
        final ImageButton tues_weightedsquats2_Btn = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats2);
        final ImageButton tues_assistedPistol_Btn = (ImageButton) rootView.findViewById(R.id.tues_assispistol);
        final ImageButton tues_wallsit_Btn = (ImageButton) rootView.findViewById(R.id.tues_wallsit);
        final ImageButton tues_jumpinglunges_Btn = (ImageButton) rootView.findViewById(R.id.tues_jumpinglunges);
        final ImageButton tues_calfraises_Btn = (ImageButton) rootView.findViewById(R.id.tues_calfraises);
        final ImageButton foamroll_Btn = (ImageButton) rootView.findViewById(R.id.foamicon);
        final ImageButton thurs_urs_bandedmuscleups_Btn = (ImageButton) rootView.findViewById(R.id.thurs_bandedmuscleup);
        final ImageButton thurs_bandedmuscleups2_Btn = (ImageButton) rootView.findViewById(R.id.thurs_bandmuscleups2);
        final ImageButton thurs_sbdips_Btn = (ImageButton) rootView.findViewById(R.id.thurs_sbd);
        final ImageButton thurs_pullups_Btn = (ImageButton) rootView.findViewById(R.id.thurs_pullups);
        final ImageButton thurs_wide_pulls_Btn = (ImageButton) rootView.findViewById(R.id.thurs_widepulls);
        final ImageButton thurs_raised_pike_Btn = (ImageButton) rootView.findViewById(R.id.thurs_raisedpikes);
        final ImageButton thurs_chins_Btn = (ImageButton) rootView.findViewById(R.id.thurs_chins);
        final ImageButton thurs_russian_dips_Btn = (ImageButton) rootView.findViewById(R.id.thurs_russiandips);
        final ImageButton thurs_crushers_Btn = (ImageButton) rootView.findViewById(R.id.thurs_crushers);
        final ImageButton thurs_Situps_Btn = (ImageButton) rootView.findViewById(R.id.thurs_situps);
        final ImageButton thurs_romantwists_Btn = (ImageButton) rootView.findViewById(R.id.thurs_romantwists);
        final ImageButton thurs_plank_Btn = (ImageButton) rootView.findViewById(R.id.thurs_plank);
        final ImageButton fri_leverraises2_Btn = (ImageButton) rootView.findViewById(R.id.fri_leverraises);
        final ImageButton fri_frontlevertucks2_Btn = (ImageButton) rootView.findViewById(R.id.fri_frontlevertuck);
        final ImageButton fri_backleverraises_Btn = (ImageButton) rootView.findViewById(R.id.fri_backtuck);
        final ImageButton fri_windshieldwipers_Btn = (ImageButton) rootView.findViewById(R.id.fri_windshield);
        final ImageButton sat_bandedmuscleups_Btn = (ImageButton) rootView.findViewById(R.id.sat_bandedmuscleup);
        final ImageButton sat_pushups_Btn = (ImageButton) rootView.findViewById(R.id.sat_pushups);
        final ImageButton sat_squats_Btn = (ImageButton) rootView.findViewById(R.id.sat_squats);
        final ImageButton foamroll2_Btn = (ImageButton) rootView.findViewById(R.id.foamicon2);

        // Each listener below builds an explicit Intent for one activity class and adds no extras,
        // so the started screen receives nothing about which button or day launched it.
        bandedmuscleup_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(myIntent);
            }
        });

        mon_barlegraise_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(myIntent);
            }
        });

        mon_dips_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(myIntent);
            }
        });

        mon_fronttuck_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(myIntent);
            }
        });

        mon_highpulls_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Highpull.class);
                startActivity(myIntent);
            }
        });

        mon_lsit_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(myIntent);
            }
        });

        mon_pulls_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(myIntent);
            }
        });

        mon_russianpush_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(myIntent);
            }
        });

        mon_weighteddips_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(myIntent);
            }
        });

        mon_weightedpulls_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(myIntent);
            }
        });
        // Tuesday Buttons
        tues_assistedPistol_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Assisted_Pistolsquats.class);
                startActivity(myIntent);
            }
        });
        tues_calfraises_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(myIntent);
            }
        });
        tues_jumpinglunges_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(myIntent);
            }
        });
        tues_wallsit_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(myIntent);
            }
        });
        tues_weightedsquats_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(myIntent);
            }
        });
        // This second squat button starts the same activity as the first one.
        tues_weightedsquats2_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(myIntent);
            }
        });

        foamroll_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(myIntent);
            }
        });

        // Both Thursday muscle-up buttons, and the Saturday one further down, share the Monday
        // button's target.
        thurs_urs_bandedmuscleups_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(myIntent);
            }
        });
        thurs_bandedmuscleups2_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(myIntent);
            }
        });
        thurs_chins_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(myIntent);
            }
        });
        thurs_crushers_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_SkullCrushers.class);
                startActivity(myIntent);
            }
        });
        thurs_plank_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(myIntent);
            }
        });
        thurs_pullups_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(myIntent);
            }
        });
        thurs_raised_pike_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(myIntent);
            }
        });
        thurs_romantwists_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(myIntent);
            }
        });
        thurs_russian_dips_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(myIntent);
            }
        });
        thurs_sbdips_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(myIntent);
            }
        });
        thurs_Situps_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(myIntent);
            }
        });
        thurs_wide_pulls_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Widegrip_Pull.class);
                startActivity(myIntent);
            }
        });
        fri_backleverraises_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Backlever_Kneetucks.class);
                startActivity(myIntent);
            }
        });
        fri_frontlevertucks2_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(myIntent);
            }
        });
        fri_leverraises2_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(myIntent);
            }
        });
        fri_windshieldwipers_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Windshield_Wipers.class);
                startActivity(myIntent);
            }
        });
        sat_bandedmuscleups_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(myIntent);
            }
        });
        sat_pushups_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(myIntent);
            }
        });
        sat_squats_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(myIntent);
            }
        });
        // The second foam-roll button repeats the first foam-roll button's target.
        foamroll2_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(myIntent);
            }
        });

        // These listeners are attached before the restore below. Each setChecked that actually
        // changes a box therefore triggers saveCheckboxState while later boxes may still hold
        // their layout state.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Load checkboxes
        loadCheckboxState();
        // Reading all five saved values into fields first keeps the restore intact despite those
        // mid-restore saves. For example, if Monday and Tuesday were saved as checked, setting
        // Monday saves Tuesday as false for a moment; setting Tuesday then saves both as true
        // again. A box that already matches its saved value fires no callback.
        restoreCheckboxes();

        return rootView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Save the checkbox values
        saveCheckboxState();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefsEditor = prefs.edit();
        prefsEditor.putInt("INTERMEDIATE_LEVEL1_WEEK3_RATING", (int)rating);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read that follows sees the new rating.
        prefsEditor.apply();
    }

    /**
     * Only fills the fields, with false for any missing key; the boxes change when
     * restoreCheckboxes runs, which onCreateView calls right after this.
     */
    public void loadCheckboxState(){
        // Load checkboxes
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox2", false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox3", false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox4", false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox5", false);

    }

    /**
     * Takes the state from the views, not from the cached fields, so what gets saved is what is on
     * screen at that moment, including any partial state during the restore.
     */
    public void saveCheckboxState(){
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK3_checkbox5", saturdayCheckBox.isChecked());

        boolean checkBoxes[] = {mondayCheckBox.isChecked(),
                tuesdayCheckBox.isChecked(),
                thursdayCheckBox.isChecked(),
                fridayCheckBox.isChecked(),
                saturdayCheckBox.isChecked()};

        // Counts the checked boxes; the loop bound of 5 must match the array length. For example,
        // four checked boxes give a count of 4, so done is stored as false; checking the fifth box
        // makes it true.
        int count = 0;
        for (int i = 0; i < 5; i++) {
            if (checkBoxes[i] == true) {
                count++;
            }
        }

        // The week counts as done only when all five days are checked
        if (count == 5){
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK3_done", true);
        } else {
            // Unchecking any box resets done to false, so the flag never stays true once a day has
            // been cleared.
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK3_done", false);
        }

        // A single apply commits the five day keys and the done flag together, so in-memory
        // readers of these preferences see them change as one group.
        prefsEditor.apply();

    }

    /**
     * Each setChecked here calls onCheckedChanged only when the value differs from the view's
     * current state, and that call saves all five boxes. This is why the values come from fields
     * loaded beforehand, not from preferences.
     */
    public void restoreCheckboxes(){
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);

    }
}
