/*
 * Shows one training week as six day checkboxes, a star rating and a set of image buttons that
 * each open an exercise video screen, and stores the checkbox states, a derived all-days-done flag
 * and the rating in the private "sharedPrefs" preferences. onCreateView wires every view,
 * registers the fragment itself as the listener for the checkboxes and the rating bar, then reads
 * the stored values and pushes them into the widgets. Every checkbox change rewrites all six day
 * keys plus the done flag in a single apply, and every rating change rewrites the rating key. The
 * loaded booleans are kept in fields, so the saves that fire while the boxes are being restored
 * cannot lose days not yet restored.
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
 * One instance serves all six checkboxes and the rating bar, so the callbacks cannot tell which
 * box changed; they don't need to, because a save always writes every box.
 */
public class IntermediateLevel5Week4Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
    /**
     * Held as fields because saveCheckStates and updateCheckBoxes use them after onCreateView
     * returns; they stay null until onCreateView has run, so those methods must not be called
     * earlier.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    RatingBar ratingBar;

    /**
     * In-memory copies of the stored states, filled by loadCheckStates and consumed by
     * updateCheckBoxes; user toggles do not update them, so they only ever hold the values read at
     * load time.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Assigned in onCreateView and dereferenced by onRatingChanged, loadCheckStates and
     * saveCheckStates, which therefore depend on onCreateView having reached that assignment.
     */
    private SharedPreferences prefs;
    /**
     * Each writer calls prefs.edit() before using this field, so no pending change carries over
     * from one write to the next.
     */
    private SharedPreferences.Editor prefsEditor;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.int_level5_week4, container, false);

        // Each lookup is cast without a null check, so the layout must define every id used here,
        // or the first call on the missing view throws NullPointerException.
        mondayCheckBox = (CheckBox)  fragmentView.findViewById(R.id.checkBox_int5wk4_monday);
        tuesdayCheckBox= (CheckBox) fragmentView. findViewById(R.id.checkBox_int5wk4_Tuesday);
        wednesdayCheckBox = (CheckBox) fragmentView.findViewById(R.id.checkBox_int5wk4_wednesday);
        thursdayCheckBox =(CheckBox) fragmentView.findViewById(R.id.checkBox_int5wk4_thursday);
        fridayCheckBox = (CheckBox) fragmentView.findViewById(R.id.checkBox_int5wk4_friday);
        saturdayCheckBox = (CheckBox) fragmentView.findViewById(R.id.checkBox_int5wk4_Saturday);

        // Tapping this image starts the Fitnessprograms_Disclaimer activity through an explicit
        // intent, using the host activity as the context.
        ImageView equipreqbtn = (ImageView) fragmentView.findViewById(R.id.equipreq_btn_beg1);
        equipreqbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });


        ratingBar = (RatingBar) fragmentView.findViewById(R.id.ratingBar_i5w4);
        ratingBar.setOnRatingBarChangeListener(this);

        // Getting prefs before setRating matters: a rating change delivered to the listener
        // registered just above writes through prefs, and with prefs still null that callback
        // would fail.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The default 0 applies when the key was never written, so a first visit shows no stars.
        int rating = prefs.getInt("INTERMEDIATE_LEVEL5_WEEK4_RATING", 0);
        ratingBar.setRating(rating);
        // A step of 1 limits the user to whole stars, which matches the int that is stored: the
        // (int) cast in onRatingChanged then drops nothing, for example 3.0 is stored as 3.
        ratingBar.setStepSize(1);

        // These buttons are locals, referenced only by the listeners below, and are grouped by day
        // through their id prefixes; several ids for the same exercise lead to the same video
        // activity.
        ImageButton muscleup1=(ImageButton) fragmentView.findViewById(R.id.mon_muscleup);
        ImageButton muscleup2 = (ImageButton) fragmentView. findViewById(R.id.mon_muscleup2);
        ImageButton muscleup3 = (ImageButton) fragmentView.findViewById(R.id.mon_muscleup3);
        ImageButton transdips=(ImageButton) fragmentView.findViewById(R.id.mon_transdips);
        ImageButton  pullups = (ImageButton) fragmentView.findViewById(R.id.mon_pulls);
        ImageButton muscleup4 = (ImageButton) fragmentView. findViewById(R.id.mon_muscleup4);
        ImageButton sbR=(ImageButton) fragmentView.findViewById(R.id.mon_sbd);
        ImageButton pullups2 = (ImageButton) fragmentView.findViewById(R.id.mon_pulls2);

        ImageButton wsquatbtn=(ImageButton) fragmentView.findViewById(R.id.tues_weightedsquats);
        ImageButton wsquatbtn2 = (ImageButton) fragmentView. findViewById(R.id.tues_weightedsquats2);
        ImageButton wsquatbtn3 = (ImageButton) fragmentView.findViewById(R.id.tues_weightedsquats3);
        ImageButton ghbtn = (ImageButton) fragmentView.findViewById(R.id.tues_ghr);
        ImageButton ghbtn2 = (ImageButton) fragmentView.findViewById(R.id.tues_ghr2);
        ImageButton wsquatbtn4 = (ImageButton) fragmentView.findViewById(R.id.tues_weightedsquats4);
        ImageButton walkingImageBtn = (ImageButton) fragmentView.findViewById(R.id.tues_weightedlunges);
        ImageButton ghbtn4 = (ImageButton) fragmentView.findViewById(R.id.tues_ghr4);

        ImageButton rmuscleup =(ImageButton) fragmentView.findViewById(R.id.wed_ringmuscleups);
        ImageButton rmuscleup2=(ImageButton) fragmentView.findViewById(R.id.wed_ringmuscleups2);
        ImageButton wdips = (ImageButton) fragmentView.findViewById(R.id.wed_weighteddips);
        ImageButton wdips2 = (ImageButton) fragmentView.findViewById(R.id.wed_weighteddips2);
        ImageButton rdips = (ImageButton) fragmentView.findViewById(R.id.wed_russiandips);

        ImageButton lsit  = (ImageButton) fragmentView.findViewById(R.id.thurs_lsit);
        ImageButton to2bar= (ImageButton) fragmentView.findViewById(R.id.thurs_toestobar);

        ImageButton muscleups1 = (ImageButton) fragmentView.findViewById(R.id.fri_muscleups);
        ImageButton muscleups2 = (ImageButton) fragmentView.findViewById(R.id.fri_muscleups2);
        ImageButton wpullup = (ImageButton) fragmentView.findViewById(R.id.fri_weightedpulls);
        ImageButton pullup = (ImageButton) fragmentView.findViewById(R.id.fri_pulls);
        ImageButton bandlev = (ImageButton) fragmentView.findViewById(R.id.fri_bandedlevers);
        ImageButton friradobtn = (ImageButton) fragmentView.findViewById(R.id.fri_dragonflags);
        ImageButton friradobtn2 = (ImageButton) fragmentView.findViewById(R.id.fri_frontleverraises);
        ImageButton backext = (ImageButton) fragmentView.findViewById(R.id.fri_backextensions);

        ImageButton satsquat=(ImageButton) fragmentView.findViewById(R.id.sat_weightedsquats);
        ImageButton wallsit = (ImageButton) fragmentView.findViewById(R.id.sat_wallsit);
        ImageButton satghbtn = (ImageButton) fragmentView.findViewById(R.id.sat_ghr);
        ImageButton calfbtn = (ImageButton) fragmentView.findViewById(R.id.sat_onelegcalfraises);

        ImageButton foamiconbtn = (ImageButton) fragmentView.findViewById(R.id.foamicon);

        // Each listener builds an explicit Intent naming its target activity and starts it from
        // the fragment; no extras are added, so nothing about which button was pressed reaches the
        // target.
        muscleup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        muscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        muscleup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        muscleup4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });


        pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        sbR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);

            }
        });

        transdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Trans_Dips.class);
                startActivity(intent);

            }
        });

        ghbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });

        ghbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });

        ghbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });

        walkingImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        wsquatbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        wsquatbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        wsquatbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        wsquatbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        rmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });

        rmuscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });

        rdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(intent);
            }
        });

        wdips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });
        wdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });
        lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });

        to2bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });

        backext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });

        bandlev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Levers.class);
                startActivity(intent);
            }
        });

        friradobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });

        friradobtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });

        muscleups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        muscleups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        wpullup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        pullup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        satghbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });

        calfbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

        wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        satsquat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        foamiconbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // The listeners are attached before updateCheckBoxes, so every setChecked call that
        // changes a box also fires onCheckedChanged and a full save.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Loading all six values into fields before touching any box is what keeps the restore
        // correct. Each save writes the boxes' current states, so with Monday and Tuesday stored
        // true and boxes that start unchecked, restoring Monday saves Tuesday as false, and
        // restoring Tuesday then saves it as true again. Reading preferences box by box during the
        // update would pick up that overwritten false.
        loadCheckStates();

        updateCheckBoxes();

        return fragmentView;
    }


    /**
     * Both arguments are ignored: any change to any box rewrites all six day keys and the done
     * flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        saveCheckStates();

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // rating cleared to zero stores 0, which reads back the same as an absent key.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("INTERMEDIATE_LEVEL5_WEEK4_RATING", (int) rating);
        prefsEditor.apply();

    }

    //load checkbox state
    public void loadCheckStates() {
        // Keys checkbox1 to checkbox6 map to Monday through Saturday and must match the keys
        // written in saveCheckStates; an absent key reads as unchecked.
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox3", false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox4", false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox5", false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox6", false);
    }

    //save the state of checkbox
    public void saveCheckStates() {
        // All seven puts collect in one editor and are written together by the single apply at the
        // end, so the day keys and the done flag always change together.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox4", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox5", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox6", saturdayCheckBox.isChecked());

        // The count is taken from the widgets rather than the loaded fields, because only the
        // widgets reflect the user's latest toggles; for example, five checked boxes give a count
        // of 5.
        CheckBox[] listOfCheckBoxes = new CheckBox[] {mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, thursdayCheckBox, fridayCheckBox, saturdayCheckBox };
        int countChecked = 0;

        for (int i = 0; i< listOfCheckBoxes.length; i++){
            if(listOfCheckBoxes[i].isChecked()){
                countChecked++;
            }
        }
        // the week counts as done only when all six days are checked
        if(countChecked == 6) {
            // The flag follows the current state rather than marking a week that was ever
            // finished: with all six checked it is true, and unchecking Friday brings the count to
            // 5 and writes false again.
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_done", true);
        }
        else
        {
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_done", false);
        }
        prefsEditor.apply();
    }

    //update checkboxes' state
    public void updateCheckBoxes() {
        // The boxes are set Monday to Saturday, and the save fired by the last box that actually
        // changes leaves the preferences complete. setChecked does nothing when a box already
        // holds the value, so if no box differs, no save runs and the stored done flag stays as it
        // was.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }

}
