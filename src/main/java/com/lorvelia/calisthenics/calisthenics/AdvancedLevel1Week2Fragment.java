/*
 * Shows one week of an advanced workout plan as a fragment and remembers the user's progress on
 * it. onCreateView inflates the layout and wires each exercise image button to start its own
 * activity. It also restores five day check boxes and a star rating from the app-wide
 * "sharedPrefs" store. Check box state flows from prefs into boolean fields (loadCheckedState),
 * then into the widgets (applyCheckedState), and any toggle writes all five widgets back through
 * saveCheckedState. The rating is read once when the view is built and written back on every
 * change, under its own key.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Registers itself as listener for both the day check boxes and the rating bar, so one instance
 * handles all persistence callbacks; both callbacks rely on prefs having been assigned in
 * onCreateView.
 */
public class AdvancedLevel1Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Taken in onCreateView from the host activity's "sharedPrefs" file and null until then, so
     * the load and save methods and both callbacks depend on the view having been created first.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh editor on every write rather than kept open; each write ends with apply,
     * so no edits stay pending between calls.
     */
    private SharedPreferences.Editor editor;
    /**
     * One box per training day; the set covers Monday, Tuesday, Wednesday, Friday and Saturday,
     * with no Thursday box.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    /**
     * Assigned in onCreateView; onRatingChanged gets its own ratingBar parameter, which hides this
     * field inside that method.
     */
    RatingBar ratingBar;


    /**
     * Staging copies of the saved states, filled by loadCheckedState and read by
     * applyCheckedState; user toggles do not update them, so after start-up only the widgets and
     * prefs hold the current state.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Builds the week's view, attaches every click handler, then restores saved state; it runs
     * each time the fragment's view is created, so each restore reads fresh values from prefs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.adv_level1_week2, container, false);

        // Each cast relies on the ID being a CheckBox in this layout; findViewById returns null
        // for an absent ID, and the listener calls further down would then fail.
        mondayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_adv1wk2_monday);
        tuesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_adv1wk2_Tuesday);
        wednesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_adv1wk2_wednesday);
        fridayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_adv1wk2_friday);
        saturdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_adv1wk2_Saturday);

        // link to equiptment required button
        ImageView equipreqbutton1 = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);

        // Every exercise button below uses this same pattern: an anonymous click listener whose
        // private helper builds an explicit Intent for one activity class and starts it from this
        // fragment.
        equipreqbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();

            }

            private void getNewActivity() {

                // The host activity serves as the Context for the explicit Intent.
                Intent noob_disclaimer = new Intent(getActivity(),Fitnessprograms_Disclaimer.class);
                startActivity(noob_disclaimer);
            }

        });

        // rating stars
        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_a1w2);
        // The listener is attached before the saved rating is restored, so setRating below can
        // call onRatingChanged, which writes through prefs; that is why prefs is assigned on the
        // next line, before setRating runs.
        ratingBar.setOnRatingBarChangeListener(this);
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Stored as an int; a missing key yields 0, which shows no stars. Example: a stored 4 is
        // restored as setRating(4f).
        int savedRating = prefs.getInt("ADVANCED_LEVEL1_WEEK2_RATING",0);
        ratingBar.setRating(savedRating);
        // Whole-star steps keep user ratings integral, so the int cast in onRatingChanged loses
        // nothing; a rating of 3.0 is stored as 3.
        ratingBar.setStepSize(1f);


        // 1st day - Monday Training  Workout 1
        ImageButton wideemomgrip = (ImageButton) rootView.findViewById(R.id.mon_weightedmuscleup);
        // Opens the same weighted muscle-up activity as the button just above it.
        ImageButton Diamondwidemuscleup = (ImageButton) rootView.findViewById(R.id.mon_weightedmuscleup2);
        ImageButton SBdips = (ImageButton) rootView.findViewById(R.id.mon_sbd);
        ImageButton Weightedpulls = (ImageButton) rootView.findViewById(R.id.mon_weightedpulls);
        ImageButton Muscleups = (ImageButton) rootView.findViewById(R.id.mon_muscleup);
        ImageButton Muscleups2 = (ImageButton) rootView.findViewById(R.id.mon_muscleup2);
        // Uses the same front lever activity as the Wednesday front lever button.
        ImageButton frontlevers = (ImageButton) rootView.findViewById(R.id.mon_frontlever);
        ImageButton Pullups = (ImageButton) rootView.findViewById(R.id.mon_pulls);
        ImageButton Dips = (ImageButton) rootView.findViewById(R.id.mon_dips);

        //2nd Day - Tuesday Training  Workout
        ImageButton Weighted_Squats1 = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton Weighted_Squats2 = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton Pistolsquats1 = (ImageButton) rootView.findViewById(R.id.tues_pistolsquats);
        ImageButton GHR1 = (ImageButton) rootView.findViewById(R.id.tues_ghr);
        ImageButton HandstandPushups1 = (ImageButton) rootView.findViewById(R.id.tues_handstandpushups);


        //3rd Day - Wednesday Workout
        ImageButton Werighteddips1 = (ImageButton) rootView.findViewById(R.id.wed_weighteddips);
        ImageButton Weighteddips2 = (ImageButton) rootView.findViewById(R.id.wed_weighteddips2);
        // Monday, Wednesday and Friday muscle-up buttons all lead to the one normal muscle-up
        // activity.
        ImageButton Muscleups3 = (ImageButton) rootView.findViewById(R.id.wed_muscleups);
        ImageButton Weighteddips3 = (ImageButton) rootView.findViewById(R.id.wed_weighteddips3);
        ImageButton Ringmuscleups1 = (ImageButton) rootView.findViewById(R.id.wed_ringmuscleups);
        ImageButton Frontlevers = (ImageButton) rootView.findViewById(R.id.wed_frontlevers);
        ImageButton Backlevers = (ImageButton) rootView.findViewById(R.id.wed_backlever);
        // Wednesday and Saturday each have a foam roll button, both opening the same activity.
        ImageButton FoamrollIcon1 = (ImageButton) rootView.findViewById(R.id.foamicon);

        //4th Day - Friday Workout
        ImageButton Weightedpulls1 = (ImageButton) rootView.findViewById(R.id.fri_weightedpulls);
        ImageButton Weightedpulls2 = (ImageButton) rootView.findViewById(R.id.fri_weightedpulls2);
        ImageButton Muscleups4 = (ImageButton) rootView.findViewById(R.id.fri_muscleups);
        ImageButton Weightedpulls3 = (ImageButton) rootView.findViewById(R.id.fri_weightedpulls3);
        ImageButton Ringmuscleups2 = (ImageButton) rootView.findViewById(R.id.fri_ringmuscleupsg);

        //5th Day - Saturday Workout
        ImageButton Weightedsquats2 = (ImageButton) rootView.findViewById(R.id.sat_weightedsquats);
        // Front squats appear only on Saturday; the other Saturday buttons reuse activities
        // already linked on Tuesday.
        ImageButton Fsquats2 = (ImageButton) rootView.findViewById(R.id.sat_frontsquats);
        ImageButton GHR2 = (ImageButton) rootView.findViewById(R.id.sat_ghr);
        ImageButton Handstandpushups2 = (ImageButton) rootView.findViewById(R.id.sat_handstandpushups);
        ImageButton Raisedpikepushups = (ImageButton) rootView.findViewById(R.id.sat_raisedpikes);
        ImageButton FoamrollIcon2 = (ImageButton) rootView.findViewById(R.id.foamicon2);

        Dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Dips = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(Dips);
            }
        });

        frontlevers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent frontlever = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(frontlever);
            }
        });

        Muscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Muscleups = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(Muscleups);
            }
        });

        // Second muscle-up button on Monday; it starts the same activity as Muscleups.
        Muscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Muscleups2 = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(Muscleups2);
            }
        });

        Pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Pullups = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(Pullups);
            }
        });


        SBdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }
            private void getNewActivity() {

                Intent SBdips = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(SBdips);
            }
        });

        wideemomgrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }
            private void getNewActivity() {

                Intent Weightedmuscleup = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(Weightedmuscleup);
            }
        });

        // Opens the weighted muscle-up activity, the same target as wideemomgrip.
        Diamondwidemuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }
            private void getNewActivity() {

                Intent Weightedmuscleup = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(Weightedmuscleup);
            }
        });

        Weightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }
            private void getNewActivity() {
                Intent weightedpulls = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(weightedpulls);
            }

        });

        // links for each day 2

        GHR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent ghr1 = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(ghr1);
            }
        });

        HandstandPushups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Handstandpushups = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(Handstandpushups);
            }
        });

        Pistolsquats1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent psquats = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(psquats);
            }
        });

        Weighted_Squats1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent weightedsquats = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(weightedsquats);
            }
        });

        // Tuesday's two weighted squat buttons and Saturday's one all start the same activity.
        Weighted_Squats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent weightedsquats = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(weightedsquats);
            }
        });

        // links for each day 3

        Backlevers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent backlever = new Intent(getActivity(), Youtube_Backlever.class);
                startActivity(backlever);
            }
        });

        Frontlevers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent frontlever = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(frontlever);
            }
        });

        Muscleups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent muscleups = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(muscleups);
            }
        });

        Ringmuscleups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Ringmuscleups = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(Ringmuscleups);
            }
        });

        Werighteddips1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Weighteddips = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(Weighteddips);
            }
        });

        // Wednesday's three weighted dip buttons share one target activity.
        Weighteddips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Weighteddips = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(Weighteddips);
            }
        });

        Weighteddips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Weighteddips = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(Weighteddips);
            }
        });

        FoamrollIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent foamroll = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamroll);
            }
        });


        // links for each day 4
        Muscleups4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent muscleups = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(muscleups);
            }
        });

        // Starts the ring muscle-up activity, the same one linked from Wednesday.
        Ringmuscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent wpull = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(wpull);
            }
        });

        Weightedpulls1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Weightedpulls = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(Weightedpulls);
            }
        });

        // Friday's three weighted pull-up buttons, like Monday's, all open one activity.
        Weightedpulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent wpull2 = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(wpull2);
            }
        });

        Weightedpulls3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent wpull3 = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(wpull3);
            }
        });


        // links for each day 5
        Fsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent fsquats = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(fsquats);
            }
        });
        // Reuses the GHR activity also linked from Tuesday.
        GHR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent fsquats = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(fsquats);
            }
        });

        Handstandpushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Handstand = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(Handstand);
            }
        });

        Raisedpikepushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent Raised = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(Raised);
            }
        });

        Weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent wsquats = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(wsquats);
            }
        });

        // Same target as FoamrollIcon1 on Wednesday.
        FoamrollIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivity();
            }

            private void getNewActivity() {

                Intent foamroll = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamroll);
            }
        });



        //for checkbox restoring status
        mondayCheckBox.setOnCheckedChangeListener(this);
        // The listeners are attached before applyCheckedState runs, so restoring the boxes also
        // fires onCheckedChanged and triggers saves.
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Order matters: every setChecked in applyCheckedState that changes a box fires
        // saveCheckedState, which writes all five widgets as they are at that moment. Example:
        // with Monday and Tuesday saved as true, setting Monday saves while Tuesday is still
        // unchecked, writing false for Tuesday. Loading everything into the fields first keeps the
        // true value, and applying Tuesday fires another save that restores it, so prefs end up
        // equal to the loaded state.
        loadCheckedState();
        applyCheckedState();

        return rootView;
    }



    /**
     * Saves all five boxes on any single toggle, so saving does not depend on which box changed.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        saveCheckedState();

        switch  (buttonView.getId()) {

        }
    }

    /**
     * Fires for user drags and for the programmatic setRating in onCreateView; the fromUser flag b
     * is not checked, so both cases write. v is the new rating in stars.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

        editor = prefs.edit();
        // The cast truncates toward zero; with a step size of 1, ratings are whole numbers and
        // nothing is lost.
        editor.putInt("ADVANCED_LEVEL1_WEEK2_RATING", (int) v);
        editor.apply();
    }

    // reading data
    public void loadCheckedState(){

        // Keys checkbox1 to checkbox5 map in order to Monday, Tuesday, Wednesday, Friday and
        // Saturday, and saveCheckedState must keep the same mapping. Absent keys read as false, so
        // on a first run every box starts unchecked.
        mondayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK2_checkbox1",false);
        tuesdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK2_checkbox2",false);
        wednesdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK2_checkbox3",false);
        fridayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK2_checkbox4",false);
        saturdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK2_checkbox5",false);

    }

    // writing data
    public void saveCheckedState(){

        // Reads the widgets rather than the boolean fields, so it records what the screen shows at
        // this moment, including partway through applyCheckedState.
        editor = prefs.edit();
        editor.putBoolean("ADVANCED_LEVEL1_WEEK2_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK2_checkbox3", wednesdayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK2_checkbox4", fridayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK2_checkbox5", saturdayCheckBox.isChecked());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process sees the new values.
        editor.apply();

    }

    /**
     * Must run after loadCheckedState; with the default false fields it would uncheck every box
     * and, through the listeners, save that empty state over the stored one.
     */
    public void applyCheckedState(){

        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }



}
