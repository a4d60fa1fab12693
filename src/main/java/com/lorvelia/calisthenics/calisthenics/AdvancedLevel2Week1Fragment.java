/*
 * Shows one training week as a screen of five day checkboxes, a rating bar and image buttons, each
 * button opening its own activity. onCreateView inflates the layout, wires the buttons, then
 * restores saved state from the private "sharedPrefs" store. Checkbox states and the rating are
 * written back to the same store, under keys with a per-week prefix, whenever they change. The
 * checkbox listeners are attached before loadPreferences and restoreCheckboxes run, so restoring
 * state also triggers saves; loading into fields first keeps those saves from losing data.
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
 * Acts as its own listener for both the checkboxes and the rating bar, so every change event
 * reaches the two callbacks below.
 */
public class AdvancedLevel2Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener,RatingBar.OnRatingBarChangeListener {

    /**
     * Only five training days have a checkbox; there is no Thursday.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;

    /**
     * Hold the values read by loadPreferences until restoreCheckboxes applies them. They are never
     * refreshed from the checkboxes afterwards.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Package-private; the parameter of onRatingChanged has the same name and shadows it inside
     * that method.
     */
    RatingBar ratingBar;

    /**
     * Assigned in onCreateView, so loadPreferences, savePreferences and onRatingChanged work only
     * after the view has been created.
     */
    private SharedPreferences sharedPrefs;
    /**
     * Shared by the save paths, but each path takes a fresh editor from sharedPrefs.edit() before
     * writing, so no batch is carried over between calls.
     */
    private SharedPreferences.Editor prefsEditor;


    /**
     * Kept public and without arguments so the framework can recreate the fragment itself, for
     * example after a configuration change.
     */
    public AdvancedLevel2Week1Fragment() {
    }

    /**
     * Builds the view once per creation. All listeners are attached before the saved state is
     * applied, and the view is returned with both checkboxes and rating already showing stored
     * values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Getting the user interface of the fragment
        View rootView = inflater.inflate(R.layout.adv_level2_week1, container, false);

        // The lookups must match the ids in adv_level2_week1. The mixed capitals in the Tuesday
        // and Saturday ids are part of those ids.
        mondayCheckBox = rootView.findViewById(R.id.checkBox_adv2wk1_monday);
        tuesdayCheckBox = rootView.findViewById(R.id.checkBox_adv2wk1_Tuesday);
        wednesdayCheckBox = rootView.findViewById(R.id.checkBox_adv2wk1_wednesday);
        fridayCheckBox = rootView.findViewById(R.id.checkBox_adv2wk1_friday);
        saturdayCheckBox = rootView.findViewById(R.id.checkBox_adv2wk1_Saturday);
        // Despite the beg1 in its name, this button in the advanced layout opens the disclaimer
        // screen.
        final ImageView equipreq_btn_beg1 = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);

        equipreq_btn_beg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(i);
            }
        });
        // getActivity() must be non-null here, which holds while onCreateView runs on an attached
        // fragment. The same store name is used for every key this class reads or writes.
        sharedPrefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        ratingBar = (RatingBar)rootView.findViewById(R.id.ratingBar_a2w1);
        // The listener is attached before setRating, so any change event from the restore goes
        // through onRatingChanged and only writes back the same whole number.
        ratingBar.setOnRatingBarChangeListener(this);
        // The rating is stored as an int and widened to float here; with nothing saved yet, the
        // bar starts at 0.
        float x = sharedPrefs.getInt("ADVANCED_LEVEL2_WEEK1_RATING", 0 );
        ratingBar.setRating(x);
        // Step size 1 matches what onRatingChanged keeps: fractional ratings are dropped when
        // saved, so only whole stars survive a reload.
        ratingBar.setStepSize(1);

        // Each exercise icon is a separate view, even where several icons open the same activity
        // (three Monday pull-up icons, for instance). Every one needs its own listener.
        ImageButton mon_pulls = rootView.findViewById(R.id.mon_pulls);
        ImageButton mon_muscleup = rootView.findViewById(R.id.mon_muscleup);
        ImageButton mon_sbd = rootView.findViewById(R.id.mon_sbd);
        ImageButton mon_pulls2 = rootView.findViewById(R.id.mon_pulls2);
        ImageButton mon_muscleup2 = rootView.findViewById(R.id.mon_muscleup2);
        ImageButton mon_sbd2 = rootView.findViewById(R.id.mon_sbd2);
        ImageButton mon_pulls3 = rootView.findViewById(R.id.mon_pulls3);
        ImageButton mon_muscleup3 = rootView.findViewById(R.id.mon_muscleup3);
        ImageButton mon_sbd3 = rootView.findViewById(R.id.mon_sbd3);
        ImageButton mon_humanflag = rootView.findViewById(R.id.mon_humanflag);
        ImageButton mon_frontlever = rootView.findViewById(R.id.mon_frontlever);
        ImageButton mon_backlever = rootView.findViewById(R.id.mon_backlever);

        ImageButton tues_weightedsquats = rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton tues_weightedsquats2 = rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton tues_ghr = rootView.findViewById(R.id.tues_ghr);
        ImageButton tues_onecalfraise = rootView.findViewById(R.id.tues_onecalfraise);

        ImageButton wed_weighteddips = rootView.findViewById(R.id.wed_weighteddips);
        ImageButton wed_ringmuscleups = rootView.findViewById(R.id.wed_ringmuscleups);
        ImageButton wed_slowmups = rootView.findViewById(R.id.wed_slowmups);
        ImageButton wed_handstandpushups = rootView.findViewById(R.id.wed_handstandpushups);
        ImageButton wed_handstandpushups2 = rootView.findViewById(R.id.wed_handstandpushups2);
        ImageButton foamicon = rootView.findViewById(R.id.foamicon);

        ImageButton fri_weightedpulls = rootView.findViewById(R.id.fri_weightedpulls);
        ImageButton fri_muscleups = rootView.findViewById(R.id.fri_muscleups);
        ImageButton fri_humanflag = rootView.findViewById(R.id.fri_humanflag);
        ImageButton fri_frontlever = rootView.findViewById(R.id.fri_frontlever);
        ImageButton fri_backextensions = rootView.findViewById(R.id.fri_backextensions);

        ImageButton sat_frontsquats = rootView.findViewById(R.id.sat_frontsquats);
        ImageButton sat_weightedsquats = rootView.findViewById(R.id.sat_weightedsquats);
        ImageButton sat_ghr = rootView.findViewById(R.id.sat_ghr);
        ImageButton sat_onelegcalfraises = rootView.findViewById(R.id.sat_onelegcalfraises);
        ImageButton sat_pistolsquats = rootView.findViewById(R.id.sat_pistolsquats);
        ImageButton foamicon2 = rootView.findViewById(R.id.foamicon2);

        //Advanced Level2 Weekly Routines Exercises

        //Weekly Exercices Monday
        mon_muscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click builds a new explicit Intent for the target activity and starts it
                // from this fragment, so pressing the icon twice opens two instances.
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });

        mon_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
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
        mon_frontlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(i);
            }
        });

        mon_humanflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_HumanFlag.class);
                startActivity(i);
            }
        });
        // The second and third muscle-up icons for Monday share their target with the first;
        // changing one video means changing every listener that names that activity.
        mon_muscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        mon_muscleup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(i);
            }
        });
        mon_pulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });

        mon_pulls3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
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
        mon_sbd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(i);
            }
        });
        mon_sbd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(i);
            }
        });

        //Weekly Exercices Tuesday
        tues_ghr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GHR activity is also opened from the Saturday list, so both days show the
                // same video.
                Intent i = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(i);
            }
        });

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
        tues_weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });

        //Weekly Exercices Wednesday
        wed_handstandpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(i);
            }
        });

        // The two Wednesday handstand push-up icons open the same activity.
        wed_handstandpushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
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

        wed_slowmups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Slow_Muscleup.class);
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
        // Wednesday's foam-roll icon and Saturday's foamicon2 lead to the same activity.
        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });


        //Weekly Exercices Friday
        fri_backextensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(i);
            }
        });
        fri_frontlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(i);
            }
        });
        // Friday reuses the human flag and front lever activities that the Monday icons open.
        fri_humanflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_HumanFlag.class);
                startActivity(i);
            }
        });

        fri_muscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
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


        //Weekly Exercices Saturday
        sat_frontsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(i);
            }
        });
        // Saturday repeats Tuesday's leg work (GHR, one-leg calf raises, weighted squats), so
        // those three activities have listeners in both days.
        sat_ghr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_GHR.class);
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
        sat_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);
            }
        });
        // This is the last button wired before the checkbox state is restored.
        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });

        //Saving checkbox status
        mondayCheckBox.setOnCheckedChangeListener(this);
        // Attaching these before restoreCheckboxes means each restored value that differs from the
        // default unchecked state fires onCheckedChanged, and so savePreferences, during creation.
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);
        // Must run before restoreCheckboxes. The saves fired during restoring write all five live
        // checkboxes, including ones not yet restored, so the stored values have to be held in
        // fields first.
        loadPreferences();
        // Example: stored Monday true and Friday true. Restoring Monday saves
        // true,false,false,false,false. Restoring Friday then saves true,false,false,true,false.
        // Saturday stays false and fires nothing, so the store ends correct.
        restoreCheckboxes();

        return rootView;
    }


    /**
     * Called for user taps and also for setChecked calls made during restore.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Writes all five checkboxes, not just the one that changed, so which box fired makes no
        // difference to what is stored.
        savePreferences();
        switch (compoundButton.getId()) {
            case R.id.checkBox_adv2wk1_monday:
                break;
            case R.id.checkBox_adv2wk1_Tuesday:
                break;
            case R.id.checkBox_adv2wk1_wednesday:
                break;
            case R.id.checkBox_adv2wk1_friday:
                break;
            case R.id.checkBox_adv2wk1_Saturday:
                break;
        }
    }

    /**
     * Called for every rating change. The fromUser flag is ignored, so changes made in code are
     * saved too.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // saving rate value
        prefsEditor = sharedPrefs.edit();
        // The cast truncates toward zero: a rating of 3.5 would be stored as 3. With step size 1
        // the bar should only produce whole values anyway.
        prefsEditor.putInt("ADVANCED_LEVEL2_WEEK1_RATING", (int) rating);
        // apply updates the in-memory store at once and writes to disk in the background, so a
        // reload in the same process reads the new value even before the write finishes.
        prefsEditor.apply();

    }

    /**
     * Only fills the five fields and does not touch any view. Call restoreCheckboxes afterwards to
     * show the values.
     */
    public void loadPreferences() {
        // A key that was never written reads as false, so a first visit shows every day unchecked.
        mondayChecked = sharedPrefs.getBoolean("ADVANCED_LEVEL2_WEEK1_checkbox1", false);
        tuesdayChecked = sharedPrefs.getBoolean("ADVANCED_LEVEL2_WEEK1_checkbox2", false);
        wednesdayChecked = sharedPrefs.getBoolean("ADVANCED_LEVEL2_WEEK1_checkbox3", false);
        fridayChecked = sharedPrefs.getBoolean("ADVANCED_LEVEL2_WEEK1_checkbox4", false);
        // Keys are numbered by position, not by weekday: checkbox4 is Friday and checkbox5 is
        // Saturday, because Thursday has no box.
        saturdayChecked = sharedPrefs.getBoolean("ADVANCED_LEVEL2_WEEK1_checkbox5", false);
    }

    /**
     * Reads the live checkbox views, so it needs the view from onCreateView. It uses the same keys
     * as loadPreferences, which is what lets the two round-trip.
     */
    public void savePreferences() {
        prefsEditor = sharedPrefs.edit();
        // Uses isChecked() rather than the cached fields, because those fields are only set on
        // load and would be stale after a tap.
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK1_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK1_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK1_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK1_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL2_WEEK1_checkbox5", saturdayCheckBox.isChecked());
        // All five values go out in one apply call, so a reader of the store never sees a partly
        // written set from this call.
        prefsEditor.apply();
    }

    /**
     * Copies the loaded fields into the views. Each setChecked that changes a box calls
     * onCheckedChanged and triggers a save.
     */
    public void restoreCheckboxes() {
        // A box whose value already matches, such as false on a fresh view, raises no change event
        // and so causes no write.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        // Saturday comes last, so once it is set the store matches every field, even if earlier
        // intermediate saves held defaults.
        saturdayCheckBox.setChecked(saturdayChecked);
    }

}
