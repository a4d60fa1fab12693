/*
 * Shows one week's training plan as a fragment in which five day checkboxes and a star rating are
 * saved in the "sharedPrefs" preferences file, and image buttons open exercise or disclaimer
 * activities. onCreateView inflates the layout, finds every view, restores the rating, wires one
 * click listener per button, then loads and restores the checkbox states. After that, each
 * checkbox toggle writes all five states back through saveCheckboxState, and each rating change
 * writes the rating as an int. All the preference keys start with "ADVANCED_LEVEL3_WEEK3_", which
 * keeps this week's values apart from others stored in the same file.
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
 * The fragment is its own listener for both the checkboxes and the rating bar, so the callbacks
 * below serve every box and the single bar on this page.
 */
public class AdvancedLevel3Week3Fragment extends Fragment implements CheckBox.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener
{

    /**
     * Assigned in onCreateView, and read by every other method here, so none of them may run
     * before the view has been created.
     */
    private SharedPreferences prefs;
    /**
     * A fresh editor is taken for each write and committed with apply, which updates the in-memory
     * values at once and writes to disk in the background.
     */
    private SharedPreferences.Editor editor;
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    private CheckBox checkBox5;
    RatingBar ratingBar;
    /**
     * These hold the values read by loadCheckboxState until restoreCheckboxes applies them; the
     * buffer matters because restoring a box triggers a save that reads the live boxes, not the
     * stored keys.
     */
    private boolean checkbox1Checked;
    private boolean checkBox2Checked;
    private boolean checkBox3Checked;
    private boolean checkBox4Checked;
    private boolean checkBox5Checked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.adv_level3_week3, container, false);

        // Key suffixes follow field order, not weekdays: checkBox4 is the box found by the friday
        // id and is saved under "checkbox4".
        checkBox1 = (CheckBox) view.findViewById(R.id.checkBox_adv3wk3_monday);
        checkBox2 = (CheckBox) view.findViewById(R.id.checkBox_adv3wk3_Tuesday);
        checkBox3 = (CheckBox) view.findViewById(R.id.checkBox_adv3wk3_wednesday);
        checkBox4 = (CheckBox) view.findViewById(R.id.checkBox_adv3wk3_friday);
        checkBox5 = (CheckBox) view.findViewById(R.id.checkBox_adv3wk3_Saturday);

        // This image opens the Fitnessprograms_Disclaimer activity, using the hosting activity as
        // the context for the explicit intent.
        ImageView button_beg1 = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        button_beg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(i);
            }
        });

        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_a3w3);
        // The listener is attached before the stored rating is set below, so the callback may also
        // see that programmatic change.
        ratingBar.setOnRatingBarChangeListener(this);
        // prefs must be assigned before anything can reach onRatingChanged, which calls
        // prefs.edit() and would fail on a null field.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // With no saved value the default 0 is used, so a first visit shows an empty bar.
        int rating = prefs.getInt("ADVANCED_LEVEL3_WEEK3_RATING", 0);
        ratingBar.setRating((float) rating);
        // A step of 1 limits the user to whole stars, which fits the int that onRatingChanged
        // stores.
        ratingBar.setStepSize(1.0f);


        // Each button below gets its own listener that starts one activity; several buttons share
        // a target, e.g. the three weighted muscle-up buttons and both foam-roll icons.
        final ImageButton mon_weightedmuscleup = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup);
        final ImageButton mon_sbd = (ImageButton) view.findViewById(R.id.mon_sbd);
        final ImageButton mon_weightedpulls = (ImageButton) view.findViewById(R.id.mon_weightedpulls);
        final ImageButton mon_weightedmuscleup2 = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup2);
        final ImageButton mon_weightedmuscleup3 = (ImageButton) view.findViewById(R.id.mon_weightedmuscleup3);
        final ImageButton mon_muscleup = (ImageButton) view.findViewById(R.id.mon_muscleup);
        final ImageButton mon_frontlever = (ImageButton) view.findViewById(R.id.mon_frontlever);
        final ImageButton mon_backlever = (ImageButton) view.findViewById(R.id.mon_backlever);
        final ImageButton tues_weightedsquats = (ImageButton) view.findViewById(R.id.tues_weightedsquats);
        final ImageButton tues_handstandpushups = (ImageButton) view.findViewById(R.id.tues_handstandpushups);
        final ImageButton tues_frontsquats = (ImageButton) view.findViewById(R.id.tues_frontsquats);
        final ImageButton tues_onecalfraise = (ImageButton) view.findViewById(R.id.tues_onecalfraise);
        final ImageButton tues_ghr = (ImageButton) view.findViewById(R.id.tues_ghr);
        final ImageButton wed_weighteddips = (ImageButton) view.findViewById(R.id.wed_weighteddips);
        final ImageButton wed_ringmuscleups = (ImageButton) view.findViewById(R.id.wed_ringmuscleups);
        final ImageButton wed_ringdips = (ImageButton) view.findViewById(R.id.wed_ringdips);
        final ImageButton wed_ringpulls = (ImageButton) view.findViewById(R.id.wed_ringpulls);
        final ImageButton wed_frontlever = (ImageButton) view.findViewById(R.id.wed_frontlever);
        final ImageButton wed_lsitmuscleup = (ImageButton) view.findViewById(R.id.wed_lsitmuscleup);
        final ImageButton wed_vsit = (ImageButton) view.findViewById(R.id.wed_vsit);
        final ImageButton foamicon = (ImageButton) view.findViewById(R.id.foamicon);
        final ImageButton fri_weightedpulls = (ImageButton) view.findViewById(R.id.fri_weightedpulls);
        final ImageButton fri_weightedpulls2 = (ImageButton) view.findViewById(R.id.fri_weightedpulls2);
        final ImageButton fri_pulls = (ImageButton) view.findViewById(R.id.fri_pulls);
        final ImageButton fri_muscleups = (ImageButton) view.findViewById(R.id.fri_muscleups);
        final ImageButton fri_humanflag = (ImageButton) view.findViewById(R.id.fri_humanflag);
        final ImageButton sat_frontsquats = (ImageButton) view.findViewById(R.id.sat_frontsquats);
        final ImageButton sat_bulgarian = (ImageButton) view.findViewById(R.id.sat_bulgarian);
        final ImageButton sat_weightedsquats = (ImageButton) view.findViewById(R.id.sat_weightedsquats);
        final ImageButton sat_wallsit = (ImageButton) view.findViewById(R.id.sat_wallsit);
        final ImageButton sat_pistolsquats = (ImageButton) view.findViewById(R.id.sat_pistolsquats);
        final ImageButton sat_onelegcalfraises = (ImageButton) view.findViewById(R.id.sat_onelegcalfraises);
        final ImageButton foamicon2 = (ImageButton) view.findViewById(R.id.foamicon2);

        // getActivity is called when the click happens, so the intent uses whatever activity hosts
        // the fragment at that moment.
        mon_weightedmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(i);
            }
        });
        // Opens the same Youtube_Weighted_Muscleup activity as mon_weightedmuscleup and
        // mon_weightedmuscleup2.
        mon_weightedmuscleup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(i);
            }
        });
        mon_muscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        mon_weightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(i);
            }
        });
        mon_frontlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(i);
            }
        });
        mon_backlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Backlever.class);
                startActivity(i);
            }
        });
        mon_weightedmuscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(i);
            }
        });
        mon_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(i);
            }
        });


        // Saturday's sat_frontsquats button opens this same Youtube_FrontSquats activity.
        tues_frontsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(i);
            }
        });
        tues_handstandpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(i);
            }
        });
        tues_ghr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(i);
            }
        });
        // The one-leg calf raise activity is shared with sat_onelegcalfraises.
        tues_onecalfraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(i);
            }
        });
        tues_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });

        // Opens the same front lever activity as mon_frontlever.
        wed_frontlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(i);
            }
        });

        wed_lsitmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Lsit_Muscleup.class);
                startActivity(i);
            }
        });
        wed_ringdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(i);
            }
        });
        wed_ringmuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(i);
            }
        });
        wed_ringpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Ringpulls.class);
                startActivity(i);
            }
        });
        wed_vsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Vsit.class);
                startActivity(i);
            }
        });
        wed_weighteddips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(i);
            }
        });

        // foamicon2 near the end of this method opens the same Youtube_Foamroll activity.
        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });

        fri_humanflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_HumanFlag.class);
                startActivity(i);
            }
        });
        // Opens the same Youtube_Normal_Muscleups activity as mon_muscleup.
        fri_muscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        fri_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });
        fri_weightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(i);
            }
        });
        // Both Friday weighted pull buttons, and mon_weightedpulls, open Youtube_Weightedpulls.
        fri_weightedpulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(i);
            }
        });

        sat_bulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(i);
            }
        });
        sat_frontsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(i);
            }
        });
        sat_onelegcalfraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(i);
            }
        });
        sat_pistolsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(i);
            }
        });
        sat_wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(i);
            }
        });
        // Opens the same weighted squat activity as tues_weightedsquats.
        sat_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });
        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });

        //Setup checkboxes onCheckChangeListeners
        checkBox1.setOnCheckedChangeListener(this);
        checkBox2.setOnCheckedChangeListener(this);
        checkBox3.setOnCheckedChangeListener(this);
        checkBox4.setOnCheckedChangeListener(this);
        checkBox5.setOnCheckedChangeListener(this);

        // Loading must come before restoring. setChecked fires onCheckedChanged when the state
        // changes, and that saves all five live boxes. For example, with boxes 1 and 2 stored as
        // true, restoring box 1 saves box1=true and box2=false before box 2 is restored. Because
        // the loaded values already sit in the fields, restoring box 2 saves true again, so the
        // file ends up matching what was loaded.
        loadCheckboxState();
        restoreCheckboxes();

        return view;

    } // END OnCreateView method


    /**
     * Any single toggle saves the whole set of five boxes, so the changed box itself is not needed
     * to pick a key.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxState();
        buttonView.getId();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is cast to int, e.g. 4.0 is stored as 4. fromUser is not checked, so
        // changes made in code are saved as well as user taps.
        editor = prefs.edit();
        editor.putInt("ADVANCED_LEVEL3_WEEK3_RATING", (int) rating);
        editor.apply();
    }


    /**
     * A missing key reads as false, so an unsaved week shows all boxes unticked; this method only
     * fills the fields and leaves the boxes untouched.
     */
    public void loadCheckboxState()
    {
        //Load saved preferences for checkbox states
        checkbox1Checked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK3_checkbox1", false);
        checkBox2Checked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK3_checkbox2", false);
        checkBox3Checked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK3_checkbox3", false);
        checkBox4Checked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK3_checkbox4", false);
        checkBox5Checked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK3_checkbox5", false);

    }

    /**
     * Reads the live CheckBox views, so it depends on onCreateView having found them; every call
     * rewrites all five keys.
     */
    public void saveCheckboxState()
    {
        //Save state of the checkbox

        editor = prefs.edit();

        editor.putBoolean("ADVANCED_LEVEL3_WEEK3_checkbox1", checkBox1.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK3_checkbox2", checkBox2.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK3_checkbox3", checkBox3.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK3_checkbox4", checkBox4.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK3_checkbox5", checkBox5.isChecked());
        editor.apply();

    }


    /**
     * Each setChecked that changes a box's state calls back into onCheckedChanged and triggers a
     * save, which is why the loaded values must be in the fields first.
     */
    public void restoreCheckboxes()
    {
        checkBox1.setChecked(checkbox1Checked);
        checkBox2.setChecked(checkBox2Checked);
        checkBox3.setChecked(checkBox3Checked);
        checkBox4.setChecked(checkBox4Checked);
        checkBox5.setChecked(checkBox5Checked);


    }


}
