/*
 * Shows one week of an intermediate training plan: five day checkboxes, a star rating, and
 * exercise icons that each open another activity. Checkbox and rating state live in the activity's
 * private "sharedPrefs" preferences, under keys starting with INTERMEDIATE_LEVEL4_WEEK2_.
 * onCreateView wires every view, reads the saved booleans into fields, then pushes them onto the
 * checkboxes. After that, every checkbox change rewrites all five flags plus a derived done flag,
 * and every rating change stores the rating as an int.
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
 * The fragment is its own checkbox and rating listener, so one onCheckedChanged serves all five
 * boxes and one onRatingChanged serves the bar.
 */
public class IntermediateLevel4Week2Fragment extends Fragment implements CheckBox.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener
{

    /**
     * There is one box per training day, with no Wednesday or Sunday box. Preference keys
     * checkbox1 to checkbox5 follow the order Monday, Tuesday, Thursday, Friday, Saturday, in both
     * load and save.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;


    RatingBar ratingBar;

    /**
     * Assigned in onCreateView before any listener can fire; the handlers and load/save methods
     * dereference it, so they must not run earlier.
     */
    private SharedPreferences prefs;

    /**
     * Replaced by a fresh prefs.edit() on every save, so it only ever holds the most recent
     * editor.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Filled by loadCheckedState and copied onto the boxes by applyCheckedStates. They exist so
     * all five stored values are captured before any box changes, because each change triggers a
     * save that overwrites the stored values.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;


    /**
     * The order inside matters: listeners are attached before saved state is applied, so restoring
     * the rating and checkboxes itself fires the save handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.int_level4_week2, container, false);

        mondayCheckBox = view.findViewById(R.id.checkBox_int4wk2_monday);
        tuesdayCheckBox = view.findViewById(R.id.checkBox_int4wk2Tuesday);
        thursdayCheckBox = view.findViewById(R.id.checkBox_int4wk2_thursday);
        fridayCheckBox = view.findViewById(R.id.checkBox_int4wk2friday);
        saturdayCheckBox = view.findViewById(R.id.checkBox_int4wk2_saturday);

        // Tapping the equipment image opens the Fitnessprograms_Disclaimer activity.
        ImageView equipreq = view.findViewById(R.id.equipreq_btn_beg1);
        equipreq.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(i);

            }
        });


        ratingBar = view.findViewById(R.id.ratingBar_i4w2);
        ratingBar.setOnRatingBarChangeListener(this);

        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // Any code that opens the same preference file name shares these keys.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The default 0 means unrated on first launch. The stored int widens to float, so 4
        // becomes 4.0f for setRating.
        float saveRating = prefs.getInt("INTERMEDIATE_LEVEL4_WEEK2_RATING", 0);

        // The rating listener is already attached, so a rating change here can reach
        // onRatingChanged with fromUser false, which just writes the same whole number back.
        ratingBar.setRating(saveRating);
        // A step of 1 keeps user ratings whole stars, so the int cast in onRatingChanged loses
        // nothing for them.
        ratingBar.setStepSize(1);


        // These are the Monday icons. Paired ones (monmuscleup and monmuscleup2, monpulls and
        // monpulls2) open the same activity.
        ImageButton monmuscleup = view.findViewById(R.id.mon_muscleup);
        ImageButton monmuscleup2 = view.findViewById(R.id.mon_muscleup2);
        ImageButton monsbd = view.findViewById(R.id.mon_sbd);
        ImageButton monhighpull = view.findViewById(R.id.mon_highpulls);
        ImageButton monrussiandips = view.findViewById(R.id.mon_russiandips);
        ImageButton monpulls2 = view.findViewById(R.id.mon_pulls2);
        ImageButton monpulls = view.findViewById(R.id.mon_pulls);
        ImageButton monringdips = view.findViewById(R.id.mon_ringdips);
        ImageButton mondragonflags = view.findViewById(R.id.mon_dragonflags);

        // These are the Tuesday icons, including the first foam roller icon; the two
        // weighted-squat icons share one target.
        ImageButton tuesweightedsquats = view.findViewById(R.id.tues_weightedsquats);
        ImageButton tuesweightedsquats2 = view.findViewById(R.id.tues_weightedsquats2);
        ImageButton tuesfrontsquats = view.findViewById(R.id.tues_frontsquats);
        ImageButton tuesweightedlunges = view.findViewById(R.id.tues_weightedlunges);
        ImageButton foamRoller = view.findViewById(R.id.foamicon);


        // These are the Thursday icons; each numbered pair of weighted pulls and weighted dips
        // opens one shared activity.
        ImageButton thurs_WeightedPulls = view.findViewById(R.id.thurs_weightedpulls);
        ImageButton thurs_WeighedDips = view.findViewById(R.id.thurs_weighteddips);
        ImageButton thurs_Muscleups = view.findViewById(R.id.thurs_muscleups);
        ImageButton thurs_Weightedpulls2 = view.findViewById(R.id.thurs_weightedpulls2);
        ImageButton thurs_WeightedDips2 = view.findViewById(R.id.thurs_weighteddips2);
        ImageButton thurs_ringmuscleups = view.findViewById(R.id.thurs_ringmuscleups);
        ImageButton thurs_isometric = view.findViewById(R.id.thurs_isometric);
        ImageButton thurs_normalpullups = view.findViewById(R.id.thurs_chins);
        ImageButton thurs_ringsPushups = view.findViewById(R.id.thurs_ringpushups);


        // These are the Friday icons.
        ImageButton fri_dragonflags = view.findViewById(R.id.fri_dragonflags);
        ImageButton fri_backextensions = view.findViewById(R.id.fri_backextensions);
        ImageButton fri_frontliverknee = view.findViewById(R.id.fri_fronttuck);
        ImageButton fri_raisedpiches = view.findViewById(R.id.fri_raisedpike);
        ImageButton fri_windshieldwipere = view.findViewById(R.id.fri_windshield);
        ImageButton fri_romantwists = view.findViewById(R.id.fri_romantwists);


        // These are the Saturday icons, including the second foam roller icon, which opens the
        // same activity as the first.
        ImageButton sat_muscleups = view.findViewById(R.id.sat_muscleups);
        ImageButton sat_muscleups2 = view.findViewById(R.id.sat_muscleups2);
        ImageButton sat_pulls = view.findViewById(R.id.sat_pulls);
        ImageButton sat_russianDips = view.findViewById(R.id.sat_russiandips);
        ImageButton sat_dips = view.findViewById(R.id.sat_dips);
        ImageButton sat_chins = view.findViewById(R.id.sat_chinups);
        ImageButton sat_pushups = view.findViewById(R.id.sat_pushups);
        ImageButton sat_frontsquats = view.findViewById(R.id.sat_frontsquats);
        ImageButton foamRoller2 = view.findViewById(R.id.foamicon2);


        // Each listener below starts one activity through an explicit Intent from the host
        // activity. No extras are passed, so the target class alone decides what is shown.
        monmuscleup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        // Opens Youtube_Dragonflags, the same target as fri_dragonflags on Friday.
        mondragonflags.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(i);
            }
        });
        monhighpull.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Highpull.class);
                startActivity(i);
            }
        });
        monmuscleup2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });

        monpulls.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });
        monpulls2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });
        monringdips.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Ring_Dips.class);
                startActivity(i);
            }
        });

        monrussiandips.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(i);
            }
        });
        monsbd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(i);
            }
        });

        tuesfrontsquats.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(i);
            }
        });
        tuesweightedlunges.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(i);
            }
        });
        tuesweightedsquats.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });
        tuesweightedsquats2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });

        // Opens Youtube_Foamroll, the same target as foamRoller2 on Saturday.
        foamRoller.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });


        // thurs_normalpullups, bound to the id thurs_chins, opens Youtube_Normal_Chinup, the same
        // target as sat_chins.
        thurs_normalpullups.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(i);
            }
        });
        thurs_isometric.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(i);
            }
        });
        thurs_Muscleups.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        thurs_ringmuscleups.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(i);
            }
        });
        thurs_ringsPushups.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Ringpushups.class);
                startActivity(i);
            }
        });
        thurs_WeighedDips.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(i);
            }
        });
        thurs_WeightedDips2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(i);
            }
        });
        thurs_WeightedPulls.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(i);
            }
        });
        thurs_Weightedpulls2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(i);
            }
        });


        fri_backextensions.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(i);
            }
        });

        fri_dragonflags.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(i);
            }
        });
        fri_frontliverknee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(i);
            }
        });
        fri_raisedpiches.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(i);
            }
        });
        fri_romantwists.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(i);
            }
        });
        fri_windshieldwipere.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Windshield_Wipers.class);
                startActivity(i);
            }
        });


        sat_chins.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(i);
            }
        });
        sat_dips.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(i);
            }
        });
        sat_frontsquats.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(i);
            }
        });
        sat_muscleups.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        sat_muscleups2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        sat_pulls.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });
        sat_pushups.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(i);
            }
        });
        sat_russianDips.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(i);
            }
        });
        foamRoller2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });


        // All five boxes share this fragment as their listener; onCheckedChanged ignores which box
        // changed and saves all five.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Loading must come before applying. Each setChecked that changes a box fires
        // saveCheckedState, which reads the boxes not yet restored and writes false for them.
        // Because the fields already hold every stored value, the later setChecked calls restore
        // and re-save those boxes, so the final stored state matches what was loaded. Example:
        // with Monday and Friday saved as true, setting Monday first saves Friday as false, then
        // setting Friday saves it true again.
        loadCheckedState();
        applyCheckedStates();

        return view;
    }

    /**
     * Both arguments are ignored. The whole set is rewritten on each toggle, so the done flag is
     * recomputed from all five boxes every time.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        saveCheckedState();
    }

    /**
     * Fires for user changes and for effective programmatic setRating calls. The cast truncates,
     * so 3.5 would store 3, although step size 1 keeps user values whole. apply() updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBarr, float rating, boolean fromUser)
    {

        prefsEditor = prefs.edit();
        prefsEditor.putInt("INTERMEDIATE_LEVEL4_WEEK2_RATING", (int) rating);
        prefsEditor.apply();

    }

    /**
     * Only fills fields and touches no views; a missing key reads as false, so a first run shows
     * every box unchecked. Nothing appears on screen until applyCheckedStates runs.
     */
    public void loadCheckedState()
    {
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox2", false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox3", false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox4", false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox5", false);
    }

    /**
     * Reads the live checkboxes, not the boolean fields. After a user toggle those fields go
     * stale; they are used only during the restore in onCreateView.
     */
    public void saveCheckedState()
    {
        prefsEditor = prefs.edit();

        //These save what you selected
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK2_checkbox5", saturdayCheckBox.isChecked());

        //In this instance, all 5 boxes must be checked to be considered "DONE"
        boolean[] checked = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), thursdayCheckBox.isChecked(), fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};
        // Tallies the true entries; the loop bound 5 matches the five-element array built just
        // above.
        int counted = 0;

        for (int i = 0; i < 5; i++)
        {
            if (checked[i] == true)
            {
                counted += 1;
            }
        }

        // Only all five checked marks the week done. Example: Monday, Tuesday, Thursday and Friday
        // checked with Saturday unchecked gives counted 4, so done is written false. Unchecking
        // any box later writes false again.
        if (counted == 5)
        {
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK2_done", true);
        } else
        {
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK2_done", false);
        }

        // One apply commits all six puts from this call together.
        prefsEditor.apply();
    }

    /**
     * Pushes the loaded fields onto the boxes. setChecked fires the listener only when a box's
     * state actually changes, so boxes already matching their value cause no save.
     */
    public void applyCheckedStates()
    {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
