/*
 * Shows one week of a workout plan with five day checkboxes, a star rating bar and many image
 * buttons, each of which opens another activity through an explicit Intent. All persistent state
 * lives in the "sharedPrefs" SharedPreferences file under keys prefixed
 * INTERMEDIATE_LEVEL4_WEEK3_. The rating is written whenever it changes. Every checkbox toggle
 * rewrites all five day flags plus a done flag that is true only when all five are checked.
 * onCreateView wires the widgets and listeners first, then loadCheckboxStates copies the stored
 * flags into fields and applyCheckboxStates pushes them onto the checkboxes, and that order is
 * required.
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
 * The fragment is the one listener for all five checkboxes and the rating bar. The callbacks never
 * look at which widget fired, so any change triggers a full rewrite of the matching keys.
 */
public class IntermediateLevel4Week3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * There is no Wednesday box. Keys checkbox1 to checkbox5 map in order to Monday, Tuesday,
     * Thursday, Friday and Saturday in both save and load.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    RatingBar ratingBar;


    /**
     * This is set partway through onCreateView. loadCheckboxStates, saveCheckboxStates and
     * onRatingChanged all dereference it, so none of them may run before that assignment.
     */
    private SharedPreferences preferences;
    /**
     * Each save replaces this with a fresh edit(), so nothing pending carries over from one write
     * to the next.
     */
    private SharedPreferences.Editor preferencesEditor;


    /**
     * These staging values hold what loadCheckboxStates read until applyCheckboxStates copies them
     * onto the widgets. After later toggles they go stale, because saves read the widgets and not
     * these fields.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;



    /**
     * Builds the view, registers every listener, restores the rating and checkbox states, and
     * returns the view for the fragment manager to attach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.int_level4_week3, container, false);

        // Each id must exist in int_level4_week3, otherwise findViewById gives null and the
        // listener registration further down throws.
        mondayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int4wk3_monday);
        tuesdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int4wk3Tuesday);
        thursdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int4wk3_thursday);
        fridayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int4wk3friday);
        saturdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_int4wk3_saturday);

        // The equipment image opens Fitnessprograms_Disclaimer with no extras.
        ImageView equipReqButton = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        equipReqButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent= new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }

        });


        ratingBar = (RatingBar)view.findViewById(R.id.ratingBar_i4w3);
        // The listener is registered before setRating below, so restoring the stored value can
        // call onRatingChanged with fromUser false, which just writes the same number back.
        // preferences must therefore already be assigned when setRating runs.
        ratingBar.setOnRatingBarChangeListener(this);
        this.preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // With no saved key this defaults to 0, so a first visit shows no stars.
        int storedRating = preferences.getInt("INTERMEDIATE_LEVEL4_WEEK3_RATING",0);
        ratingBar.setRating(storedRating);
        // A step size of 1 keeps ratings whole, so the int cast in onRatingChanged drops nothing.
        // For example, a rating of 4.0 is stored as 4.
        ratingBar.setStepSize(1);


        // Monday
        ImageButton mondayMuscleUp = (ImageButton) view.findViewById(R.id.mon_muscleup);
        // Monday has four rows of the same three exercises, and the rows differ only by a numeric
        // suffix. These buttons are locals that stay referenced only through their click
        // listeners.
        ImageButton mondaySetsBarDips = (ImageButton) view.findViewById(R.id.mon_sbd);
        ImageButton mondayPullups = (ImageButton) view.findViewById(R.id.mon_pulls);

        ImageButton mondayMuscleUp2 = (ImageButton) view.findViewById(R.id.mon_muscleup2);
        ImageButton mondaySetsBarDips2 = (ImageButton) view.findViewById(R.id.mon_sbd2);
        ImageButton mondayPullups2 = (ImageButton) view.findViewById(R.id.mon_pulls2);

        ImageButton mondayMuscleUp3 = (ImageButton) view.findViewById(R.id.mon_muscleup3);
        ImageButton mondaySetsBarDips3 = (ImageButton) view.findViewById(R.id.mon_sbd3);
        ImageButton mondayPullups3 = (ImageButton) view.findViewById(R.id.mon_pulls3);

        ImageButton mondayMuscleUp4 = (ImageButton) view.findViewById(R.id.mon_muscleup4);
        ImageButton mondaySetsBarDips4 = (ImageButton) view.findViewById(R.id.mon_sbd4);
        ImageButton mondayPullups4 = (ImageButton) view.findViewById(R.id.mon_pulls4);

        // Tuesday
        ImageButton tuesdayWeightedSquats = (ImageButton) view.findViewById(R.id.tues_weightedsquats);
        ImageButton tuesdayFrontSquats = (ImageButton) view.findViewById(R.id.tues_frontsquats);
        ImageButton tuesdayWallsit = (ImageButton) view.findViewById(R.id.tues_wallsit);
        ImageButton tuesdayOneCalfRaises = (ImageButton) view.findViewById(R.id.tues_onecalfraise);
        // The foam-rolling ids are not day-prefixed: Tuesday uses foamicon and Saturday uses
        // foamicon2.
        ImageButton tuesdayFoamRolling = (ImageButton) view.findViewById(R.id.foamicon);

        // Thursday
        ImageButton thursdayPullups = (ImageButton) view.findViewById(R.id.thurs_pulls);
        ImageButton thursdayDips = (ImageButton) view.findViewById(R.id.thurs_dips);
        ImageButton thursdayPullups2 = (ImageButton) view.findViewById(R.id.thurs_pulls2);
        ImageButton thursdayDips2 = (ImageButton) view.findViewById(R.id.thurs_dips2);
        ImageButton thursdayWallHandStands = (ImageButton) view.findViewById(R.id.thurs_wallhandstand);
        ImageButton thursdayRaisedPikes = (ImageButton) view.findViewById(R.id.thurs_raisedpikes);

        ImageButton thursdaySitUps = (ImageButton) view.findViewById(R.id.thurs_situps);
        ImageButton thursdayRomanTwists = (ImageButton) view.findViewById(R.id.thurs_romantwists);
        ImageButton thursdayPlank = (ImageButton) view.findViewById(R.id.thurs_plank);

        // Friday
        ImageButton fridayBackExtensions = (ImageButton) view.findViewById(R.id.fri_backextensions);
        ImageButton fridayDragonFlags = (ImageButton) view.findViewById(R.id.fri_dragonflags);
        ImageButton fridayLeverRaises = (ImageButton) view.findViewById(R.id.fri_leverraises);
        ImageButton fridayLsit = (ImageButton) view.findViewById(R.id.fri_lsit);
        ImageButton fridayToesToBar = (ImageButton) view.findViewById(R.id.fri_toes2bar);


        // Saturday
        ImageButton saturdayRingMuscleUps = (ImageButton) view.findViewById(R.id.sat_ringmuscleups);
        ImageButton saturdayRingDips = (ImageButton) view.findViewById(R.id.sat_ringdips);
        ImageButton saturdayRingPulls = (ImageButton) view.findViewById(R.id.sat_ringpulls);
        ImageButton saturdayMuscleUps = (ImageButton) view.findViewById(R.id.sat_muscleups2);
        ImageButton saturdaySetsOfBarDips = (ImageButton) view.findViewById(R.id.sat_sbd);
        ImageButton saturdayPullups = (ImageButton) view.findViewById(R.id.sat_pulls);
        ImageButton saturdayWeightedSquats = (ImageButton) view.findViewById(R.id.sat_weightedsquats);
        ImageButton saturdayRussianDips = (ImageButton) view.findViewById(R.id.sat_russiandips);
        ImageButton saturdayWallHandstand = (ImageButton) view.findViewById(R.id.sat_wallhandstand);
        ImageButton saturdayFoamRolling = (ImageButton) view.findViewById(R.id.foamicon2);


        // Every exercise listener below follows one pattern: build an explicit Intent to a target
        // activity class and start it with no extras. The target depends only on the class, so
        // buttons that share a class, such as all four Monday muscle-up rows, open the same
        // screen.
        mondayMuscleUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        mondayMuscleUp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        mondayMuscleUp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        mondayMuscleUp4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        mondayPullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        mondayPullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        mondayPullups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        mondayPullups4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        mondaySetsBarDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        mondaySetsBarDips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        mondaySetsBarDips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        mondaySetsBarDips4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        // The Tuesday buttons each map to their own target, and the foam-rolling target is reused
        // on Saturday.
        tuesdayFrontSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(intent);
            }
        });
        tuesdayOneCalfRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });
        tuesdayWallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });
        tuesdayWeightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        tuesdayFoamRolling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        // On Thursday both pull-up buttons and both dip buttons pair up on shared targets. The
        // pull-up target is the same one Monday and Saturday use.
        thursdayDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        thursdayDips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        thursdayPlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });
        thursdayPullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        thursdayPullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        thursdayRaisedPikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(intent);
            }
        });
        thursdayRomanTwists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });
        thursdaySitUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });
        thursdayWallHandStands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wall_Handstands.class);
                startActivity(intent);
            }
        });
        // On Friday the lever-raises button opens Youtube_Kneetuck_Raises.
        fridayBackExtensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });
        fridayDragonFlags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });
        fridayLeverRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });
        fridayLsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        fridayToesToBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });
        // Saturday reuses targets from earlier days for muscle-ups, pull-ups, set bar dips,
        // weighted squats, wall handstands and foam rolling. The ring exercises and Russian dips
        // have their own targets.
        saturdayMuscleUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        saturdayPullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        saturdayRingDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(intent);
            }
        });
        saturdayRingMuscleUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        saturdayRingPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Ringpulls.class);
                startActivity(intent);
            }
        });
        saturdayRussianDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(intent);
            }
        });

        saturdaySetsOfBarDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        saturdayWallHandstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wall_Handstands.class);
                startActivity(intent);
            }
        });
        saturdayWeightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        saturdayFoamRolling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });


        // Setup OnCheckedChangeListeners
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Stored flags are read into fields before any widget changes. The saves that
        // applyCheckboxStates triggers overwrite the preferences as it goes, so reading afterward
        // would pick up those partial writes.
        loadCheckboxStates();
        // Each setChecked that changes a box fires onCheckedChanged, which saves all five current
        // widget states. Suppose Monday and Friday are stored true. Setting Monday briefly writes
        // Friday as false, then setting Friday writes both as true, so the final stored state
        // matches. If all are stored false, nothing changes and nothing is written.
        applyCheckboxStates();

        return view;
    }



    /**
     * The arguments are ignored. Any single toggle re-saves all five boxes and recomputes the done
     * flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxStates();
    }

    /**
     * The rating is stored for user and programmatic changes alike, because fromUser is not
     * checked.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.preferencesEditor = this.preferences.edit();
        // The cast truncates toward zero. For example, 3.5 would become 3, but the step size of 1
        // keeps values whole.
        int ratingInt = (int)rating;
        preferencesEditor.putInt("INTERMEDIATE_LEVEL4_WEEK3_RATING", ratingInt);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getInt in this process already sees the new value.
        preferencesEditor.apply();

    }

    /**
     * Only the staging fields change here, and the checkboxes stay untouched until
     * applyCheckboxStates. A missing key reads as false.
     */
    public void loadCheckboxStates() {
        mondayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox1",false);
        tuesdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox2",false);
        thursdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox3",false);
        fridayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox4",false);
        saturdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox5",false);

    }

    /**
     * The values come from the checkbox widgets rather than the staging fields, so this must only
     * run after the checkboxes have been found in onCreateView.
     */
    public void saveCheckboxStates() {
        this.preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox1",mondayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox2",tuesdayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox3",thursdayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox4",fridayCheckBox.isChecked());
        preferencesEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK3_checkbox5",saturdayCheckBox.isChecked());

        // The array order matches the key numbering checkbox1 to checkbox5.
        boolean[] checkboxesState = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), thursdayCheckBox.isChecked(), fridayCheckBox.isChecked(),
                saturdayCheckBox.isChecked()};

        // Check if all checkboxes are checked
        int count = 0;
        // The bound 5 is hard-coded to the array length, so adding a day means changing both the
        // array and this bound, plus the count test below.
        for (int i = 0; i < 5; i++) {
            if (checkboxesState[i] == true) {
                count++;
            }
        }

        // The done flag is true only with all five checked. With four checked, count is 4 and done
        // is written false, so unchecking any box clears it.
        if (count == 5) {
            preferencesEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK3_done", true);
        }
        else {
            preferencesEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK3_done", false);
        }

        // A single apply() commits all five day flags and the done flag together.
        preferencesEditor.apply();
    }

    /**
     * This copies the staging fields onto the widgets, and each change triggers a save through
     * onCheckedChanged.
     */
    public void applyCheckboxStates() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);

    }

}
