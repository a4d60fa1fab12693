/*
 * Builds a workout-week screen whose five day checkboxes and star rating are kept across restarts
 * in the private SharedPreferences file "sharedPrefs", and whose icons open other activities.
 * onCreateView inflates the layout, wires every listener, restores the rating and then the
 * checkbox states. After that, each checkbox toggle rewrites all five states plus a "_done" flag,
 * and each rating change stores the rating as an int. The preferences field is set once in
 * onCreateView and read by both listeners, so neither listener may run before that assignment.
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
 * The fragment itself listens to all five checkboxes and the rating bar, so one onCheckedChanged
 * and one onRatingChanged serve every widget.
 */
public class BeginnerWeek4Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
    /**
     * Null until onCreateView assigns it, so the load, save and rating methods must only be called
     * after that.
     */
    SharedPreferences preferences;
    /**
     * Reassigned from preferences.edit() at the start of each save and each rating change, so it
     * holds only the current batch of edits until apply() is called.
     */
    SharedPreferences.Editor editor;
    /**
     * Each day box is stored under a numbered key: monday checkbox1, tuesday checkbox2, wednesday
     * checkbox3, friday checkbox4, saturday checkbox5. There is no thursday box, so the key
     * numbers do not follow weekday order.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;

    /**
     * Staging values that loadCheckboxStates fills and applyCheckboxStates copies into the
     * widgets; saves read the widgets directly, not these fields.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Holds whole-star ratings only, because the step size is set to 1 below and the stored value
     * is an int.
     */
    RatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned for the fragment manager to
        // attach rather than added to container here.
        View view = inflater.inflate(R.layout.beg_level1_week4, container, false);
        mondayCheckBox = view.findViewById(R.id.checkBox_beg1wk4_monday);
        tuesdayCheckBox = view.findViewById(R.id.checkBox_beg1wk4_Tuesday);
        wednesdayCheckBox = view.findViewById(R.id.checkBox_beg1wk4_wednesday);
        fridayCheckBox = view.findViewById(R.id.checkBox_beg1wk4_friday);
        saturdayCheckBox = view.findViewById(R.id.checkBox_beg1wk4_saturday);
        ratingBar = view.findViewById(R.id.ratingBar_b1w4);
        ratingBar.setOnRatingBarChangeListener(this);

        // Must be assigned before setRating two lines down, because the listener registered above
        // may fire on that call and it reads preferences.
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // A missing key gives 0, which is an empty bar on a first visit; the int is widened to
        // float, so a stored 3 becomes 3.0 stars.
        float firebaseRating = preferences.getInt("BEGINNER_LEVEL1_WEEK4_RATING", 0);
        ratingBar.setRating(firebaseRating);
        // With step 1, a user drag snaps to whole stars, so the (int) cast in onRatingChanged
        // drops nothing; with a step of 0.5, a rating of 3.5 would be saved as 3.
        ratingBar.setStepSize(1);

        // Launches Fitnessprograms_Disclaimer over the host; getActivity() is read at click time,
        // while the fragment is attached.
        ImageView equipreq_btn = view.findViewById(R.id.equipreq_btn_beg1);
        equipreq_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent fitnessprograms_disclaimer = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(fitnessprograms_disclaimer);
            }
        });

        // Several icons share one target class, such as the push-up and band-pull icons. Each
        // listener builds its explicit Intent only when tapped.
        ImageButton bandpulls1 = view.findViewById(R.id.bandpullsicon);
        ImageButton iso1 = view.findViewById(R.id.isoicon);
        ImageButton bandpulls2 = view.findViewById(R.id.bandpullsicon2);
        ImageButton pushups1 = view.findViewById(R.id.pushupicon);
        ImageButton deadhang1 = view.findViewById(R.id.deadhangicon);
        ImageButton barkneeraises1 = view.findViewById(R.id.barknee);
        ImageButton plank1 = view.findViewById(R.id.plankicon);
        ImageButton situps1 = view.findViewById(R.id.situpsicon);
        ImageButton squats1 = view.findViewById(R.id.squatsicon);
        ImageButton lunges1 = view.findViewById(R.id.lungesicon);
        ImageButton wallsit1 = view.findViewById(R.id.wallsiticon);
        ImageButton bulgarianlunge1 = view.findViewById(R.id.bulgarianicon);
        ImageButton jumpingsquats1 = view.findViewById(R.id.jumpingsquatsicon);
        ImageButton broadjumps1 = view.findViewById(R.id.leapfrogsicon);
        ImageButton pushups2 = view.findViewById(R.id.pushupicon2);
        ImageButton dips1 = view.findViewById(R.id.dips);
        ImageButton widepushups1 = view.findViewById(R.id.widepushupicon);
        ImageButton foamroll1 = view.findViewById(R.id.foamicon);
        ImageButton pushups3 = view.findViewById(R.id.pushupicon);
        ImageButton bandpulls3 = view.findViewById(R.id.bandpullsicon);
        ImageButton iso2 = view.findViewById(R.id.isoicon2);
        ImageButton situps2 = view.findViewById(R.id.situpsicon2);
        ImageButton romantwists1 = view.findViewById(R.id.romantwistsicon);
        ImageButton floorlegraises1 = view.findViewById(R.id.floorraises);
        ImageButton sideplank1 = view.findViewById(R.id.sideplank);
        ImageButton squats2 = view.findViewById(R.id.squatsicon2);
        ImageButton lunges2 = view.findViewById(R.id.lungesicon2);
        ImageButton jumpingsquats2 = view.findViewById(R.id.jumpingsquatsicon2);
        ImageButton jumplungesicon = view.findViewById(R.id.jumpinglungesicon);
        ImageButton foamroll2 = view.findViewById(R.id.foamicon2);

        // Every listener from here on follows one pattern: build an explicit Intent from the host
        // activity to one Youtube_ activity class and start it. Adding an exercise means looking
        // up its icon above and copying one block with the new class.
        bandpulls1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bandpulls = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(bandpulls);
            }
        });
        iso1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iso = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(iso);
            }
        });
        bandpulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bandpulls = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(bandpulls);
            }
        });
        pushups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pushups = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(pushups);
            }
        });
        deadhang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent deadhang = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(deadhang);
            }
        });
        barkneeraises1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent barkneeraises = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(barkneeraises);
            }
        });
        plank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent plank = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(plank);
            }
        });
        situps1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent situps = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(situps);
            }
        });
        squats1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent situps = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(situps);
            }
        });
        lunges1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lunges = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(lunges);
            }
        });
        jumpingsquats1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent jumpingsquats = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(jumpingsquats);
            }
        });
        wallsit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wallsit = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(wallsit);
            }
        });
        bulgarianlunge1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bulgarianlunge = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(bulgarianlunge);
            }
        });
		broadjumps1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent broadjumps= new Intent(getActivity(), Youtube_Broadjumps.class);
                startActivity(broadjumps);
            }
        });
        pushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pushups = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(pushups);
            }
        });
        dips1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pushups = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(pushups);
            }
        });
        widepushups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent widepushups = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(widepushups);
            }
        });
        foamroll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent foamroll = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamroll);
            }
        });
        pushups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pushups = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(pushups);
            }
        });
        situps2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent situps = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(situps);
            }
        });
        bandpulls3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bandpulls = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(bandpulls);
            }
        });
        iso2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iso = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(iso);
            }
        });
        romantwists1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent romantwists = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(romantwists);
            }
        });
        floorlegraises1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent floorlegraises = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(floorlegraises);
            }
        });
        sideplank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sideplank = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(sideplank);
            }
        });
        squats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent squats = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(squats);
            }
        });
        jumpingsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent jumpingsquats = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(jumpingsquats);
            }
        });
        jumplungesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent jumplungesicon = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(jumplungesicon);
            }
        });
        lunges2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lunges = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(lunges);
            }
        });
        foamroll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent foamroll2 = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamroll2);
            }
        });

        // Registered before loadCheckboxStates and applyCheckboxStates, so restoring the saved
        // states fires onCheckedChanged and saves them again.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        loadCheckboxStates();
        // Each setChecked that changes a box triggers saveCheckboxStates, which writes all five
        // current widget states. Partway through, boxes not yet applied are written as they stand.
        // The save after the last changed box sees every box restored, so the stored values end up
        // equal to the loaded ones. For example, with monday and tuesday saved as true, applying
        // monday saves (true,false,...) and applying tuesday then saves (true,true,...).
        applyCheckboxStates();

        // The returned view becomes the fragment's view; the checkbox and rating fields keep
        // references to its widgets.
        return view;
    }


    /**
     * The box and its new state are ignored and the whole set is rewritten from the widgets, which
     * lets one handler cover all five boxes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxStates();
    }

    /**
     * Runs for user drags and possibly for the restore in onCreateView, because the listener is
     * set before setRating there. fromUser is not checked, so both cases store a value.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        editor = preferences.edit();
        // Truncates toward zero; with step size 1, ratings arrive as whole numbers, so 4.0 becomes
        // 4.
        int intRating = (int) rating;
        // This is the same key that onCreateView reads with getInt. Storing it with putFloat
        // instead would make that getInt throw ClassCastException.
        editor.putInt("BEGINNER_LEVEL1_WEEK4_RATING", intRating);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after it sees the new value.
        editor.apply();
    }

    /**
     * getBoolean defaults to false, so a first visit with no saved keys leaves every box
     * unchecked.
     */
    public void loadCheckboxStates() {
        // Load previously-saved values from SharedPreferences.
        mondayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK4_checkbox1", false);
        tuesdayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK4_checkbox2", false);
        wednesdayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK4_checkbox3", false);
        fridayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK4_checkbox4", false);
        saturdayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK4_checkbox5", false);

    }

    /**
     * Called on every checkbox change, including those made by applyCheckboxStates. It reads live
     * widget states, so it must only run after onCreateView has set the checkbox fields.
     */
    public void saveCheckboxStates() {
        // Save the checkbox states
        editor = preferences.edit();
        // Values are taken from the widgets, not from the staging fields, so the stored states
        // match what the screen shows.
        editor.putBoolean("BEGINNER_LEVEL1_WEEK4_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK4_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK4_checkbox3", wednesdayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK4_checkbox4", fridayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK4_checkbox5", saturdayCheckBox.isChecked());

        // Check if all checkboxes are checked
        boolean[] checkboxStates = {
                mondayCheckBox.isChecked(),
                tuesdayCheckBox.isChecked(),
                wednesdayCheckBox.isChecked(),
                fridayCheckBox.isChecked(),
                saturdayCheckBox.isChecked()
        };

        // Counts checked boxes; "done" requires all five. For example, four of five checked stores
        // false, so unticking any box clears a completed week.
        int checkedCount = 0;
        for (boolean state : checkboxStates) {
            if (state) {
                checkedCount++;
            }
        }

        if (checkedCount == 5) {
            // All checkboxes are checked
            editor.putBoolean("BEGINNER_LEVEL1_WEEK4_done", true);
        } else {
            // Not all checkboxes are checked
            editor.putBoolean("BEGINNER_LEVEL1_WEEK4_done", false);
        }

        // One apply() commits the five states and the done flag together, so the flag never
        // disagrees with the boxes in memory.
        editor.apply();
    }

    /**
     * setChecked fires onCheckedChanged only when a box's state actually changes, so a box already
     * matching its saved value causes no save.
     */
    public void applyCheckboxStates() {
        // Update the UI with the loaded values.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }

}
