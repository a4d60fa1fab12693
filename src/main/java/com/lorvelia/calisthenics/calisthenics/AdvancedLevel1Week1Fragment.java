/*
 * Shows one week of an advanced training plan and keeps the user's progress on it in the app's
 * "sharedPrefs" preferences file. onCreateView inflates the week layout, restores the saved star
 * rating and the five day checkboxes, and wires each exercise image button to start its own
 * activity through an explicit Intent. The fragment itself listens to the checkboxes and the
 * rating bar. Every checkbox change rewrites all five day flags and every rating change rewrites
 * the rating, so the stored values follow the screen without a separate save step. The prefs field
 * must be set before any listener can fire, because both callbacks write through it.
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
 * Acts as its own listener for the five checkboxes and the rating bar, so onCheckedChanged and
 * onRatingChanged receive events from views registered in onCreateView; neither callback checks
 * which view fired, since each rewrites its whole group of keys.
 */
public class AdvancedLevel1Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Preferences file "sharedPrefs" in private mode, opened in onCreateView; both listener
     * callbacks and loadCheckboxStates go through it, so none of them may run before it is
     * assigned.
     */
    private SharedPreferences prefs;
    /**
     * Holds the most recent editor only; each save method replaces it with a fresh prefs.edit()
     * instead of reusing an earlier one.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Day checkboxes in the fixed order Monday, Tuesday, Wednesday, Thursday, Saturday, which
     * matches the preference key suffixes checkbox1 to checkbox5 in the load and save methods.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, thursdayCheckBox, saturdayCheckBox;

    /**
     * Values read from preferences by loadCheckboxStates and held here until applyCheckboxStates
     * pushes them onto the checkboxes; they are not updated when the user ticks a box afterwards.
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, thursdayChecked, saturdayChecked;

    /**
     * Package-private view field; onRatingChanged receives the bar as a parameter with the same
     * name, which shadows this field inside that method.
     */
    RatingBar ratingBar;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout's root use its layout
        // parameters.
        View fragmentContentAdvLevel1 = inflater.inflate(R.layout.adv_level1_week1, container, false);

        //Checkboxes
        mondayCheckBox = (CheckBox) fragmentContentAdvLevel1.findViewById(R.id.checkBox_adv1wk1_monday);
        tuesdayCheckBox = (CheckBox) fragmentContentAdvLevel1.findViewById(R.id.checkBox_adv1wk1_Tuesday);
        wednesdayCheckBox = (CheckBox) fragmentContentAdvLevel1.findViewById(R.id.checkBox_adv1wk1_Wednesday);
        thursdayCheckBox = (CheckBox) fragmentContentAdvLevel1.findViewById(R.id.checkBox_adv1wk1_thursday);
        saturdayCheckBox = (CheckBox) fragmentContentAdvLevel1.findViewById(R.id.checkBox_adv1wk1_saturday);
        //btnDisclaimer
        ImageView btnDisclaimer= (ImageView)  fragmentContentAdvLevel1.findViewById(R.id.equipreq_btn_beg1);
        // The disclaimer icon is an ImageView rather than a button, but any view accepts a click
        // listener; each tap starts the Fitnessprograms_Disclaimer activity with the host activity
        // as the Intent's Context.
        btnDisclaimer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });
        //ratingBar
        ratingBar = (RatingBar) fragmentContentAdvLevel1.findViewById(R.id.ratingBar_a1w1);
        // The listener is attached before setRating runs below, so restoring the saved value can
        // also reach onRatingChanged; that is why prefs is assigned on the next line, before the
        // rating is read and set.
        ratingBar.setOnRatingBarChangeListener(this);
        // A missing rating key yields 0, which shows no stars on first use. setStepSize(1) then
        // keeps user changes to whole stars, so the int cast in onRatingChanged loses nothing: a
        // three-star touch gives 3.0f and stores 3.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        //A1W1 RATING
        int Advancedlevel1week1rating = prefs.getInt("ADVANCED_LEVEL1_WEEK1_RATING", 0);
        //Load previous rating.
        ratingBar.setRating(Advancedlevel1week1rating);
        //Rating steps to go up by.
        ratingBar.setStepSize(1);


        //MONDAY Imagebutton
        ImageButton btnMonWeightedMuscleup = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.mon_weightedmuscleup); ImageButton btnMonWeightedMuscleup3 = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.mon_weightedmuscleup3); ImageButton btnMonWeightedpullups = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.mon_weightedpulls);
        // Every lookup is cast to ImageButton, so each id must name an ImageButton in
        // adv_level1_week1 or the cast throws ClassCastException when the view is created.
        ImageButton btnMonswordbarDips = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.mon_sbd); ImageButton btnMonNormalMuscleups = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.mon_muscleup);ImageButton btnMonHandstandPushups = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.mon_handstandpushups);
        // Front lever rows share the Youtube_Frontlever target with the Thursday and Saturday
        // front lever buttons.
        ImageButton btnMonFrontleverRows = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.mon_frontlever);
        //TUESDAY IMAGEBUTTON
        ImageButton btnTuesWeighedSquats = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.tues_weightedsquats); ImageButton btnTuesWeighedSquats2 = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.tues_weightedsquats2); ImageButton btnTuesPistolSquats = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.tues_pistolsquats);
        //WEDNESDAY IMAGEBUTTON
        ImageButton btnWedWeightedPulls = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.wed_weightedpulls); ImageButton btnWedWeightedDips = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.wed_weighteddips);
        // Wednesday pairs weighted and unweighted pull-ups and dips; each of the four ids gets its
        // own listener further down.
        ImageButton btnWedPull = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.wed_pulls);ImageButton btnWedDip = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.wed_dips);
        //THURSDAY IMAGEBUTTON
        ImageButton btnThursHandstandPushups = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.thurs_handstandpushups); ImageButton btnThursRaisedPikes = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.thurs_raisedpikes); ImageButton btnThursFrontlever = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.thurs_frontlever);
        // The knee tuck raise view is looked up by the id thurs_frontleverraises; its listener
        // below starts Youtube_Kneetuck_Raises.
        ImageButton btnThurskneetuckRaises = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.thurs_frontleverraises); ImageButton btnThurs_Backlever = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.thurs_backlever);
        ImageButton btnThurs_Lsit = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.thurs_lsit); ImageButton btnThurs_Toestobar = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.thurs_toestobar);
        // foamicon belongs to the Thursday section and foamicon2 to Saturday; both end up opening
        // the same foam rolling activity.
        ImageButton btnFoamicon = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.foamicon);

        //SATURDAY IMAGEBUTTON
        ImageButton btnSatNormal_Pullup = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_pulls); ImageButton btnSatNormal_Muscleups = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_muscleups);
        ImageButton btnSatNormal_sbdips = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_sbd); ImageButton btnSatNormal_sweighted_pulls = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_weightedpulls);
        ImageButton btnSatNormal_weighteddips = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_weighteddips); ImageButton btnSatNormal_frontlever = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_frontlever);
        ImageButton btnSatNormal_lsit = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_lsit);ImageButton btnSatNormaltoestobar = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.sat_toestobar);
        ImageButton btnSatFoamicon = (ImageButton) fragmentContentAdvLevel1.findViewById(R.id.foamicon2);

        //Next we need to handle the event when the user clicks each of these buttons below.
        //monday imagebuttons
        btnMonFrontleverRows.setOnClickListener(new View.OnClickListener() {
            // Each tap builds a new explicit Intent naming the target class, with no extras, so
            // the started activity receives nothing about which day or button was tapped.
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(intent);
            }
        });
        btnMonHandstandPushups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(intent);
            }
        });
        btnMonNormalMuscleups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
                btnMonswordbarDips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        btnMonWeightedMuscleup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });
        // The second weighted muscle-up button repeats the first one's target, so both Monday
        // entries open Youtube_Weighted_Muscleup.
        btnMonWeightedMuscleup3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });
        btnMonWeightedpullups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });
        //tuesday imagebuttons
        btnTuesPistolSquats.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(intent);
            }
        });
        btnTuesWeighedSquats.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        // As with the Monday muscle-up pair, both weighted squat buttons start
        // Youtube_Weighted_Squats.
        btnTuesWeighedSquats2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        //wednesday imagebuttons.
        btnWedDip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        btnWedPull.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        btnWedWeightedDips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });
        btnWedWeightedPulls.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });
        //thursday imagebuttons
        btnThurs_Backlever.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Backlever.class);
                startActivity(intent);
            }
        });
        btnThursFrontlever.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(intent);
            }
        });
        btnThurskneetuckRaises.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });
        btnThursHandstandPushups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(intent);
            }
        });
        btnThurs_Lsit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        btnThursRaisedPikes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(intent);
            }
        });
        btnThurs_Toestobar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });
        //Foam rolling Youtube button
        btnFoamicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        // The Saturday listeners reuse activity classes already bound to Monday to Thursday
        // buttons; no Saturday exercise has a target class of its own.
        btnSatNormal_frontlever.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(intent);
            }
        });
        btnSatNormal_lsit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        btnSatNormal_Muscleups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        btnSatNormal_Pullup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        btnSatNormal_sbdips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        btnSatNormaltoestobar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(intent);
            }
        });
        btnSatNormal_weighteddips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });
        btnSatNormal_sweighted_pulls.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });
        // Uses the Saturday view foamicon2, but the same Youtube_Foamroll target as the Thursday
        // foamicon.
        btnSatFoamicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        //note: Disclaimer has already been implemented above already.


        //Checkboxes.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);


        // Listeners are attached before restoring, so each setChecked in applyCheckboxStates that
        // changes a box calls onCheckedChanged and then saveCheckboxStates, which writes all five
        // keys. Loading first puts the stored flags into fields before those intermediate saves
        // run. Example: with Monday and Tuesday stored true, ticking Monday saves Tuesday as
        // false, then ticking Tuesday saves it true again, so the final stored state matches.
        loadCheckboxStates();
        // A box already in its stored state is left as is by setChecked and fires no listener, so
        // it triggers no write.
        applyCheckboxStates();



        // The returned view becomes the fragment's view; the checkbox and rating bar fields keep
        // references to its children.
        return fragmentContentAdvLevel1;
    }//END OF ONCREATEVIEW METHOD

    /**
     * Called for any of the five boxes; it ignores isChecked and which box fired, and writes the
     * current state of every box, so one handler keeps all five keys in step.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        saveCheckboxStates();

        buttonView.getId();
    }//END OF ONCHECKEDCHANGED



    /**
     * Also runs when the rating is changed in code, with fromUser false, and stores the value
     * either way. The cast truncates toward zero, so 2.5f would become 2, but with a step size of
     * 1 user ratings arrive as whole numbers.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // apply() updates the in-memory preferences at once, so a following getInt on the same
        // file already sees the new rating even before the disk write finishes.
        prefsEditor = prefs.edit();
        //A1W1 RATING
        prefsEditor.putInt("ADVANCED_LEVEL1_WEEK1_RATING", (int) rating);
        //apply() is used so it saves in the background
        prefsEditor.apply();
    }//END OF ONRATINGCHANGED

    /**
     * Reads only into fields and touches no views, so it needs prefs but not the checkboxes;
     * absent keys default to false, which leaves every day unticked on first launch.
     */
    public void loadCheckboxStates() {
        mondayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK1_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK1_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK1_checkbox3", false);
        thursdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK1_checkbox4", false);
        saturdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK1_checkbox5", false);
    }//END OF LOADCHECKBOXSTATES

    /**
     * Reads the live checkbox states, not the boolean fields, so it saves what the screen shows;
     * all five keys go through one editor and one apply, so they are committed together.
     */
    public void saveCheckboxStates() {
        prefsEditor = prefs.edit();
        // Key numbers follow the order of the day list, not the weekday: checkbox5 holds Saturday
        // and there is no Friday key.
        prefsEditor.putBoolean("ADVANCED_LEVEL1_WEEK1_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL1_WEEK1_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL1_WEEK1_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL1_WEEK1_checkbox4", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("ADVANCED_LEVEL1_WEEK1_checkbox5", saturdayCheckBox.isChecked());
        prefsEditor.apply();

    }//END OF SAVECHECKBOXSTATES

    /**
     * Must follow loadCheckboxStates; called before it, every box would be set from the fields'
     * default of false and those false values would be saved through the listeners.
     */
    public void applyCheckboxStates() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }//END OF APPLYCHECKBOXSTATES




}//END OF ADV LEVEL1 WEEK1 FRAGMENT
