/*
 * Shows one training week's screen: five day checkboxes, a star rating and image buttons that each
 * open an exercise activity or a disclaimer activity. onCreateView inflates the layout, wires
 * every button, restores the rating from the "sharedPrefs" preferences, registers this fragment as
 * the checkbox listener and then restores the saved checkbox states. After that, every checkbox
 * toggle runs saveProgress, which rewrites all five day states plus a week-done flag. Every rating
 * change stores the rating as an int. The preferences field is set in onCreateView and must be set
 * before any of the save or load methods run.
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
 * The fragment is the listener for both the day checkboxes and the rating bar, so onCheckedChanged
 * and onRatingChanged are where its preference writes happen.
 */
public class IntermediateWeek2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener{

    /**
     * There are five day boxes, with no Wednesday, and they map in order to the keys checkbox1 to
     * checkbox5 used by loadCheckState and saveProgress.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    /**
     * The star rating for the week, persisted as a whole number under
     * INTERMEDIATE_LEVEL1_WEEK2_RATING.
     */
    RatingBar ratingBar;
    /**
     * This is assigned in onCreateView, and loadCheckState, saveProgress and onRatingChanged read
     * it without a null check, so they depend on that assignment having happened.
     */
    SharedPreferences preferences;
    /**
     * A new editor is taken from preferences on every save instead of being reused across writes.
     */
    SharedPreferences.Editor editor;
    /**
     * These five flags only carry the loaded values from loadCheckState to applyCheckState;
     * saveProgress reads the live checkboxes instead.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;


    /**
     * Builds the view, then wires all listeners, and only at the end restores saved checkbox
     * state, so the restore already runs with the checkbox listener attached.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.int_level1_week2, container, false);

        // get and assign checkboxes from layout
        mondayCheckBox = rootView.findViewById(R.id.checkBox_int1wk2_monday);
        tuesdayCheckBox = rootView.findViewById(R.id.checkBox_int1wk2_Tuesday);
        thursdayCheckBox = rootView.findViewById(R.id.checkBox_int1wk2_thursday);
        fridayCheckBox = rootView.findViewById(R.id.checkBox_int1wk2_Friday);
        saturdayCheckBox = rootView.findViewById(R.id.checkBox_int1wk2_Saturday);

        //Equipment required button
        ImageView req_button = rootView.findViewById(R.id.equipreq_btn_beg1);
        //onclick equipment button
        req_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The equipment button opens the disclaimer activity, using the host activity as
                // the context for the intent.
                Intent i = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(i);
            }
        });

        //Rating bar
        ratingBar = rootView.findViewById(R.id.ratingBar_i1w2);
        ratingBar.setOnRatingBarChangeListener(this);
        // Mode 0 is Context.MODE_PRIVATE. The same preferences file holds both the rating and the
        // checkbox keys written below.
        preferences = getActivity().getSharedPreferences("sharedPrefs", 0);
        // The rating is stored as an int and widened to float for the bar; with nothing saved yet
        // the default 0 shows no stars, and a stored 3 becomes 3.0f.
        float rating = preferences.getInt("INTERMEDIATE_LEVEL1_WEEK2_RATING", 0);
        ratingBar.setRating(rating);
        // A step of 1 keeps user ratings whole, so the int cast in onRatingChanged drops nothing,
        // for example 4.0f is stored as 4.
        ratingBar.setStepSize(1);

        // monday controls
        ImageButton mon_bandedmuscleups = rootView.findViewById(R.id.mon_bandedmuscleups);
        ImageButton mon_weightedpulls = rootView.findViewById(R.id.mon_weightedpulls);
        ImageButton mon_weighteddips = rootView.findViewById(R.id.mon_weighteddips);
        ImageButton mon_onearmpushups = rootView.findViewById(R.id.mon_onearmpushups);
        ImageButton mon_crushers = rootView.findViewById(R.id.mon_crushers);
        ImageButton mon_russianpush = rootView.findViewById(R.id.mon_russianpush);
        ImageButton mon_sbd = rootView.findViewById(R.id.mon_sbd);
        ImageButton mon_pulls = rootView.findViewById(R.id.mon_pulls);
        ImageButton mon_iso = rootView.findViewById(R.id.mon_iso);
        ImageButton mon_barlegraises = rootView.findViewById(R.id.mon_barlegraises);
        ImageButton mon_fronttuck = rootView.findViewById(R.id.mon_fronttuck);

        //tuesday controls
        ImageButton tues_weightedsquats = rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton tues_weightedlunges = rootView.findViewById(R.id.tues_weightedlunges);
        ImageButton tues_weightedsquats2 = rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton tues_weightedlunges2 = rootView.findViewById(R.id.tues_weightedlunges2);
        ImageButton tues_wallsit = rootView.findViewById(R.id.tues_wallsit);
        ImageButton tues_calfraises = rootView.findViewById(R.id.tues_calfraises);
        // The foam-roll icon sits with the Tuesday controls; foamicon2 in the Saturday block opens
        // the same activity.
        ImageButton foamicon = rootView.findViewById(R.id.foamicon);

        //thursday controls
        ImageButton thurs_bandmuscleups = rootView.findViewById(R.id.thurs_bandmuscleups);
        ImageButton thurs_bandmuscleups2 = rootView.findViewById(R.id.thurs_bandmuscleups2);
        ImageButton thurs_bandmuscleups3 = rootView.findViewById(R.id.thurs_bandmuscleups3);
        ImageButton thurs_sbd = rootView.findViewById(R.id.thurs_sbd);
        ImageButton thurs_pulls = rootView.findViewById(R.id.thurs_pulls);
        ImageButton thurs_chins = rootView.findViewById(R.id.thurs_chins);
        ImageButton thurs_russiandips = rootView.findViewById(R.id.thurs_russiandips);
        ImageButton thurs_dips = rootView.findViewById(R.id.thurs_dips);
        ImageButton thurs_russianpushups = rootView.findViewById(R.id.thurs_russianpushups);

        //friday controls
        ImageButton fri_weightedsquats = rootView.findViewById(R.id.fri_weightedsquats);
        ImageButton fri_bulgarian = rootView.findViewById(R.id.fri_bulgarian);
        ImageButton fri_jumpinglunges = rootView.findViewById(R.id.fri_jumpinglunges);
        ImageButton fri_jumpingsquats = rootView.findViewById(R.id.fri_jumpingsquats);
        ImageButton fri_bandedmuscleups = rootView.findViewById(R.id.fri_bandedmuscleups);

        //saturday controls
        ImageButton sat_fronttuck =rootView.findViewById(R.id.sat_fronttuck);
        ImageButton sat_backtucks = rootView.findViewById(R.id.sat_backtucks);
        ImageButton sat_lsit = rootView.findViewById(R.id.sat_lsit);
        ImageButton foamicon2 = rootView.findViewById(R.id.foamicon2);



        // monday onclicks
        //banded muscleups
        mon_bandedmuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(i);
            }
        });
//bar legraises
        mon_barlegraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(i);
            }
        });


        //skull crushers
        mon_crushers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_SkullCrushers.class);
                startActivity(i);
            }
        });

        //front lever knee tucks
        mon_fronttuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(i);
            }
        });

        //isometrics circuit
        mon_iso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(i);
            }
        });

        //one arm pushups
        mon_onearmpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Onearm_Pushups.class);
                startActivity(i);
            }
        });

        // pullups
        mon_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });

        // russian pushups
        mon_russianpush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(i);
            }
        });

        //sb dips
        mon_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(i);
            }
        });

        // weighted dips
        mon_weighteddips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(i);
            }
        });



        //weighted pulls
        mon_weightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(i);
            }
        });


        //tuesday onclicks

        //One leg calf raises
        tues_calfraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(i);
            }
        });

        //wall sit
        tues_wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(i);
            }
        });

        //weighted lunges
        tues_weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(i);
            }
        });
        // This is a second lunges button on the same day, and it opens the same activity as the
        // first one.
        tues_weightedlunges2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(i);
            }
        });
        //weighted squats
        tues_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });

        // The second squats button also opens the weighted squats activity, like the first one and
        // the Friday button.
        tues_weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });

        //foam roll
        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });


        //thursdays
        // banded muscleups
        thurs_bandmuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(i);
            }
        });
        // The three Thursday muscle-up buttons all start the same activity; only the button
        // differs.
        thurs_bandmuscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(i);
            }
        });
        thurs_bandmuscleups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(i);
            }
        });

        //normal chins
        thurs_chins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(i);
            }
        });

        //normal dips
        thurs_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(i);
            }
        });

        //normal pullups
        thurs_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });

        // russian dips
        thurs_russiandips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(i);
            }
        });// russian dips
        thurs_russiandips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(i);
            }
        });

        //russian pushups

        thurs_russianpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(i);
            }
        });
        //sbd

        thurs_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(i);
            }
        });

        //friday
        //BANDED MUSCLEUPS
        fri_bandedmuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(i);
            }
        });

        // bulgarians
        fri_bulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(i);
            }
        });

        //jumping lunges
        fri_jumpinglunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(i);
            }
        });

        //jumpingsquats
        fri_jumpingsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(i);
            }
        });

        //weighted squats
        fri_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });

        //SATURDAY ONCLICKS

        //back lever knee tucks
        sat_backtucks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Backlever_Kneetucks.class);
                startActivity(i);
            }
        });

        //front lever knee tucks
        sat_fronttuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(i);
            }
        });

        //lsit
        sat_lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(i);
            }
        });

        //foamrolling
        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });


        // onChange listeners
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // load the saved state and apply it to the checkboxes
        loadCheckState();
        applyCheckState();
        return rootView;
    }


    //Checkbox methods
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both arguments are ignored: saveProgress rereads all five boxes, so the stored state
        // always mirrors the whole screen rather than the one box that changed.
        saveProgress();
    }

    //Rating bar onchange to save progress for programs
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor = preferences.edit();
        // The float is truncated by the cast, which loses nothing here because the step size of 1
        // keeps the rating whole.
        editor.putInt("INTERMEDIATE_LEVEL1_WEEK2_RATING", (int) rating);
        editor.apply();
    }


    // get the state of the checkBoxes from preferences
    public void loadCheckState(){

        // Each key defaults to false, so a week that was never opened loads with every day
        // unticked.
        mondayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox1",false);
        tuesdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox2",false);
        thursdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox3",false);
        fridayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox4",false);
        saturdayChecked = preferences.getBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox5",false);
    }

    // call when user clicks on a checkbox
    public void saveProgress(){

        // All six values go through this one editor and a single apply at the end, so the day
        // states and the done flag are stored together.
        editor = preferences.edit();

        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox3", thursdayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox4", fridayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK2_checkbox5", saturdayCheckBox.isChecked());

        // The array uses the same day order as the keys above; only the count of true entries is
        // used from it.
        boolean[] checkboxes = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(),
                thursdayCheckBox.isChecked(), fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};

        int counter = 0;

        // This counts the ticked boxes; for example Monday, Tuesday and Friday ticked gives
        // counter 3.
        for(int i = 0; i<checkboxes.length;i++){
            if(checkboxes[i]==true){
                counter += 1;
            }
        }

        //If all checkboxes are ticked save the week as done.
        if(counter == 5){
            // The counter reaches 5 only when all five boxes in the array are ticked, which marks
            // the week as done.
            editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK2_done", true);
        } else {
            // false is written on every save that has fewer than 5 ticks, so unticking one box of
            // a finished week (5 down to 4) clears the done flag again.
            editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK2_done", false);
        }
        // This commits the five day states and the done flag in one apply.
        editor.apply();
    }

    //apply the loaded state to the checkboxes
    public void applyCheckState(){
        // The checkbox listener is already attached, so each setChecked that changes a box runs
        // saveProgress while later boxes may still show their layout state. Each later change
        // saves again, so the last write matches all loaded values, and a box that needs no change
        // triggers no write.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
