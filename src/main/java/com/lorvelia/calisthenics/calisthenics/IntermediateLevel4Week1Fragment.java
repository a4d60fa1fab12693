/*
 * Shows one training week with five day checkboxes, a star rating and many image buttons, each of
 * which opens a separate video screen. All lasting state is kept in the "sharedPrefs" preferences
 * file: the rating under one int key, each checkbox under its own boolean key, and a derived
 * "done" flag that is true only when all five boxes are ticked. onCreateView finds the views,
 * loads the saved rating and registers this fragment as the checkbox and rating listener. It then
 * restores the saved checkbox states and applies them. After that, every tick or rating change is
 * written straight back with apply().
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
 * Acts as its own listener for both checkbox and rating bar events, so the callbacks can reach
 * prefs and the five checkbox fields directly.
 */
public class IntermediateLevel4Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    RatingBar ratingBar;

    /**
     * Opened in onCreateView. Every read and write in the methods below goes through it, so none
     * of them may run before that assignment.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on each save. Nothing relies on an earlier editor surviving
     * between calls.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Hold the values read by restoreCheckboxes until applyCheckboxes pushes them into the views.
     * They are not updated when the user later ticks a box.
     */
    private boolean mCheckBoxState1;
    private boolean mCheckBoxState2;
    private boolean mCheckBoxState3;
    private boolean mCheckBoxState4;
    private boolean mCheckBoxState5;


    /**
     * Box n is stored under the key ending in checkboxn, so the order of the findViewById
     * assignments decides which day maps to which key.
     */
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    private CheckBox checkBox5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.int_level4_week1, container, false);

        // From these assignments, checkbox1 is the Monday box, 2 Tuesday, 3 Thursday, 4 Friday and
        // 5 Saturday; there is no Wednesday or Sunday slot.
        checkBox1 = (CheckBox) rootView.findViewById(R.id.checkBox_int4wk1_monday);
        checkBox2 = (CheckBox) rootView.findViewById(R.id.checkBox_int4wk1Tuesday);
        checkBox3 = (CheckBox) rootView.findViewById(R.id.checkBox_int4wk1_thursday);
        checkBox4 = (CheckBox) rootView.findViewById(R.id.checkBox_int4wk1friday);
        checkBox5 = (CheckBox) rootView.findViewById(R.id.checkBox_int4wk1_saturday);

        // A plain ImageView made clickable, which opens the Fitnessprograms_Disclaimer activity.
        ImageView disclaimer_buttton = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);
        disclaimer_buttton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        //***** Start: Rating bar **********//
        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_i4w1);
        // Registered before prefs is assigned two lines below. onRatingChanged writes through
        // prefs, so the preferences must be open before anything changes the rating, including the
        // setRating call below.
        ratingBar.setOnRatingBarChangeListener((RatingBar.OnRatingBarChangeListener) this);

        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Defaults to 0 when this week has never been rated, which shows no filled stars.
        int mRatingValue = prefs.getInt("INTERMEDIATE_LEVEL4_WEEK1_RATING",0);

        // A programmatic change can reach onRatingChanged with fromUser false. That only stores
        // the same whole number again.
        ratingBar.setRating(mRatingValue);
        // A step size of 1 keeps ratings to whole stars, so the (int) cast in onRatingChanged
        // drops nothing: a 3-star tap arrives as 3.0 and is stored as 3.
        ratingBar.setStepSize(1);
        //***** End: Rating bar **********//

        //***************** Start: Youtube Videos ****************//
        //Mon
        ImageButton mon_ringmuscleup = (ImageButton) rootView.findViewById(R.id.mon_ringmuscleup);
        ImageButton mon_muscleup2 = (ImageButton) rootView.findViewById(R.id.mon_muscleup2);
        ImageButton mon_muscleup3 = (ImageButton) rootView.findViewById(R.id.mon_muscleup3);
        ImageButton mon_sbd = (ImageButton) rootView.findViewById(R.id.mon_sbd);
        ImageButton mon_pulls = (ImageButton) rootView.findViewById(R.id.mon_pulls);
        ImageButton mon_isometric = (ImageButton) rootView.findViewById(R.id.mon_isometric);
        ImageButton mon_pushups = (ImageButton) rootView.findViewById(R.id.mon_pushups);

        //tues
        ImageButton tuesdayweightedsquats  = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton tuesdayweightedsquats2  = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton tuesdaybulgarian  = (ImageButton) rootView.findViewById(R.id.tues_bulgarian);
        ImageButton tueswallsit  = (ImageButton) rootView.findViewById(R.id.tues_wallsit);
        ImageButton tuesonecalfraise  = (ImageButton) rootView.findViewById(R.id.tues_onecalfraise);
        ImageButton tuesBandedMuscleups  = (ImageButton) rootView.findViewById(R.id.tues_bandedmuscleups);
        ImageButton foamroll1  = (ImageButton) rootView.findViewById(R.id.foamicon);

        //thurs
        ImageButton thursmuscleups1  = (ImageButton) rootView.findViewById(R.id.thurs_muscleups);
        ImageButton thursringmuscleups1  = (ImageButton) rootView.findViewById(R.id.thurs_ringmuscleups);
        ImageButton thursringmuscleups2  = (ImageButton) rootView.findViewById(R.id.thurs_ringmuscleups2);
        ImageButton thursmuscleups2  = (ImageButton) rootView.findViewById(R.id.thurs_muscleups2);
        ImageButton thursringpulls  = (ImageButton) rootView.findViewById(R.id.thurs_ringpulls);
        ImageButton thursringdips  = (ImageButton) rootView.findViewById(R.id.thurs_ringdips);
        ImageButton thursringmuscleups3  = (ImageButton) rootView.findViewById(R.id.thurs_ringmuscleups3);
        ImageButton thursmuscleups3  = (ImageButton) rootView.findViewById(R.id.thurs_muscleups3);
        ImageButton thurssbd = (ImageButton) rootView.findViewById(R.id.thurs_sbd);
        ImageButton thurspulls = (ImageButton) rootView.findViewById(R.id.thurs_pulls);
        ImageButton thursringpushups = (ImageButton) rootView.findViewById(R.id.thurs_ringpushups);

        //fri
        ImageButton backextensions = (ImageButton) rootView.findViewById(R.id.fri_backextensions);
        ImageButton dragonflags = (ImageButton) rootView.findViewById(R.id.fri_dragonflags);
        ImageButton leverraises = (ImageButton) rootView.findViewById(R.id.fri_leverraises);
        ImageButton fri_windshield = (ImageButton) rootView.findViewById(R.id.fri_windshield);
        ImageButton fri_romantwists = (ImageButton) rootView.findViewById(R.id.fri_romantwists);

        //sat
        ImageButton sat_frontsquats = (ImageButton) rootView.findViewById(R.id.sat_frontsquats);
        ImageButton sat_muscleups = (ImageButton) rootView.findViewById(R.id.sat_muscleups);
        ImageButton sat_ringmuscleups = (ImageButton) rootView.findViewById(R.id.sat_ringmuscleups);
        ImageButton sat_pulls = (ImageButton) rootView.findViewById(R.id.sat_pulls);
        ImageButton sat_dips = (ImageButton) rootView.findViewById(R.id.sat_dips);
        ImageButton sat_pushups = (ImageButton) rootView.findViewById(R.id.sat_pushups);
        ImageButton foamroll2 = (ImageButton) rootView.findViewById(R.id.foamicon2);


        //Monday
        mon_isometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        // Both Monday muscle-up buttons open the same Youtube_Normal_Muscleups screen. Each has
        // its own listener instance with identical behaviour.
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
        mon_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        mon_pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        mon_ringmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        // The Youtube_SB_Dips target is shared with thurssbd in the Thursday block.
        mon_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        //Tuesday
        tuesBandedMuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(intent);
            }
        });
        tuesdaybulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });
        tuesonecalfraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });
        tueswallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });
        tuesdayweightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        tuesdayweightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        foamroll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        //Thursday
        thursmuscleups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        }); thursmuscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        }); thursmuscleups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });  thurspulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });  thursringdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(intent);
            }
        });thursringmuscleups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        thursringmuscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        thursringmuscleups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        // Ring pulls, ring push-ups and ring dips each open a screen that no other button in this
        // fragment uses.
        thursringpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ringpulls.class);
                startActivity(intent);
            }
        }); thursringpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ringpushups.class);
                startActivity(intent);
            }
        }); thurssbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        //Friday
        backextensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });
        dragonflags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });
        leverraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });
        fri_romantwists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });
        fri_windshield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Windshield_Wipers.class);
                startActivity(intent);
            }
        });
        //sat
        sat_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        sat_frontsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(intent);
            }
        });
        sat_muscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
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
        sat_pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        sat_ringmuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });
        // Has the same target as foamroll1, so either foam-roll icon opens the same screen.
        foamroll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        //***************** end: Youtube Videos ****************//


        checkBox1.setOnCheckedChangeListener(this);
        checkBox2.setOnCheckedChangeListener(this);
        checkBox3.setOnCheckedChangeListener(this);
        checkBox4.setOnCheckedChangeListener(this);
        checkBox5.setOnCheckedChangeListener(this);

        // All five saved states must be read into the fields before any box is set, because each
        // setChecked fires saveCheckboxes, which writes every key from the boxes' current,
        // half-applied state. For example, with saved states true, true, setting box 1 briefly
        // writes box 2's key as false. Box 2's true is already held in mCheckBoxState2, though, so
        // the next setChecked restores it and the key ends up correct.
        restoreCheckboxes();
        applyCheckboxes();


        return rootView;

    }

    /**
     * Ignores which box changed and its new value. It re-saves all five boxes and recomputes the
     * done flag, so a single toggle keeps every key in step with the screen.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxes();

    }

    /**
     * Stores the rating truncated to an int whether the change came from the user or from code,
     * because fromUser is never checked.
     */
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Called when the rating changes

        mEditor = prefs.edit();
        mEditor.putInt("INTERMEDIATE_LEVEL4_WEEK1_RATING", (int) rating);
        // apply() writes to disk in the background, while the in-memory preferences show the new
        // value at once.
        mEditor.apply();

    }

    /**
     * Only reads; a missing key counts as unticked. The views are not touched until
     * applyCheckboxes runs.
     */
    public void restoreCheckboxes() {
        mCheckBoxState1 = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox1", false);
        mCheckBoxState2 = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox2", false);
        mCheckBoxState3 = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox3", false);
        mCheckBoxState4 = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox4", false);
        mCheckBoxState5 = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox5", false);
    }

    /**
     * Writes all five boxes and the done flag through one editor, so the single apply() at the end
     * commits them together.
     */
    public void saveCheckboxes() {
        mEditor = prefs.edit();
        mEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox1", checkBox1.isChecked());
        mEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox2", checkBox2.isChecked());
        mEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox3", checkBox3.isChecked());
        mEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox4", checkBox4.isChecked());
        mEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK1_checkbox5", checkBox5.isChecked());

        // A snapshot of the same five states just written; counting them decides the done flag.
        boolean[] checkboxes = {checkBox1.isChecked(), checkBox2.isChecked(), checkBox3.isChecked(), checkBox4.isChecked(), checkBox5.isChecked()};
        int numberChecked = 0;

        // The bound 5 must match the array length above. Adding a sixth box means changing both,
        // as well as the keys.
        for (int i = 0; i < 5; i++){
            if(checkboxes[i]){ //count the checked boxes
                numberChecked++;
            }
        }

        // done is true only when all five are ticked. With four of five, numberChecked is 4 and
        // false is stored, so unticking any box clears a completed week.
        if (numberChecked == 5){
            mEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK1_done",true);
        }
        else{
            mEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK1_done", false);
        }
        mEditor.apply();
    }

    /**
     * Pushes the restored fields into the views. It must run after restoreCheckboxes; otherwise
     * every box is set to the fields' default of false.
     */
    public void applyCheckboxes() {
        checkBox1.setChecked(mCheckBoxState1);
        checkBox2.setChecked(mCheckBoxState2);
        checkBox3.setChecked(mCheckBoxState3);
        checkBox4.setChecked(mCheckBoxState4);
        checkBox5.setChecked(mCheckBoxState5);
    }
}
