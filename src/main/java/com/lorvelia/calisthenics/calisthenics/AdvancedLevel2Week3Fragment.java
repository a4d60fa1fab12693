/*
 * Shows one week's workout plan as a screen of exercise buttons, five day checkboxes and a star
 * rating, and keeps the checkbox and rating state in the activity's "sharedPrefs" preferences file
 * between visits. onCreateView inflates the layout and wires every button to start its own
 * activity. It then reads the saved rating into the bar, loads the saved checkbox flags into
 * fields, and pushes those flags onto the checkboxes. After that, any checkbox change rewrites all
 * five flags and any rating change rewrites the rating. The prefs field is set only in
 * onCreateView, so every method that reads or writes preferences depends on that call having run
 * first.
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
 * Acts as its own listener for both the day checkboxes and the rating bar, so one instance handles
 * every change event from this screen.
 */
public class AdvancedLevel2Week3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Checkboxes for the five training days; there is no Thursday box, so the saved keys checkbox1
     * to checkbox5 map to Monday, Tuesday, Wednesday, Friday and Saturday in that order.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;

    /**
     * Opened in onCreateView and null until then; loadCheckState, saveCheckState and
     * onRatingChanged all read it.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every save, so no pending edits are carried from one call to
     * the next.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Copies of the saved flags, filled by loadCheckState and consumed once by updateCheckBoxes;
     * later clicks change only the checkboxes and the stored preferences, not these fields.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;
    RatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.adv_level2_week3, container, false);

        mondayCheckBox = view.findViewById(R.id.checkBox_adv2wk3_monday);
        tuesdayCheckBox = view.findViewById(R.id.checkBox_adv2wk3_Tuesday);
        wednesdayCheckBox = view.findViewById(R.id.checkBox_adv2wk3_wednesday);
        fridayCheckBox = view.findViewById(R.id.checkBox_adv2wk3_friday);
        saturdayCheckBox = view.findViewById(R.id.checkBox_adv2wk3_Saturday);

        // Tapping this icon opens the Fitnessprograms_Disclaimer activity rather than an exercise
        // screen.
        ImageView equipIcon =  (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        equipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent disclaimerScreenIntent =
                        new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(disclaimerScreenIntent);
            }
        });


        ratingBar = view.findViewById(R.id.ratingBar_a2w3);
        ratingBar.setOnRatingBarChangeListener((RatingBar.OnRatingBarChangeListener) this);
        // MODE_PRIVATE limits the file to this app; every key this fragment uses starts with
        // ADVANCED_LEVEL2_WEEK3_, which keeps its entries apart from other keys in the same file.
        prefs = getActivity().getSharedPreferences("sharedPrefs",
                Context.MODE_PRIVATE);
        // The rating is stored as an int and defaults to 0 when never saved, so a first visit
        // shows an empty bar; it is cast because setRating takes a float.
        float savedRating = (float) prefs.getInt("ADVANCED_LEVEL2_WEEK3_RATING"
                ,0);
        ratingBar.setRating(savedRating);
        // A step size of 1 limits the user to whole stars, which matches onRatingChanged cutting
        // the float down to an int: a rating of 3.0 is stored as 3 and read back as 3.0 with
        // nothing lost.
        ratingBar.setStepSize(1);

        // Buttons are grouped by day, and several show the same exercise; their listeners below
        // start the same activity, e.g. all three Monday weighted muscle-up buttons open
        // Youtube_Weighted_Muscleup.
        ImageButton mon_weightedmuscleup = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup);
        ImageButton mon_weightedmuscleup2 = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup2);
        ImageButton mon_sbd = (ImageButton) view.findViewById(R.id.mon_sbd);
        ImageButton mon_weightedpulls = (ImageButton) view.findViewById(R.id.mon_weightedpulls);
        ImageButton mon_weightedmuscleup3 = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup3);
        ImageButton mon_sbd2 = (ImageButton) view.findViewById(R.id.mon_sbd2);
        ImageButton mon_weightedpulls2 = (ImageButton) view.findViewById(R.id.mon_weightedpulls2);
        ImageButton mon_frontleverpullups = (ImageButton) view.findViewById(R.id.mon_frontleverpullups);

        ImageButton tues_weightedsquats = (ImageButton) view.findViewById(R.id.tues_weightedsquats);
        ImageButton tues_frontsquats = (ImageButton) view.findViewById(R.id.tues_frontsquats);
        ImageButton tues_weightedsquats2 = (ImageButton) view.findViewById(R.id.tues_weightedsquats2);
        ImageButton tues_pistolsquats = (ImageButton) view.findViewById(R.id.tues_pistolsquats);
        ImageButton tues_ghr = (ImageButton) view.findViewById(R.id.tues_ghr);

        ImageButton wed_weighteddips = (ImageButton) view.findViewById(R.id.wed_weighteddips);
        ImageButton wed_weighteddips2 = (ImageButton) view.findViewById(R.id.wed_weighteddips2);
        ImageButton wed_ringdips = (ImageButton) view.findViewById(R.id.wed_ringdips);
        ImageButton wed_ringmuscleups = (ImageButton) view.findViewById(R.id.wed_ringmuscleups);
        ImageButton wed_tuckedplanche = (ImageButton) view.findViewById(R.id.wed_tuckedplanchepushups);
        ImageButton wed_handstandpushups = (ImageButton) view.findViewById(R.id.wed_handstandpushups);

        // This foam-roll icon and foamroll2 further down both open Youtube_Foamroll.
        ImageButton foamroll = (ImageButton) view.findViewById(R.id.foamicon);

        ImageButton fri_weightedpulls = (ImageButton) view.findViewById(R.id.fri_weightedpulls);
        ImageButton fri_weightedpulls2 = (ImageButton) view.findViewById(R.id.fri_weightedpulls2);
        ImageButton fri_ringpulls = (ImageButton) view.findViewById(R.id.fri_ringpulls);
        ImageButton fri_muscleups = (ImageButton) view.findViewById(R.id.fri_muscleups);
        ImageButton fri_leverpullups = (ImageButton) view.findViewById(R.id.fri_leverpullups);

        ImageButton sat_weightedsquats = (ImageButton) view.findViewById(R.id.sat_weightedsquats);
        ImageButton sat_weightedsquats2 = (ImageButton) view.findViewById(R.id.sat_weightedsquats2);
        ImageButton sat_wallsit = (ImageButton) view.findViewById(R.id.sat_wallsit);
        ImageButton sat_pistolsquats = (ImageButton) view.findViewById(R.id.sat_pistolsquats);
        ImageButton sat_ghr = (ImageButton) view.findViewById(R.id.sat_ghr);
        ImageButton sat_oneleg_calfraises = (ImageButton) view.findViewById(R.id.sat_onelegcalfraises);

        ImageButton foamroll2 = (ImageButton) view.findViewById(R.id.foamicon2);

        // Each listener builds an explicit Intent for one activity class with no extras, so the
        // target activity alone decides what it shows. Adding an exercise means a layout id, a
        // findViewById and a listener like this one.
        mon_frontleverpullups.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Lever_Pullups.class);
                startActivity(exerciseIntent);
            }
        });

        mon_sbd.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(exerciseIntent);
            }
        });

        mon_sbd2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(exerciseIntent);
            }
        });

        mon_weightedmuscleup.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(exerciseIntent);
            }
        });

        mon_weightedmuscleup2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(exerciseIntent);
            }
        });

        mon_weightedmuscleup3.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(exerciseIntent);
            }
        });

        mon_weightedpulls.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(exerciseIntent);
            }
        });

        mon_weightedpulls2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(exerciseIntent);
            }
        });

        // Tuesday and Saturday share targets: the weighted squat, pistol squat and GHR buttons on
        // both days open the same activities.
        tues_frontsquats.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(exerciseIntent);
            }
        });

        tues_ghr.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(exerciseIntent);
            }
        });

        tues_pistolsquats.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(exerciseIntent);
            }
        });

        tues_weightedsquats.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(exerciseIntent);
            }
        });

        tues_weightedsquats2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(exerciseIntent);
            }
        });

        wed_handstandpushups.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(exerciseIntent);
            }
        });

        wed_ringdips.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(exerciseIntent);
            }
        });

        wed_ringmuscleups.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(exerciseIntent);
            }
        });

        wed_tuckedplanche.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Tuckedplanche_pushups.class);
                startActivity(exerciseIntent);
            }
        });

        wed_weighteddips.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(exerciseIntent);
            }
        });

        wed_weighteddips2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(exerciseIntent);
            }
        });

        foamroll.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(exerciseIntent);
            }
        });

        // Friday's lever pull-up button opens Youtube_Lever_Pullups, the same activity as Monday's
        // front-lever pull-up button.
        fri_leverpullups.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Lever_Pullups.class);
                startActivity(exerciseIntent);
            }
        });

        fri_muscleups.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(exerciseIntent);
            }
        });

        fri_ringpulls.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Ringpulls.class);
                startActivity(exerciseIntent);
            }
        });

        // Both Friday weighted-pull buttons open Youtube_Weightedpulls, as do the two Monday ones.
        fri_weightedpulls.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(exerciseIntent);
            }
        });

        fri_weightedpulls2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(exerciseIntent);
            }
        });

        sat_ghr.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(exerciseIntent);
            }
        });

        sat_oneleg_calfraises.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(exerciseIntent);
            }
        });

        sat_pistolsquats.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(exerciseIntent);
            }
        });

        sat_wallsit.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(exerciseIntent);
            }
        });

        sat_weightedsquats.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(exerciseIntent);
            }
        });

        sat_weightedsquats2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(exerciseIntent);
            }
        });

        foamroll2.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent exerciseIntent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(exerciseIntent);
            }
        });

        // These listeners are registered before updateCheckBoxes runs, so restoring the saved
        // flags fires onCheckedChanged for each box whose state actually changes.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Order matters here: all five flags are read into fields first, because each setChecked
        // in updateCheckBoxes that changes a box triggers saveCheckState, which writes every box's
        // current state. For example, with Monday and Tuesday saved as true, ticking Monday writes
        // Tuesday as false. Tuesday's true is already held in tuesdayChecked, so the next
        // setChecked restores it and saves again.
        loadCheckState();
        updateCheckBoxes();

        return view;
    }

    /**
     * Ignores which box changed and its new value; every click saves the current state of all five
     * boxes.
     */
    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean b) {
        saveCheckState();

        checkBox.getId();
    }

    /**
     * Writes the rating under the same key onCreateView reads. The float is cut to an int, which
     * loses nothing with step size 1. fromUser is not checked, so changes made in code are saved
     * too.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefsEditor = prefs.edit();
        prefsEditor.putInt("ADVANCED_LEVEL2_WEEK3_RATING", (int) rating);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the UI thread does not wait.
        prefsEditor.apply();
    }

    /**
     * Keys that were never written yield false, so a week never opened shows every day unticked;
     * the checkboxes are left alone until updateCheckBoxes.
     */
    public void loadCheckState() {
        /** Will load data from Shared Preferences and set the instance
         *  variables.
         */

        mondayChecked = prefs.getBoolean("ADVANCED_LEVEL2_WEEK3_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("ADVANCED_LEVEL2_WEEK3_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("ADVANCED_LEVEL2_WEEK3_checkbox3", false);
        fridayChecked = prefs.getBoolean("ADVANCED_LEVEL2_WEEK3_checkbox4", false);
        saturdayChecked = prefs.getBoolean("ADVANCED_LEVEL2_WEEK3_checkbox5", false);

    }

    /**
     * Writes all five keys through one editor and one apply, so the stored set always matches the
     * boxes at a single moment rather than only the box that was clicked.
     */
    public void saveCheckState() {
        /** Will save the state of all checkboxes every time
         *  it is clicked.
         */

        prefsEditor = prefs.edit();
        // Key numbers follow box order, not weekday number: checkbox4 is Friday and checkbox5 is
        // Saturday.
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK3_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK3_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK3_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK3_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK3_checkbox5", saturdayCheckBox.isChecked());

        prefsEditor.apply();

    }

    /**
     * Copies the loaded fields onto the checkboxes; since this fragment is already their listener,
     * each box changed here also triggers a save.
     */
    public void updateCheckBoxes() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }

}
