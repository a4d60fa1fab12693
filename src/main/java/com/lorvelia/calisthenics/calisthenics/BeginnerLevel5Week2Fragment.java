/*
 * Shows one week of a training plan: five day checkboxes, a star rating, and a grid of image
 * buttons that each start an exercise activity. Checkbox and rating state persist in the app's
 * private "sharedPrefs" file under keys prefixed BEGINNER_LEVEL5_WEEK2_, so they survive the view
 * being rebuilt. onCreateView wires every view, restores the rating directly, then runs loadState
 * before applyState. Because the checkbox listeners are attached before applyState, restoring the
 * boxes also re-saves them through saveState, which writes the five day flags plus a derived done
 * flag.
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
 * Acts as its own listener: the five checkboxes and the rating bar all report to this instance, so
 * state handling lives in onCheckedChanged and onRatingChanged rather than in separate listener
 * objects.
 */
public class BeginnerLevel5Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * The five tracked days are Monday, Tuesday, Thursday, Friday and Saturday, with no Wednesday
     * box; the prefs key suffixes 1 to 5 follow this order, so checkbox3 is Thursday and checkbox4
     * is Friday.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, thursdayCheckBox, fridayCheckBox, saturdayCheckBox;

    /**
     * Values read from prefs by loadState and held until applyState copies them onto the boxes;
     * they are not updated when the user toggles a box afterwards.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;

    /**
     * Assigned in onCreateView before any read or write; every method below dereferences it, so
     * none of them may run before the view has been created.
     */
    private SharedPreferences prefs;
    /**
     * Reused slot for the current editor; each write path takes a fresh one from prefs.edit() and
     * applies it, so nothing carries over between calls.
     */
    private SharedPreferences.Editor prefsEditor;

    @Override
    public  View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View rootView = inflater.inflate(com.lorvelia.calisthenics.calisthenics.R.layout.beg_level5_week2, container, false);

        // Each findViewById result is cast without a null check; an id missing from this layout
        // leaves the field null and the later setOnCheckedChangeListener or setChecked call throws
        // NullPointerException.
        mondayCheckBox = (CheckBox) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk2_monday);
        tuesdayCheckBox = (CheckBox) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk2_Tuesday);
        thursdayCheckBox = (CheckBox) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk2_thursday);
        fridayCheckBox = (CheckBox) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk2_Friday);
        saturdayCheckBox = (CheckBox) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk2_saturday);

        // The equipment image starts the disclaimer activity, not an exercise activity.
        ImageView equipment = (ImageView) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.equipreq_btn_beg1);

        equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(goToItem);
            }
        });

        // The listener is registered before the saved rating is set, so any callback fired by
        // setRating writes through prefs; prefs is therefore obtained before setRating runs.
        ratingBar = (RatingBar) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.ratingBar_b5w2);
        ratingBar.setOnRatingBarChangeListener(this);

        // MODE_PRIVATE keeps the file readable only by this app; getActivity() is non-null here
        // because onCreateView runs while the fragment is attached.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The rating is stored as an int and widened to float here; with nothing saved it defaults
        // to 0, which shows no stars.
        float savedRating = prefs.getInt("BEGINNER_LEVEL5_WEEK2_RATING", 0);
        ratingBar.setRating(savedRating);
        // A step of 1 keeps user-set ratings to whole stars, so the int cast in onRatingChanged
        // loses nothing: a rating of 4.0 is stored as 4.
        ratingBar.setStepSize(1);

        // Kept as locals because nothing after wiring needs them. Several ids lead to the same
        // activity: dips and dips2, the four iso icons, the four weighted-squat buttons, and the
        // paired pullups, chinups, sbd, foam and russian pushups buttons.
        ImageButton pullups =  (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.pullups);
        ImageButton weighted_dips = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.weighted_dips);
        ImageButton dips = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.dips);
        ImageButton lsit = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.lsit);
        ImageButton russianpushups = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.russianpushups);
        ImageButton pikepush = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.pikepush);
        ImageButton isoicon2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.isoicon2);
        ImageButton chinups = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.chinups);
        ImageButton weightedsquats = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.weightedsquats);
        ImageButton wallsiticon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.wallsiticon);
        ImageButton onelegcalfraise = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.onelegcalfraise);
        ImageButton jumpinglungesicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.jumpinglungesicon);
        ImageButton jumpingsquatsicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.jumpingsquatsicon);
        ImageButton leapfrogsicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.leapfrogsicon);
        ImageButton foamicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.foamicon);
        ImageButton weighted_pulls = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.weighted_pullups);
        ImageButton isoicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.isoicon);
        ImageButton sbd = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.sbd);
        ImageButton dips2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.dips2);
        ImageButton bar_legraises = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.bar_legraises);
        ImageButton plankicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.plankicon);
        ImageButton front_tuck = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.front_tuck);
        ImageButton back_tuck = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.back_tuck);
        ImageButton chinups2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.chinups2);
        ImageButton isoicon4 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.isoicon4);
        ImageButton bandpullsicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.bandpullsicon);
        ImageButton pushupicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.pushupicon);
        ImageButton weightedsquats2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.weightedsquats2);
        ImageButton weightedsquats22 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.weightedsquats22);
        ImageButton weightedsquats222 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.weightedsquats222);
        ImageButton situpsicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.situpsicon);
        ImageButton romantwistsicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.romantwistsicon);
        ImageButton pullups2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.pullups2);
        ImageButton wide_pulls = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.wide_pulls);
        ImageButton closegrip_pulls = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.closegrip_pulls);
        ImageButton isoicon3 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.isoicon3);
        ImageButton weighted_pushups = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.weighted_pushups);
        ImageButton diamond_pushupsicon = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.diamond_pushupsicon);
        ImageButton russianpushups2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.russianpushups2);
        ImageButton sbd2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.sbd2);
        ImageButton foamicon2 = (ImageButton) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.foamicon2);

        // Each listener below builds an explicit Intent from the host activity to one exercise
        // activity class and starts it, leaving this fragment on the back stack so the user
        // returns to the same week.
        pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(goToItem);
            }
        });

        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(goToItem);
            }
        });

        isoicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(goToItem);
            }
        });

        russianpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(goToItem);
            }
        });

        weighted_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(goToItem);
            }
        });

        lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(goToItem);
            }
        });

        pikepush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Pike_Pushups.class);
                startActivity(goToItem);
            }
        });

        chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(goToItem);
            }
        });

        // leapfrogsicon starts Youtube_Broadjumps; the button name and the target class differ, so
        // check the layout id before changing this mapping.
        leapfrogsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Broadjumps.class);
                startActivity(goToItem);
            }
        });

        jumpinglungesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(goToItem);
            }
        });

        jumpingsquatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(goToItem);
            }
        });

        onelegcalfraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(goToItem);
            }
        });

        wallsiticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(goToItem);
            }
        });

        weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(goToItem);
            }
        });

        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(goToItem);
            }
        });

        back_tuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Backlever_Kneetucks.class);
                startActivity(goToItem);
            }
        });

        bar_legraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(goToItem);
            }
        });

        // dips2 repeats the dips destination; keep the two in step when changing either.
        dips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(goToItem);
            }
        });

        front_tuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(goToItem);
            }
        });

        // isoicon shares its target with isoicon2, isoicon3 and isoicon4, so all four buttons open
        // the same activity.
        isoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(goToItem);
            }
        });

        plankicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(goToItem);
            }
        });

        sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(goToItem);
            }
        });

        // weighted_pulls holds the view with id weighted_pullups; the variable name and the id
        // name differ.
        weighted_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(goToItem);
            }
        });

        isoicon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(goToItem);
            }
        });

        chinups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(goToItem);
            }
        });

        pushupicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(goToItem);
            }
        });

        bandpullsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(goToItem);
            }
        });

        romantwistsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(goToItem);
            }
        });

        situpsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(goToItem);
            }
        });

        // weightedsquats2, weightedsquats22 and weightedsquats222 all start the same activity as
        // weightedsquats.
        weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(goToItem);
            }
        });

        weightedsquats22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(goToItem);
            }
        });

        weightedsquats222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(goToItem);
            }
        });

        closegrip_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Normal_Closegrip_Pull.class);
                startActivity(goToItem);
            }
        });

        weighted_pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(goToItem);
            }
        });

        isoicon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(goToItem);
            }
        });

        pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(goToItem);
            }
        });

        russianpushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(goToItem);
            }
        });

        sbd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(goToItem);
            }
        });

        diamond_pushupsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(goToItem);
            }
        });

        wide_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Widegrip_Pull.class);
                startActivity(goToItem);
            }
        });

        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goToItem = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(goToItem);
            }
        });

        // Attached before applyState, so restoring the boxes below also calls saveState once for
        // each box whose checked state actually changes.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);



        // Order matters: loadState reads all five flags into fields before applyState starts
        // calling setChecked, because each change fires saveState and rewrites every key from the
        // boxes' current state. Example: with Monday and Friday stored true, setting Monday writes
        // checkbox4 false while Friday is still unchecked. fridayChecked already holds true, so
        // the Friday setChecked restores it and saves again, and the stored values end up as they
        // began.
        loadState();
        applyState();
        return rootView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }

    /**
     * Package-visible field set in onCreateView; the callback parameter of the same name shadows
     * it inside onRatingChanged.
     */
    RatingBar ratingBar;
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        // Casts the float rating to int, truncating toward zero: 3.0 stores 3, and a fractional
        // 2.5 would store 2. fromUser is not checked, so programmatic changes are saved too;
        // apply() writes to disk in the background.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL5_WEEK2_RATING", (int)(rating));
        prefsEditor.apply();
    }

    /**
     * Reads the five day flags into fields, defaulting to false for keys never written; it does
     * not touch the views, which is left to applyState.
     */
    public void loadState()
    {
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK2_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK2_checkbox2", false);
        thursdayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK2_checkbox3", false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK2_checkbox4", false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK2_checkbox5", false);
    }

    /**
     * Reads the live checkbox states, not the cached fields, so it records whatever the views show
     * at the moment of the call.
     */
    public void saveState(){
        prefsEditor = prefs.edit();

        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK2_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK2_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK2_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK2_checkbox5", saturdayCheckBox.isChecked());

        // Repeats the five reads above in an array so they can be counted in a loop.
        boolean checkboxes[] = new boolean[5];

        checkboxes[0] = mondayCheckBox.isChecked();
        checkboxes[1] = tuesdayCheckBox.isChecked();
        checkboxes[2] = thursdayCheckBox.isChecked();
        checkboxes[3] = fridayCheckBox.isChecked();
        checkboxes[4] = saturdayCheckBox.isChecked();

        int no_of_checked_items = 0;
        for (int i=0; i<5; i++ ) {
            if (checkboxes[i]) {
                ++no_of_checked_items;
            }
        }

        // done is true only when all five are checked: with four of five checked,
        // no_of_checked_items is 4 and false is stored.
        if (no_of_checked_items == 5) {
            prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK2_done", true);
        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK2_done", false);
        }

        // All six keys go out in one apply(), so they change together in memory and reach disk in
        // a single background write.
        prefsEditor.apply();
    }

    /**
     * Pushes the cached fields onto the views; each setChecked that changes a box calls back into
     * onCheckedChanged and so into saveState.
     */
    public void applyState(){
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
