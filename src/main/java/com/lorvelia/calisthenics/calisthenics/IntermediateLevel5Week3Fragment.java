/*
 * Shows one training week as a screen with six day checkboxes, a star rating and image buttons
 * that open exercise video screens, and stores the checkbox and rating state in the "sharedPrefs"
 * SharedPreferences file. onCreateView inflates the layout, looks up the widgets, restores the
 * saved rating and attaches the listeners. It then calls loadCheckboxStates to copy the saved
 * booleans into fields and applyCheckboxStates to push them onto the checkboxes. A change to any
 * checkbox rewrites all six states plus a week-done flag, and a rating change stores the
 * whole-star count. Both callbacks use the preferences field, which onCreateView sets.
 */
package com.lorvelia.calisthenics.calisthenics;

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
 * The fragment is itself the listener for the six checkboxes and the rating bar, so one
 * onCheckedChanged and one onRatingChanged serve all of them.
 */
public class IntermediateLevel5Week3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
    /**
     * Set in onCreateView. The two listener callbacks and the load and save methods all read it,
     * so none of them may run before that assignment.
     */
    private SharedPreferences preferences;
    /**
     * Not kept open between writes: onRatingChanged and saveCheckboxStates each replace it with a
     * fresh editor from preferences.edit() before writing.
     */
    private SharedPreferences.Editor editor;
    /**
     * Filled by findViewById in onCreateView. saveCheckboxStates reads these widgets directly
     * instead of the boolean fields below.
     */
    private CheckBox checkBoxMonday, checkBoxTuesday, checkBoxWednesday, checkBoxThursday, checkBoxFriday, checkBoxSaturday;
    /**
     * Package-private and reassigned on every onCreateView. The parameter of onRatingChanged
     * shadows it.
     */
    RatingBar ratingBar;

    /**
     * Holds the values read by loadCheckboxStates until applyCheckboxStates copies them onto the
     * widgets. Keeping them in fields means saves triggered while the boxes are being restored
     * cannot lose a value that has not been applied yet.
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the fragment manager
        // adds it to the container.
        View view = inflater.inflate(R.layout.int_level5_week3, container, false);

        // Each day's box is looked up by its own id. The ids differ in case (Tuesday and Saturday
        // are capitalised), so they must match the layout exactly.
        checkBoxMonday = (CheckBox) view.findViewById(R.id.checkBox_int5wk3_monday);
        checkBoxTuesday = (CheckBox) view.findViewById(R.id.checkBox_int5wk3_Tuesday);
        checkBoxWednesday = (CheckBox) view.findViewById(R.id.checkBox_int5wk3_wednesday);
        checkBoxThursday = (CheckBox) view.findViewById(R.id.checkBox_int5wk3_thursday);
        checkBoxFriday = (CheckBox) view.findViewById(R.id.checkBox_int5wk3_friday);
        checkBoxSaturday = (CheckBox) view.findViewById(R.id.checkBox_int5wk3_Saturday);


        // This is a plain ImageView, not a button, but it is made clickable here. A tap opens
        // Fitnessprograms_Disclaimer with an explicit intent that carries no extras.
        ImageView equipreqImage = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        equipreqImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // The listener is attached before preferences is assigned on the next line, so no rating
        // change can be handled until that assignment has run.
        ratingBar = view.findViewById(R.id.ratingBar_i5w3);
        ratingBar.setOnRatingBarChangeListener(this);
        // Mode 0 is Context.MODE_PRIVATE. All keys this class reads or writes start with
        // INTERMEDIATE_LEVEL5_WEEK3_.
        preferences = getActivity().getSharedPreferences("sharedPrefs", 0);
        //This will check to see if there is any saved ratings from the past
        //0 is the default value
        float savedRating = preferences.getInt("INTERMEDIATE_LEVEL5_WEEK3_RATING", 0);
        //This will set the ratingBar to the saved rating
        ratingBar.setRating(savedRating);
        //This allows the user to select only whole stars
        ratingBar.setStepSize(1.0f);

        // These buttons are only needed to attach click listeners, so they stay local. Several of
        // them lead to the same target screen: the three Monday muscle-up buttons and the two
        // Friday muscle-up buttons all open Youtube_Normal_Muscleups.
        ImageButton imageButton_monWeightedmuscleup = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup);
        ImageButton imageButton_monMuscleup = (ImageButton) view.findViewById(R.id.mon_muscleup);
        ImageButton imageButton_monMuscleup2 = (ImageButton) view.findViewById(R.id.mon_muscleup2);
        ImageButton imageButton_monWeightedmuscleup2 = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup2);
        ImageButton imageButton_monMuscleup3 = (ImageButton) view.findViewById(R.id.mon_muscleup3);
        ImageButton imageButton_monSbd = (ImageButton) view.findViewById(R.id.mon_sbd);
        ImageButton imageButton_monPulls = (ImageButton) view.findViewById(R.id.mon_pulls);
        ImageButton imageButton_monWallhandstand = (ImageButton) view.findViewById(R.id.mon_wallhandstand);
        ImageButton imageButton_monRaisedpikes = (ImageButton) view.findViewById(R.id.mon_raisedpikes);
        ImageButton imageButton_monLsit = (ImageButton) view.findViewById(R.id.mon_lsit);
        ImageButton imageButton_tuesWeightedsquats = (ImageButton) view.findViewById(R.id.tues_weightedsquats);
        ImageButton imageButton_tuesWeightedsquats2 = (ImageButton) view.findViewById(R.id.tues_weightedsquats2);
        ImageButton imageButton_tuesWeightedsquats3 = (ImageButton) view.findViewById(R.id.tues_weightedsquats3);
        ImageButton imageButton_tuesGhr = (ImageButton) view.findViewById(R.id.tues_ghr);
        ImageButton imageButton_wedWeightedpulls = (ImageButton) view.findViewById(R.id.wed_weightedpulls);
        ImageButton imageButton_wedPulls = (ImageButton) view.findViewById(R.id.wed_pulls);
        ImageButton imageButton_wedIso = (ImageButton) view.findViewById(R.id.wed_iso);
        ImageButton imageButton_wedIso2 = (ImageButton) view.findViewById(R.id.wed_iso2);
        ImageButton imageButton_wedBandedlevers = (ImageButton) view.findViewById(R.id.wed_bandedlevers);
        ImageButton imageButton_wedDragonflags = (ImageButton) view.findViewById(R.id.wed_dragonflags);
        ImageButton imageButton_thursWallhandstand = (ImageButton) view.findViewById(R.id.thurs_wallhandstand);
        ImageButton imageButton_thursRaisedpikes = (ImageButton) view.findViewById(R.id.thurs_raisedpikes);
        ImageButton imageButton_thursBackextensions = (ImageButton) view.findViewById(R.id.thurs_backextensions);
        ImageButton imageButton_thursFrontleverraises = (ImageButton) view.findViewById(R.id.thurs_frontleverraises);
        ImageButton imageButton_thursLsit = (ImageButton) view.findViewById(R.id.thurs_lsit);
        ImageButton imageButton_thursToestobar = (ImageButton) view.findViewById(R.id.thurs_toestobar);
        ImageButton imageButton_thursRomantwists = (ImageButton) view.findViewById(R.id.thurs_romantwists);
        ImageButton imageButton_thursWindshield = (ImageButton) view.findViewById(R.id.thurs_windshield);
        ImageButton imageButton_thursPlank = (ImageButton) view.findViewById(R.id.thurs_plank);
        ImageButton imageButton_friRingmuscleups = (ImageButton) view.findViewById(R.id.fri_ringmuscleups);
        ImageButton imageButton_friMuscleups = (ImageButton) view.findViewById(R.id.fri_muscleups);
        ImageButton imageButton_friRingmuscleups2 = (ImageButton) view.findViewById(R.id.fri_ringmuscleups2);
        ImageButton imageButton_friMuscleups2 = (ImageButton) view.findViewById(R.id.fri_muscleups2);
        ImageButton imageButton_friRingdips = (ImageButton) view.findViewById(R.id.fri_ringdips);
        ImageButton imageButton_friRingpushes = (ImageButton) view.findViewById(R.id.fri_ringpushes);
        ImageButton imageButton_friRussianpushes = (ImageButton) view.findViewById(R.id.fri_russianpushes);
        ImageButton imageButton_satWeightedsquats = (ImageButton) view.findViewById(R.id.sat_weightedsquats);
        ImageButton imageButton_satGhr = (ImageButton) view.findViewById(R.id.sat_ghr);
        ImageButton imageButton_satWeightedsquats2 = (ImageButton) view.findViewById(R.id.sat_weightedsquats2);
        ImageButton imageButton_satOnelegcalfraises = (ImageButton) view.findViewById(R.id.sat_onelegcalfraises);

        // This foam-roll button belongs to no single day and is wired to Youtube_Foamroll below.
        ImageButton imageButton_foamicon = (ImageButton) view.findViewById(R.id.foamicon);

        // Every click listener from here to the foam-roll button follows the same pattern. It
        // builds an explicit Intent from getActivity() to one activity class and starts it with no
        // extras, so changing a button's target means changing only its class literal.
        imageButton_monMuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        imageButton_monMuscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        imageButton_monMuscleup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        imageButton_monLsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        imageButton_monPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        imageButton_monRaisedpikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(intent);
            }
        });
        imageButton_monSbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        imageButton_monWallhandstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wall_Handstands.class);
                startActivity(intent);
            }
        });
        imageButton_monWeightedmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });
        imageButton_monWeightedmuscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });
        // All three Tuesday squat buttons and both Saturday squat buttons open
        // Youtube_Weighted_Squats.
        imageButton_tuesWeightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        imageButton_tuesWeightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        imageButton_tuesGhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });
        imageButton_tuesWeightedsquats3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        imageButton_wedBandedlevers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Levers.class);
                startActivity(intent);
            }
        });
        imageButton_wedDragonflags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });
        imageButton_wedIso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        imageButton_wedIso2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        imageButton_wedPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        imageButton_wedWeightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });
        imageButton_thursBackextensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });
        // The front-lever-raises button opens Youtube_Kneetuck_Raises.
        imageButton_thursFrontleverraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });
        imageButton_thursLsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        imageButton_thursPlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });
        imageButton_thursRaisedpikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(intent);
            }
        });
        imageButton_thursRomantwists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });
        imageButton_thursToestobar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });
        imageButton_thursWallhandstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wall_Handstands.class);
                startActivity(intent);
            }
        });
        imageButton_thursWindshield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Windshield_Wipers.class);
                startActivity(intent);
            }
        });
        imageButton_friMuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        imageButton_friMuscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        imageButton_friRingdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(intent);
            }
        });
        imageButton_friRingmuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        imageButton_friRingmuscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        imageButton_friRingpushes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ringpushups.class);
                startActivity(intent);
            }
        });
        imageButton_friRussianpushes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });
        imageButton_satGhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });
        imageButton_satOnelegcalfraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });
        imageButton_satWeightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        imageButton_satWeightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        imageButton_foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // All six boxes share this listener. Because the callback ignores which box changed, any
        // change saves the whole set.
        checkBoxMonday.setOnCheckedChangeListener(this);
        checkBoxTuesday.setOnCheckedChangeListener(this);
        checkBoxWednesday.setOnCheckedChangeListener(this);
        checkBoxThursday.setOnCheckedChangeListener(this);
        checkBoxFriday.setOnCheckedChangeListener(this);
        checkBoxSaturday.setOnCheckedChangeListener(this);

        // Order matters: load fills the fields from preferences, then apply sets the widgets.
        // Listeners are already attached at this point, so any box whose restored value differs
        // from its layout default fires onCheckedChanged, and that writes the partly restored set
        // back. The later setChecked calls still finish from the fields, and the last change that
        // fires writes the full set.
        loadCheckboxStates();
        applyCheckboxStates();

        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckboxStates();
    }

    //This method will allow the program to save an int value depending on what ratingBar is changed
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is cast to int, which truncates, so a value of 2.5 would be saved as 2. With
        // a step size of 1 the bar only produces whole stars, so 4.0 is saved as 4. apply() writes
        // asynchronously without reporting failure.
        editor = preferences.edit();
        editor.putInt("INTERMEDIATE_LEVEL5_WEEK3_RATING", (int) rating);
        editor.apply();
    }

    /**
     * Keys checkbox1 to checkbox6 map in order to Monday through Saturday. A key that was never
     * written reads as false, so a first visit shows all six unchecked.
     */
    public void loadCheckboxStates() {
        mondayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox1", false);
        tuesdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox2", false);
        wednesdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox3", false);
        thursdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox4", false);
        fridayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox5", false);
        saturdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox6", false);
    }

    /**
     * Writes all six current widget states under the same keys that loadCheckboxStates reads, and
     * sets the week-done flag in the same edit.
     */
    public void saveCheckboxStates() {
        editor = preferences.edit();
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox1", checkBoxMonday.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox2", checkBoxTuesday.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox3", checkBoxWednesday.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox4", checkBoxThursday.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox5", checkBoxFriday.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_checkbox6", checkBoxSaturday.isChecked());

        // The widget states are read a second time into an array only so they can be counted.
        boolean[] checkboxStates = {
                checkBoxMonday.isChecked(),
                checkBoxTuesday.isChecked(),
                checkBoxWednesday.isChecked(),
                checkBoxThursday.isChecked(),
                checkBoxFriday.isChecked(),
                checkBoxSaturday.isChecked()
        };

        // Example: Monday to Friday checked with Saturday clear gives a count of 5, so the done
        // flag is written as false; checking Saturday as well gives 6 and writes true.
        int checkedCount = 0;
        for (int i = 0; i < checkboxStates.length; i++) {
            if (checkboxStates[i]) {
                checkedCount++;
            }
        }

        // The flag is rewritten on every save, so unchecking any single box clears a previously
        // set done state.
        if (checkedCount == 6) {
            editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_done", true);
        } else {
            editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK3_done", false);
        }

        // One apply commits the six states and the flag together, so readers never see the flag
        // out of step with the boxes.
        editor.apply();
    }

    /**
     * Relies on loadCheckboxStates having run first; otherwise the fields are still false and
     * every box would be cleared, and each change would be saved through the listener.
     */
    public void applyCheckboxStates(){
        checkBoxMonday.setChecked(mondayChecked);
        checkBoxTuesday.setChecked(tuesdayChecked);
        checkBoxWednesday.setChecked(wednesdayChecked);
        checkBoxThursday.setChecked(thursdayChecked);
        checkBoxFriday.setChecked(fridayChecked);
        checkBoxSaturday.setChecked(saturdayChecked);
    }

}
