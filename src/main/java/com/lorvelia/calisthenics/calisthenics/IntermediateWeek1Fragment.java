/*
 * Shows one workout-week screen. It inflates the layout, wires every image button on it to start
 * an activity, and keeps a whole-star rating and five checkboxes in the private preferences file
 * "sharedPrefs" under INTERMEDIATE_LEVEL1_WEEK1 keys. onCreateView must run first, since it sets
 * the preferences and widget fields that every other method uses. Stored checkbox values are read
 * into boolean fields before any box is changed, and only then applied. Each change goes through
 * onCheckedChanged to saveCheckboxState, which rewrites all five keys plus a done flag that is
 * true only when all five boxes are checked.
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
 * Acts as its own checkbox and rating listener, so one onCheckedChanged serves all five boxes and
 * cannot tell them apart; it doesn't need to, because saving always writes every box.
 */
public class IntermediateWeek1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Assigned in onCreateView; onRatingChanged, loadCheckboxState and saveCheckboxState all read
     * preferences, so calling them before that throws a NullPointerException.
     */
    RatingBar ratingBar;
    SharedPreferences preferences;
    /**
     * Replaced by a fresh editor on every save, so no edits carry over from one save to the next.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * The key number follows this declaration order, not the weekday, so fridayCheckBox is stored
     * as checkbox4 and sundayCheckBox as checkbox5.
     */
    private CheckBox mondayCheckBox,tuesdayCheckBox,wednesdayCheckBox,fridayCheckBox,sundayCheckBox;
    /**
     * Hold the stored states between loadCheckboxState and applyCheckboxStates; they are not
     * updated when the user taps a box afterwards.
     */
    private boolean mondayChecked,tuesdayChecked,wednesdayChecked,fridayChecked,sundayChecked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.int_level1_week1, container, false);

        // Each id must exist in int_level1_week1, otherwise findViewById returns null and the
        // setOnCheckedChangeListener calls below throw.
        mondayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int1wk1_monday);
        tuesdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int1wk1_Tuesday);
        wednesdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int1wk1_wednesday);
        fridayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_intwk1_friday);
        sundayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int1wk1_sunday);
        // The only image that opens Fitnessprograms_Disclaimer; it is an ImageView rather than an
        // ImageButton but takes clicks the same way.
        ImageView equip = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);

        equip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        ratingBar = view.findViewById(R.id.ratingBar_i1w1);
        // The listener is attached before setRating below, so restoring the stored value also
        // reaches onRatingChanged with fromUser false and writes the same whole number back.
        ratingBar.setOnRatingBarChangeListener(this);
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Falls back to 0 stars whenever no rating has been saved under this key yet.
        int myNumber = preferences.getInt("INTERMEDIATE_LEVEL1_WEEK1_RATING", 0);
        ratingBar.setRating((float) myNumber);
        // Steps of 1.0 keep user ratings whole, so the (int) cast in onRatingChanged loses
        // nothing: a 3.0-star rating is stored as 3.
        ratingBar.setStepSize(1.0f);

        // Thirty-nine buttons are looked up here; several of them lead to the same activity, and
        // the listeners below repeat that target rather than share one listener.
        ImageButton bandedMuscleUp = (ImageButton) view.findViewById(R.id.banded_muscleup);
        ImageButton monSbd = (ImageButton) view.findViewById(R.id.mon_sbd);
        ImageButton monPulls = (ImageButton) view.findViewById(R.id.mon_pulls);
        ImageButton dips = (ImageButton) view.findViewById(R.id.dips);
        ImageButton monDiamond = (ImageButton) view.findViewById(R.id.mon_diamondspush);
        ImageButton monRussianpush = (ImageButton) view.findViewById(R.id.mon_russianpush);
        ImageButton monFronttuck = (ImageButton) view.findViewById(R.id.mon_fronttuck);
        ImageButton monBacktuck = (ImageButton) view.findViewById(R.id.mon_backtuck);
        ImageButton weightedSquats = (ImageButton) view.findViewById(R.id.weightedsquats);
        ImageButton monPistol = (ImageButton) view.findViewById(R.id.ass_pistolsquat);
        ImageButton oneLegCalf = (ImageButton) view.findViewById(R.id.onelegcalfraise);
        ImageButton bulgarian = (ImageButton) view.findViewById(R.id.bulgarianicon);
        ImageButton wedBandedMuscleUp = (ImageButton) view.findViewById(R.id.banded_muscleup2);
        ImageButton wedSbd = (ImageButton) view.findViewById(R.id.wed_sbd);
        ImageButton wedWeightedpulls = (ImageButton) view.findViewById(R.id.wed_weightedpulls);
        ImageButton russianDips = (ImageButton) view.findViewById(R.id.russiandips);
        ImageButton wedDips = (ImageButton) view.findViewById(R.id.wed_dips);
        ImageButton wedRussianPush = (ImageButton) view.findViewById(R.id.wed_russianpushes);
        ImageButton lsit = (ImageButton) view.findViewById(R.id.lsit);
        ImageButton toestobar = (ImageButton) view.findViewById(R.id.toestobar);
        ImageButton barlegraises = (ImageButton) view.findViewById(R.id.bar_legraises);
        ImageButton barkneeraises = (ImageButton) view.findViewById(R.id.barknee);
        ImageButton foamroller = (ImageButton) view.findViewById(R.id.foamicon);
        ImageButton banded3 = (ImageButton) view.findViewById(R.id.banded_muscleup3);
        ImageButton friSbd = (ImageButton) view.findViewById(R.id.fri_sbd);
        ImageButton friPull = (ImageButton) view.findViewById(R.id.fri_pulls);
        ImageButton friIso = (ImageButton) view.findViewById(R.id.fri_iso);
        ImageButton friRussian = (ImageButton) view.findViewById(R.id.fri_russiandips);
        ImageButton raisedPike = (ImageButton) view.findViewById(R.id.fri_raisedpike);
        ImageButton friLsit = (ImageButton) view.findViewById(R.id.fri_lsit);
        ImageButton friToestoBar = (ImageButton) view.findViewById(R.id.fri_toes2bar);
        ImageButton friBarLegraise = (ImageButton) view.findViewById(R.id.fri_barlegraises);
        ImageButton friFronttuck = (ImageButton) view.findViewById(R.id.fri_fronttuck);
        ImageButton foamrill2 = (ImageButton) view.findViewById(R.id.foamicon2);
        ImageButton sunWeightedSquats = (ImageButton) view.findViewById(R.id.sun_weightedsquats);
        ImageButton sunAssistedPistol = (ImageButton) view.findViewById(R.id.sun_assistedpistol);
        ImageButton sunLunges = (ImageButton) view.findViewById(R.id.sun_lunges);
        ImageButton sunWeighted1 = (ImageButton) view.findViewById(R.id.sun_weightedsquats2);
        ImageButton sunWeighted2 = (ImageButton) view.findViewById(R.id.sun_weightedsquats3);

        // Every listener below builds an explicit Intent from getActivity() to one activity class
        // and starts it, with no extras added.
        bandedMuscleUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(intent);
            }
        });
        monBacktuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Backlever_Kneetucks.class);
                startActivity(intent);
            }
        });
        // dips and wedDips both open Youtube_Dips.
        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        monFronttuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(intent);
            }
        });
        // monPulls and friPull both open Youtube_Normal_Pullup.
        monPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        monDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });
        monRussianpush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });
        // monSbd, wedSbd and friSbd all open Youtube_SB_Dips.
        monSbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        monPistol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Assisted_Pistolsquats.class);
                startActivity(intent);
            }
        });
        bulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });
        oneLegCalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });
        // Youtube_Weighted_Squats is opened by four buttons: weightedSquats here and the three
        // sun_ weighted squat buttons further down.
        weightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        // Second of three buttons, with bandedMuscleUp and banded3, that start
        // Youtube_Banded_Muscleup.
        wedBandedMuscleUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(intent);
            }
        });
        barkneeraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });
        wedDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        // lsit and friLsit share the Youtube_Lsit target.
        lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        barlegraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });
        // russianDips and friRussian both open Youtube_Russian_Dips.
        russianDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(intent);
            }
        });
        wedRussianPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });
        wedSbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        toestobar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });
        wedWeightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });
        // foamroller and foamrill2 open the same Youtube_Foamroll activity.
        foamroller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        banded3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(intent);
            }
        });
        friBarLegraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });
        friFronttuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(intent);
            }
        });
        // friIso is the only button that opens Youtube_Isometrics.
        friIso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        friLsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        friPull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        // raisedPike is the only button for Youtube_Raised_Pike_Pushups.
        raisedPike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(intent);
            }
        });
        friRussian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(intent);
            }
        });
        friSbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        friToestoBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });
        foamrill2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        sunAssistedPistol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Assisted_Pistolsquats.class);
                startActivity(intent);
            }
        });
        // sunLunges is the only button that opens Youtube_Lunges.
        sunLunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });
        sunWeightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        sunWeighted1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        // Last of the four squat buttons; changing the target of one of them does not change the
        // others.
        sunWeighted2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        // Listeners go on before the stored states are applied, so restoring a box to a different
        // state also runs saveCheckboxState.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        sundayCheckBox.setOnCheckedChangeListener(this);
        // Must run before applyCheckboxStates, because the saves fired while applying overwrite
        // the keys with the boxes' partly restored states. For example, if checkbox1 and checkbox2
        // are stored true and the boxes start unchecked, restoring Monday briefly saves checkbox2
        // as false, and tuesdayChecked then sets it back to true.
        loadCheckboxState();
        // CompoundButton calls the listener only when a box's state actually changes, so if every
        // stored value matches the layout's initial state, nothing is written and the done flag
        // keeps its old value.
        applyCheckboxStates();

        return view;
    }

    /**
     * Neither buttonView nor isChecked is used, because the save reads every box directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // saving the checked/unchecked state for all checkboxes
        saveCheckboxState();
    }

    /**
     * Fires for user gestures and for the setRating in onCreateView alike; fromUser is ignored, so
     * both are stored.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        preferencesEditor = preferences.edit();
        // The (int) cast truncates toward zero; with the whole-star step set in onCreateView the
        // rating is already whole, so 4.0 becomes 4.
        preferencesEditor.putInt("INTERMEDIATE_LEVEL1_WEEK1_RATING", (int) rating);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next read already sees the new rating.
        preferencesEditor.apply();
    }

    /**
     * Reads into the fields only and touches no widget; missing keys read as false, so a week that
     * was never saved restores every box as unchecked.
     */
    public void loadCheckboxState() {
        mondayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox1", false);
        tuesdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox2", false);
        wednesdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox3", false);
        fridayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox4", false);
        sundayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox5", false);
    }

    /**
     * Rewrites all five keys on every call, not just the box that changed, and recomputes the done
     * flag in the same edit.
     */
    public void saveCheckboxState() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox1", mondayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox2", tuesdayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox3", wednesdayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox4", fridayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK1_checkbox5", sundayCheckBox.isChecked());

        // Reads the boxes again rather than the loaded fields, so the count reflects what the
        // screen currently shows.
        boolean one = mondayCheckBox.isChecked();
        boolean two = tuesdayCheckBox.isChecked();
        boolean three = wednesdayCheckBox.isChecked();
        boolean four = fridayCheckBox.isChecked();
        boolean five = sundayCheckBox.isChecked();

        // Example: Monday, Wednesday and Sunday checked gives {true, false, true, false, true},
        // and the loop counts 3.
        boolean[] checkBoxesCheckedBooleans = new boolean[]{one, two, three, four, five};
        int checkboxcount = 0;

        for (int ii = 0; ii < checkBoxesCheckedBooleans.length; ii++) {
            if (checkBoxesCheckedBooleans[ii])
                checkboxcount++;
        }
        // the week counts as done only when all five days are checked
        if (checkboxcount == 5) {
            preferencesEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK1_done", true);

        } else {
            // Any count below 5 lands here. With the count of 3 from the example above, the week
            // is stored as not done, and unchecking one box of a finished week resets the flag to
            // false.
            preferencesEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK1_done", false);

        }

        // A single apply commits the five box keys and the done flag together, so they are never
        // stored out of step with each other.
        preferencesEditor.apply();
    }
    
    /**
     * Writes the loaded fields into the boxes in key order; each change fires onCheckedChanged
     * while the later boxes still hold their state from the layout.
     */
    public void applyCheckboxStates() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        sundayCheckBox.setChecked(sundayChecked);
    }
}
