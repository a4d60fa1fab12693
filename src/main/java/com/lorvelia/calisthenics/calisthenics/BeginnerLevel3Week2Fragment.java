/*
 * Shows one week of a training plan. It restores and saves a rating and five day checkboxes in the
 * "sharedPrefs" preferences file, and opens a video activity from each exercise icon. onCreateView
 * first assigns prefs, then reads the saved booleans into the fields with loadCheckboxStates, and
 * only then pushes them onto the views with applyCheckedStates. Because this fragment is already
 * the checkbox listener by then, every checkbox change, from code or from the user, goes through
 * onCheckedChanged to saveCheckboxStates. saveCheckboxStates rewrites all five day keys and the
 * week's done flag. Rating changes are stored separately by onRatingChanged.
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

public class BeginnerLevel3Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Assigned in onCreateView before the saved values are loaded, and read again by both save
     * paths, so neither callback may run before onCreateView has set it.
     */
    SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every save rather than kept between saves.
     */
    SharedPreferences.Editor prefsEditor;
    RatingBar ratingBar;

    private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, fridayCheckBox, saturdayCheckBox;
    /**
     * Hold the loaded values between loadCheckboxStates and applyCheckedStates, so applying does
     * not depend on preferences that change while it runs.
     */
    private boolean checkbox1Checked, checkbox2Checked, checkbox3Checked, checkbox4Checked, checkbox5Checked;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attach false because the fragment attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.beg_level3_week2, container, false);

        mondayCheckBox = rootView.findViewById(R.id.checkBox_beg3wk2_monday);
        tuesdayCheckBox = rootView.findViewById(R.id.checkBox_beg3wk2_Tuesday);
        wednesdayCheckBox = rootView.findViewById(R.id.checkBox_beg3wk2_wednesday);
        fridayCheckBox = rootView.findViewById(R.id.checkBox_beg3wk2_friday);
        saturdayCheckBox = rootView.findViewById(R.id.checkBox_beg3wk2_saturday);

        ratingBar = rootView.findViewById(R.id.ratingBar_b3w2);

        // The listener is registered before prefs is assigned, but setRating runs only after the
        // assignment, so any callback it triggers has preferences to write to.
        ratingBar.setOnRatingBarChangeListener(this);

        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // A missing key gives 0, so a week that was never rated shows no stars.
        int ratingValue = prefs.getInt("BEGINNER_LEVEL3_WEEK2_RATING", 0);
        ratingBar.setRating(ratingValue);

        // Whole-star steps match the int that onRatingChanged stores.
        ratingBar.setStepSize(1.0f);


        //Equipment needed button
        ImageView showDlgBtn = rootView.findViewById(R.id.equipreq_btn_beg1);
        // Every layout id looked up in this method must exist in beg_level3_week2, because a
        // missing one returns null and the next setOnClickListener call throws.
        showDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the activity with no extras, like each button listener below.
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });


        //Youtube link buttons for the exercises
        final ImageButton PullupsButton = rootView.findViewById(R.id.pullups);
        final ImageButton IsoDeadhangsbutton = rootView.findViewById(R.id.isoicon);
        final ImageButton DipsButton = rootView.findViewById(R.id.dips);

        final ImageButton PullupsButton2 = rootView.findViewById(R.id.pullups2);
        final ImageButton IsoDeadhangsbutton20 = rootView.findViewById(R.id.isoicon20);
        final ImageButton DipsButton20 = rootView.findViewById(R.id.dips20);

        final ImageButton PushupsButton = rootView.findViewById(R.id.pushupicon);
        final ImageButton deadhangButton = rootView.findViewById(R.id.deadhangicon);
        final ImageButton diamondpushups1button = rootView.findViewById(R.id.diamond_pushupsicon);

        final ImageButton weightedsquatsButton = rootView.findViewById(R.id.weightedsquats);
        final ImageButton squatsButton = rootView.findViewById(R.id.squatsicon);
        final ImageButton calfraisesButton2 = rootView.findViewById(R.id.calfraisesicon);
        final ImageButton DipsButton2 = rootView.findViewById(R.id.dips2);
        final ImageButton diamondpushups2button = rootView.findViewById(R.id.diamond_pushups2);
        final ImageButton widepushupButton2 = rootView.findViewById(R.id.widepushupicon);
        final ImageButton situpsButton2 = rootView.findViewById(R.id.situpsicon2);
        final ImageButton floorlegraises = rootView.findViewById(R.id.floorraises);
        final ImageButton romantwistsButton2 = rootView.findViewById(R.id.romantwistsicon);
        final ImageButton plankbutton = rootView.findViewById(R.id.plankicon);
        final ImageButton foamrollButton1 = rootView.findViewById(R.id.foamicon);

        final ImageButton pullupsbutton11 = rootView.findViewById(R.id.chinups);
        final ImageButton dipsbutton11 = rootView.findViewById(R.id.dips3);
        final ImageButton pushupsbutton11 = rootView.findViewById(R.id.pushupicon2);
        final ImageButton isodeadhangbutton11 = rootView.findViewById(R.id.isoicon2);
        final ImageButton weightedlungesbutton1 = rootView.findViewById(R.id.weightedlunges);
        final ImageButton lungesbutton1 = rootView.findViewById(R.id.lungesicon);
        final ImageButton onelegglutebutton1 = rootView.findViewById(R.id.oneleg_glute);
        final ImageButton glutesbutton1 = rootView.findViewById(R.id.glutebridges);
        final ImageButton jumpingsquatsbutton1 = rootView.findViewById(R.id.jumpingsquatsicon);
        final ImageButton calfraisesbutton2 = rootView.findViewById(R.id.calfraisesicon2);
        final ImageButton foamrollbutton2 = rootView.findViewById(R.id.foamicon2);


        PullupsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        DipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });


        PullupsButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        DipsButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        PushupsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        deadhangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        IsoDeadhangsbutton.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        IsoDeadhangsbutton20.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        diamondpushups1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });


        calfraisesButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        squatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        weightedsquatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        diamondpushups2button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });


        DipsButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        floorlegraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });


        plankbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        romantwistsButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });


        situpsButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        widepushupButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });


        foamrollButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });


        pullupsbutton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button with id chinups opens the chin-up activity, not the pull-up one.
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        dipsbutton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });


        isodeadhangbutton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        pushupsbutton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });


        calfraisesbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        glutesbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_GluteBridges.class);
                startActivity(intent);
            }
        });

        jumpingsquatsbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        lungesbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        onelegglutebutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_Glutebridges.class);
                startActivity(intent);
            }
        });

        weightedlungesbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        foamrollbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });


        // One listener serves all five boxes, and it must be registered before applyCheckedStates
        // so that restoring the boxes also saves them.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);


        // Load the saved state of the checkboxes
        loadCheckboxStates();

        // Set the checked state of the checkboxes
        applyCheckedStates();


        return rootView;
    }


    /**
     * Ignores which box changed and its new value, and saves the current state of all five views
     * instead.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Save the updated state of the checkboxes
        saveCheckboxStates();
    }


    /**
     * The fromUser flag is ignored, so programmatic changes are stored too. The cast truncates the
     * rating, so 3.5 would be stored as 3, although the whole-star step keeps user ratings whole.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {

        prefsEditor = prefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL3_WEEK2_RATING", (int) rating);
        // apply writes asynchronously, so a read straight after this call in the same process
        // still sees the new value in memory.
        prefsEditor.apply();

    }


    /**
     * Each key defaults to false when absent. Key numbers 1 to 5 map to Monday, Tuesday,
     * Wednesday, Friday and Saturday, so checkbox4 is Friday.
     */
    public void loadCheckboxStates() {
        checkbox1Checked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK2_checkbox1", false);
        checkbox2Checked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK2_checkbox2", false);
        checkbox3Checked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK2_checkbox3", false);
        checkbox4Checked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK2_checkbox4", false);
        checkbox5Checked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK2_checkbox5", false);
    }


    /**
     * Writes the five day keys in the same order as loadCheckboxStates reads them, so swapping a
     * line here would cross-wire two days.
     */
    public void saveCheckboxStates() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK2_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK2_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK2_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK2_checkbox5", saturdayCheckBox.isChecked());

        // Count the checked checkboxes; the week is done when all five are checked
        boolean[] checkboxStares = new boolean[]{mondayCheckBox.isChecked(),tuesdayCheckBox.isChecked(),wednesdayCheckBox.isChecked(),
                fridayCheckBox.isChecked(),saturdayCheckBox.isChecked()};

        // For example, Monday, Tuesday and Friday checked gives 3, which stores done as false.
        // Only 5 stores true.
        int currentchecked = 0;
        for(int i = 0; i < 5; i ++){
            if(checkboxStares[i]){
                currentchecked++;
            }
        }


        // The done flag is rewritten on every save, so unchecking any box clears it again.
        if (currentchecked == 5) {
            prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK2_done", true);
        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK2_done", false);
        }

        // A single apply commits all six keys together, so the done flag is never written without
        // the day keys it was computed from.
        prefsEditor.apply();
    }


    /**
     * Each setChecked that changes a box fires onCheckedChanged, so this method also saves.
     */
    public void applyCheckedStates() {
        mondayCheckBox.setChecked(checkbox1Checked);
        tuesdayCheckBox.setChecked(checkbox2Checked);
        wednesdayCheckBox.setChecked(checkbox3Checked);
        fridayCheckBox.setChecked(checkbox4Checked);
        saturdayCheckBox.setChecked(checkbox5Checked);
    }
}
