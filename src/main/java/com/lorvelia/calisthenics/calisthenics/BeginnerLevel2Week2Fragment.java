/*
 * Shows one week of a beginner workout plan and keeps the user's progress for it on the device.
 * onCreateView inflates the layout, wires a rating bar, an equipment image and a set of exercise
 * icons that open other activities, then restores five day checkboxes from the "sharedPrefs"
 * SharedPreferences file. A change to any of the five checkboxes rewrites all five day flags plus
 * a week-done flag. A rating change rewrites a single integer, so the stored values follow the
 * visible widgets. The preferences field is set in onCreateView and must be set before any
 * listener method runs.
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
 * Acts as its own listener for both the checkboxes and the rating bar, so onCheckedChanged and
 * onRatingChanged handle events from every widget registered with this; neither method checks
 * which widget fired.
 */
public class BeginnerLevel2Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {


    /**
     * Opened in onCreateView; the save, load and rating methods all read it, so calling them
     * before the view is created would throw a NullPointerException.
     */
    SharedPreferences preferences;
    /**
     * Replaced by a fresh editor on every save or rating change; it carries nothing between calls.
     */
    SharedPreferences.Editor editor;
    /**
     * These hold the values read by loadCheckboxState until applyCheckboxState copies them onto
     * the checkboxes; they are not updated when the user ticks a box afterwards.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;



    RatingBar ratingBar;
    /**
     * Five days only, each tied to a numbered key in listed order: Monday is checkbox1, Tuesday
     * checkbox2, Thursday checkbox3, Friday checkbox4 and Saturday checkbox5.
     */
    private CheckBox checkBoxMonday, checkBoxTuesday, checkBoxThursday, checkBoxFriday, checkBoxSaturday;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.beg_level2_week2, container, false);

        checkBoxMonday = view.findViewById(R.id.checkBox_beg2wk2_monday);
        checkBoxTuesday = view.findViewById(R.id.checkBox_beg2wk2_Tuesday);
        checkBoxThursday = view.findViewById(R.id.checkBox_beg2wk2_thursday);
        checkBoxFriday = view.findViewById(R.id.checkBox_beg2wk2_friday);
        checkBoxSaturday = view.findViewById(R.id.checkBox_beg2wk2_saturday);
        ratingBar = view.findViewById(R.id.ratingBar_b2w2);
        // The listener is attached before setRating below, so restoring a stored value that
        // differs from the bar's current one also reaches onRatingChanged, which writes the same
        // whole number back.
        ratingBar.setOnRatingBarChangeListener(this);
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is stored yet, which shows an empty bar for a week never
        // rated.
        int rating = preferences.getInt("BEGINNER_LEVEL2_WEEK2_RATING",0);
        ratingBar.setRating(rating);
        // With a step of 1 the user can only set whole stars, so the int cast in onRatingChanged
        // loses nothing for user input; a value such as 3.5 would otherwise be stored as 3.
        ratingBar.setStepSize(1.0f);

        // Opens the Fitnessprograms_Disclaimer activity; like every click handler here it puts no
        // extras on the Intent, so the started activity receives only its class.
        ImageView equipmentLayout = view.findViewById(R.id.equipreq_btn_beg1);
        equipmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // Every id must exist in beg_level2_week2, since findViewById returns null for a missing
        // id and the setOnClickListener call below would then throw.
        ImageButton bandpullsicon = view.findViewById(R.id.bandpullsicon);
        ImageButton dips = view.findViewById(R.id.dips);
        ImageButton diamond_pushupsicon = view.findViewById(R.id.diamond_pushupsicon);
        ImageButton pushupicon = view.findViewById(R.id.pushupicon);
        ImageButton deadhangicon = view.findViewById(R.id.deadhangicon);
        ImageButton weightedsquats = view.findViewById(R.id.weightedsquats);
        ImageButton jumpingsquatsicon  = view.findViewById(R.id.jumpingsquatsicon);
        ImageButton lungesicon = view.findViewById(R.id.lungesicon);
        ImageButton calfraisesicon = view.findViewById(R.id.calfraisesicon);
        ImageButton foamroll = view.findViewById(R.id.foamicon);
        ImageButton bandpullsicon2 = view.findViewById(R.id.bandpullicon2);
        ImageButton isoicon = view.findViewById(R.id.isoicon);
        ImageButton dips2 = view.findViewById(R.id.dips2);
        ImageButton pushupicon2 = view.findViewById(R.id.pushupicon2);
        ImageButton deadhangicon2 = view.findViewById(R.id.deadhangicon2);
        ImageButton barknee = view.findViewById(R.id.barknee);
        ImageButton situpsicon = view.findViewById(R.id.situpsicon);
        ImageButton romantwistsicon = view.findViewById(R.id.romantwistsicon);
        ImageButton floorraises = view.findViewById(R.id.floorraises);
        ImageButton plankicon = view.findViewById(R.id.plankicon);
        ImageButton sideplank = view.findViewById(R.id.sideplank);
        ImageButton weightedsquats2 = view.findViewById(R.id.weightedsquats2);
        ImageButton weightedlunges = view.findViewById(R.id.weightedlunges);
        ImageButton jumpingsquatsicon2 = view.findViewById(R.id.jumpingsquatsicon2);
        ImageButton calfraisesicon2 = view.findViewById(R.id.calfraisesicon2);
        ImageButton diamond_pushups3 = view.findViewById(R.id.diamond_pushups3);
        ImageButton pushupicon3 = view.findViewById(R.id.pushupicon3);
        ImageButton widepushups_icon = view.findViewById(R.id.widepushups_icon);
        ImageButton plankicon2 = view.findViewById(R.id.plankicon2);
        ImageButton situpsicon2 = view.findViewById(R.id.situpsicon2);
        ImageButton floorraises2 = view.findViewById(R.id.floorraises2);
        ImageButton foamicon2 = view.findViewById(R.id.foamicon2);

        // Each icon starts its exercise activity with a plain explicit Intent. Several exercises
        // appear more than once in the layout, and every copy is wired to the same activity; for
        // example, bandpullsicon and bandpullsicon2 both open Youtube_Bandpulls.
        bandpullsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        diamond_pushupsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });
        deadhangicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });
        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        pushupicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        jumpingsquatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });
        calfraisesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });
        lungesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });
        foamroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        bandpullsicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        barknee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });
        deadhangicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });
        dips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        floorraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });
        isoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        pushupicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        romantwistsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });
        situpsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });
        plankicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });
        sideplank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });

        weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });
        jumpingsquatsicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });
        weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        calfraisesicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });
        diamond_pushups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });
        floorraises2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });

        plankicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });
        pushupicon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        situpsicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        widepushups_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });
        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // The listeners are attached before the stored states are applied, so each setChecked in
        // applyCheckboxState that changes a box also calls saveCheckboxState.
        checkBoxMonday.setOnCheckedChangeListener(this);
        checkBoxTuesday.setOnCheckedChangeListener(this);
        checkBoxThursday.setOnCheckedChangeListener(this);
        checkBoxFriday.setOnCheckedChangeListener(this);
        checkBoxSaturday.setOnCheckedChangeListener(this);

        // Loading must come first. All five stored flags are read into fields before
        // applyCheckboxState starts, because each save triggered while applying writes every box's
        // current state, including boxes not yet restored. Trace, with boxes starting unchecked
        // and Monday and Friday stored true: setting Monday saves Friday as false for a moment,
        // but fridayChecked already holds true, so setting Friday next saves all five correctly
        // again.
        loadCheckboxState();
        applyCheckboxState();

        return view;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxState();
    }
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Runs for user drags and for programmatic setRating alike; fromUser is not checked, so
        // both kinds of change are stored.
        editor = preferences.edit();
        // The bar reports a float and the cast drops any fraction, so 4.0 becomes 4. The key must
        // match the getInt call in onCreateView exactly, or the bar shows 0 the next time the view
        // is built.
        editor.putInt("BEGINNER_LEVEL2_WEEK2_RATING", (int) rating);
        editor.apply();
    }
    /**
     * Reads the five day flags, each defaulting to false, so a week never opened shows every box
     * clear; it only fills fields and touches no view.
     */
    public void loadCheckboxState() {
        mondayChecked = preferences.getBoolean("BEGINNER_LEVEL2_WEEK2_checkbox1", false);
        tuesdayChecked = preferences.getBoolean("BEGINNER_LEVEL2_WEEK2_checkbox2", false);
        thursdayChecked = preferences.getBoolean("BEGINNER_LEVEL2_WEEK2_checkbox3", false);
        fridayChecked = preferences.getBoolean("BEGINNER_LEVEL2_WEEK2_checkbox4", false);
        saturdayChecked = preferences.getBoolean("BEGINNER_LEVEL2_WEEK2_checkbox5", false);
    }
    public void saveCheckboxState() {
        // The day flags and the done flag go into one editor and one apply, so they are committed
        // together rather than one key at a time.
        editor = preferences.edit();

        editor.putBoolean("BEGINNER_LEVEL2_WEEK2_checkbox1", checkBoxMonday.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK2_checkbox2", checkBoxTuesday.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK2_checkbox3", checkBoxThursday.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK2_checkbox4", checkBoxFriday.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK2_checkbox5", checkBoxSaturday.isChecked());

        // Reads the same five boxes again only to count them; their order matches the keys above,
        // but only the total is used.
        boolean[] checkboxStates = {
                checkBoxMonday.isChecked(),
                checkBoxTuesday.isChecked(),
                checkBoxThursday.isChecked(),
                checkBoxFriday.isChecked(),
                checkBoxSaturday.isChecked()
        };

        // For example, Monday, Tuesday, Thursday and Friday checked gives countChecked 4, so the
        // done flag below is stored false; checking Saturday as well gives 5 and stores true.
        int countChecked = 0;
        for (boolean checkboxState : checkboxStates) {
            if (checkboxState) {
                countChecked++;
            }
        }

        // The week counts as done only when all five days are checked.
        if (countChecked == 5) {
            editor.putBoolean("BEGINNER_LEVEL2_WEEK2_done", true);
        } else {
            editor.putBoolean("BEGINNER_LEVEL2_WEEK2_done", false);
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read through the same SharedPreferences sees the new values straight away.
        editor.apply();
    }

    /**
     * Must run after loadCheckboxState and after the checkboxes are found. setChecked only
     * notifies the listener when a box's state actually changes, so restoring a box already in its
     * stored state triggers no save.
     */
    public void applyCheckboxState() {
        checkBoxMonday.setChecked(mondayChecked);
        checkBoxTuesday.setChecked(tuesdayChecked);
        checkBoxThursday.setChecked(thursdayChecked);
        checkBoxFriday.setChecked(fridayChecked);
        checkBoxSaturday.setChecked(saturdayChecked);
    }

}
