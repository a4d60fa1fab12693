/*
 * Shows one week's training plan as five day checkboxes, a star rating and a set of image buttons.
 * Most buttons open an exercise video screen and one opens a disclaimer screen. onCreateView wires
 * the views, reads the stored rating and day states from the private "sharedPrefs" store and
 * pushes them into the views. From then on, every checkbox change rewrites all five day flags plus
 * a week-done flag, and every rating change rewrites the rating, so the store tracks what the
 * views show. The checkbox and rating listeners are attached before the stored values are applied,
 * so restoring state also triggers saves.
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
 * The fragment is its own checkbox and rating listener, so both handlers reach the views and the
 * prefs field directly.
 */
public class BeginnerLevel4Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * These are the five day boxes, read on every save. There is no Wednesday box, so the stored
     * keys checkbox1 to checkbox5 map in order to Monday, Tuesday, Thursday, Friday and Saturday.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, thursdayCheckBox, fridayCheckBox, saturdayCheckBox;

    /**
     * These hold the stored day states only between loadCheckBoxState and applyCheckBoxState.
     * Reading all five before applying any keeps the saves that applying triggers from losing
     * values not yet applied.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;

    /**
     * Set in onCreateView before any stored value is applied. Both the rating handler and the
     * checkbox handler use it, so neither can run before onCreateView.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on each write rather than reused between writes.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * The onRatingChanged parameter of the same name shadows this field inside that method.
     */
    RatingBar ratingBar;

    public BeginnerLevel4Week2Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.beg_level4_week2, container, false);

        mondayCheckBox = v.findViewById(R.id.checkBox_beg4wk2_monday);
        tuesdayCheckBox = v.findViewById(R.id.checkBox_beg4wk2_Tuesday);
        thursdayCheckBox = v.findViewById(R.id.checkBox_beg4wk2_thursday);
        fridayCheckBox = v.findViewById(R.id.checkBox_beg4wk2_friday);
        saturdayCheckBox = v.findViewById(R.id.checkBox_beg4wk2_saturday);

        ratingBar = v.findViewById(R.id.ratingBar_b4w2);

        ratingBar.setOnRatingBarChangeListener(this);

        // getActivity() is non-null here because the view is built only while the fragment is
        // attached. Any code that opens the same store name gets the same data.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // A missing key gives 0, so a week that has never been rated shows no stars.
        int newValue = prefs.getInt("BEGINNER_LEVEL4_WEEK2_RATING", 0);

        // prefs must already be assigned at this point. The listener registered above also fires
        // for this programmatic change (with fromUser false) and writes the same value back.
        ratingBar.setRating(newValue);
        // A step size of 1 limits user ratings to whole stars. This matters because
        // onRatingChanged stores the rating cast to int, which would turn, for example, 3.5 into
        // 3.
        ratingBar.setStepSize(1);

        // Opens the disclaimer screen with a plain Intent carrying no extras.
        ImageView equipreqbtn = (ImageView) v.findViewById(R.id.equipreq_btn_beg1);
        equipreqbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // Each button below starts one activity with a plain Intent and no extras. Several buttons
        // share a target: dips1, dips2 and dips3 all open Youtube_Dips, and wq, w2 and w3 all open
        // Youtube_Weighted_Squats.
        final ImageButton pullups = (ImageButton) v.findViewById(R.id.pullups);
        final ImageButton iso = (ImageButton) v.findViewById(R.id.isoicon);
        final ImageButton sbd1 = (ImageButton) v.findViewById(R.id.sbd);
        final ImageButton dips1 = (ImageButton) v.findViewById(R.id.dips);
        final ImageButton wide_pull = (ImageButton) v.findViewById(R.id.wide_pulls);
        final ImageButton closegrip_pull = (ImageButton) v.findViewById(R.id.closegrip_pulls);
        final ImageButton pushupicon = (ImageButton) v.findViewById(R.id.pushupicon);
        final ImageButton deadhangicon = (ImageButton) v.findViewById(R.id.deadhangicon);
        final ImageButton barlegraise = (ImageButton) v.findViewById(R.id.bar_legraises);
        final ImageButton wq = (ImageButton) v.findViewById(R.id.weightedsquats);
        final ImageButton ocr = (ImageButton) v.findViewById(R.id.onelegcalfraise);
        final ImageButton w2 = (ImageButton) v.findViewById(R.id.weightedsquats2);
        final ImageButton w3 = (ImageButton) v.findViewById(R.id.weightedsquats3);
        final ImageButton foam = (ImageButton) v.findViewById(R.id.foamicon);
        final ImageButton chin_normal = (ImageButton) v.findViewById(R.id.chinups);
        final ImageButton diamond = (ImageButton) v.findViewById(R.id.diamond_pushupsicon);
        final ImageButton sbd2 = (ImageButton) v.findViewById(R.id.sbd2);
        final ImageButton bandpulls_icon = (ImageButton) v.findViewById(R.id.bandpullsicon);
        final ImageButton dips2 = (ImageButton) v.findViewById(R.id.dips2);
        final ImageButton plankicon = (ImageButton) v.findViewById(R.id.plankicon);
        final ImageButton squats = (ImageButton) v.findViewById(R.id.squatsicon);
        final ImageButton weighted_lungesicon = (ImageButton) v.findViewById(R.id.weightedlunges);
        final ImageButton wallsit = (ImageButton) v.findViewById(R.id.wallsiticon);
        final ImageButton ocr2 = (ImageButton) v.findViewById(R.id.onelegcalfraise2);
        final ImageButton oneleggluteicon = (ImageButton) v.findViewById(R.id.oneleg_glute);
        final ImageButton pullups2 = (ImageButton) v.findViewById(R.id.pullups2);
        final ImageButton iso2 = (ImageButton) v.findViewById(R.id.isoicon2);
        final ImageButton chinups2 = (ImageButton) v.findViewById(R.id.chinups2);
        final ImageButton iso3 = (ImageButton) v.findViewById(R.id.isoicon3);
        final ImageButton diamond2 = (ImageButton) v.findViewById(R.id.diamond_pushups2);
        final ImageButton sbd3 = (ImageButton) v.findViewById(R.id.sbd3);
        final ImageButton widepushup = (ImageButton) v.findViewById(R.id.widepushupicon);
        final ImageButton dips3 = (ImageButton) v.findViewById(R.id.dips3);
        final ImageButton foam2 = (ImageButton) v.findViewById(R.id.foamicon2);

        // The Intent is built from getActivity() at click time, so it relies on the fragment still
        // being attached when tapped.
        pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(myIntent);
            }
        });

        dips1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(myIntent);
            }
        });

        iso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(myIntent);
            }
        });

        deadhangicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(myIntent);
            }
        });

        sbd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(myIntent);
            }
        });

        pushupicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(myIntent);
            }
        });

        wide_pull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Widegrip_Pull.class);
                startActivity(myIntent);
            }
        });

        closegrip_pull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Closegrip_Pull.class);
                startActivity(myIntent);
            }
        });

        barlegraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(myIntent);
            }
        });

        ocr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(myIntent);
            }
        });

        wq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(myIntent);
            }
        });

        w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(myIntent);
            }
        });

        w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(myIntent);
            }
        });

        foam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(myIntent);
            }
        });

        bandpulls_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(myIntent);
            }
        });

        chin_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(myIntent);
            }
        });

        diamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(myIntent);
            }
        });

        dips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(myIntent);
            }
        });

        plankicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(myIntent);
            }
        });

        sbd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(myIntent);
            }
        });

        ocr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(myIntent);
            }
        });

        oneleggluteicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Oneleg_Glutebridges.class);
                startActivity(myIntent);
            }
        });

        squats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(myIntent);
            }
        });

        wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(myIntent);
            }
        });

        weighted_lungesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(myIntent);
            }
        });

        chinups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(myIntent);
            }
        });

        diamond2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(myIntent);
            }
        });

        dips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(myIntent);
            }
        });

        iso2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(myIntent);
            }
        });

        iso3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(myIntent);
            }
        });

        pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(myIntent);
            }
        });

        sbd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(myIntent);
            }
        });

        widepushup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(myIntent);
            }
        });

        // foam and foam2 open the same video screen. This is the last button wired before the
        // checkboxes get their listener.
        foam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(myIntent);
            }
        });

        // One listener, this fragment, serves all five boxes. It ignores which box changed and
        // saves every box.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // The order matters here. The listeners are already attached, so each setChecked in
        // applyCheckBoxState that actually changes a box fires saveCheckBoxState. That save
        // records not-yet-applied boxes as the freshly inflated views show them. Because every
        // stored value was loaded into fields first, the last triggered save writes the full
        // loaded state back, leaving the store unchanged.
        loadCheckBoxState();
        applyCheckBoxState();

        return v;
    }

    /**
     * Runs for a user tap and for setChecked alike. buttonView and isChecked go unused because the
     * save reads every box directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckBoxState();
    }

    /**
     * Runs for user drags and for programmatic setRating calls. The int cast truncates toward
     * zero, and apply persists the value in the background.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefsEditor = prefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL4_WEEK2_RATING", (int) rating);
        prefsEditor.apply();
    }

    /**
     * Reads the five stored flags into fields without touching the views, with a missing key
     * counting as unchecked. prefs must be set before this is called.
     */
    public void loadCheckBoxState() {
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK2_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK2_checkbox2", false);
        thursdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK2_checkbox3", false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK2_checkbox4", false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK2_checkbox5", false);
    }

    /**
     * Writes every box as it currently is, then derives the done flag in the same edit, so both
     * are committed by one apply.
     */
    public void saveCheckBoxState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK2_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK2_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK2_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK2_checkbox5", saturdayCheckBox.isChecked());

        // Reads the boxes again from the views, in the same order as the keys above.
        boolean[] checkboxValues = {mondayCheckBox.isChecked(),
                tuesdayCheckBox.isChecked(),
                thursdayCheckBox.isChecked(),
                fridayCheckBox.isChecked(),
                saturdayCheckBox.isChecked()
        };

        // Counts the checked days. For example, with Monday, Tuesday, Thursday and Friday checked,
        // count is 4, not 5, so done is written false.
        int count = 0;

        for (int i = 0; i < checkboxValues.length; i++) {
            if (checkboxValues[i]) {
                count++;
            }
        }
        // the week counts as done only when every day is checked
        if (count == checkboxValues.length) {
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK2_done", true);
        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK2_done", false);
        }
        // A single apply commits the day flags and the done flag together without blocking the UI
        // thread.
        prefsEditor.apply();
    }

    /**
     * Pushes the loaded fields into the views. A box already in its loaded state fires no change,
     * while each real change triggers saveCheckBoxState.
     */
    public void applyCheckBoxState() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
