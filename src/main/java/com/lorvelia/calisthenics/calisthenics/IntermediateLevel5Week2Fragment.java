/*
 * Shows one week's six-day workout plan. Each exercise button opens its demo screen, and a
 * RatingBar and six day checkboxes keep their state in the "sharedPrefs" preferences file.
 * onCreateView binds the views, restores the saved rating and wires every button. It then
 * registers this fragment as listener for the boxes before loadCheckBoxStates reads the saved
 * flags into fields and applyCheckBoxStates pushes them onto the boxes. Any checkbox change runs
 * saveCheckBoxStates, which rewrites all six day keys and a week-done flag that is true only when
 * every box is ticked, while rating changes go straight to their own key as a whole number.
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
 * Acts as its own listener for both the checkboxes and the rating bar, so a single callback serves
 * all six boxes.
 */
public class IntermediateLevel5Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
        RatingBar.OnRatingBarChangeListener {

    /**
     * Opened in onCreateView before setRating and before any checkbox listener can fire; both
     * callbacks and loadCheckBoxStates read or write through it.
     */
    private SharedPreferences prefs;
    /**
     * Shared by both save paths; each one reassigns it from prefs.edit() before writing, so no
     * pending edit is carried from one call to the next.
     */
    private SharedPreferences.Editor editor;
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    /**
     * Package-private unlike the other views; onRatingChanged receives a parameter of the same
     * name that shadows this field.
     */
    RatingBar ratingBar;
    /**
     * Staging copies of the six saved flags, filled by loadCheckBoxStates and consumed by
     * applyCheckBoxStates; later user ticks do not update them.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.int_level5_week2, container, false);
        // Monday to Saturday, in this order, pair with the stored keys checkbox1 to checkbox6 used
        // by the load and save methods.
        mondayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk2_monday);
        tuesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk2_Tuesday);
        wednesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk2_wednesday);
        thursdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk2_thursday);
        fridayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk2_friday);
        saturdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_int5wk2_Saturday);

        //DISCLAIMER
        ImageView equipreqbtn = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);
        // Tapping the equipment image opens the disclaimer screen; the view is only given a click
        // listener.
        equipreqbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        //RATING STUFF
        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_i5w2);
        // The listener is attached before the stored rating is set, so setRating below can also
        // call onRatingChanged, which writes the same value back; prefs is assigned first so that
        // callback finds it ready.
        ratingBar.setOnRatingBarChangeListener(this);

        //RETRIEVE LAST RATING, SET THE RATING BAR
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // A missing key gives 0, so a week never rated shows an empty bar; the stored value is the
        // truncated int written by onRatingChanged, e.g. 3.0 stars kept as 3.
        int ratingFromSharedPref = prefs.getInt("INTERMEDIATE_LEVEL5_WEEK2_RATING", 0);
        ratingBar.setRating(ratingFromSharedPref);
        // A step size of 1 limits user input to whole stars, so the (int) cast in onRatingChanged
        // drops nothing for ratings the user sets.
        ratingBar.setStepSize(1);
        //END RATING


        ImageButton weightedMuscleupBtn = (ImageButton) rootView.findViewById(R.id.mon_weightedmuscleup);
        // Each of these locals is used only to attach a click listener; none is kept in a field
        // once onCreateView returns.
        ImageButton normalMuscleupBtn = (ImageButton) rootView.findViewById(R.id.mon_muscleup);
        ImageButton weightedMuscleupBtn2 = (ImageButton) rootView.findViewById(R.id.mon_weightedmuscleup2);
        ImageButton normalMuscleupBtn2 = (ImageButton) rootView.findViewById(R.id.mon_muscleup2);
        ImageButton transDipsBtn = (ImageButton) rootView.findViewById(R.id.mon_transdips);
        ImageButton chinupsBtn = (ImageButton) rootView.findViewById(R.id.mon_lsitchinups);
        ImageButton wallHandstandBtn = (ImageButton) rootView.findViewById(R.id.mon_wallhandstand);
        ImageButton raisedPikesBtn = (ImageButton) rootView.findViewById(R.id.mon_raisedpikes);
        ImageButton lsitBtn = (ImageButton) rootView.findViewById(R.id.mon_lsit);
        ImageButton toesbarBtn = (ImageButton) rootView.findViewById(R.id.mon_toestobar);
        ImageButton weightedsquatsBtn = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton weightedsquatsBtn2 = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton bulgarianBtn = (ImageButton) rootView.findViewById(R.id.tues_bulgarian);
        ImageButton oneLegCalfRaiseBtn = (ImageButton) rootView.findViewById(R.id.tues_onecalfraise);
        ImageButton ghrBtn = (ImageButton) rootView.findViewById(R.id.tues_ghr);
        ImageButton weightedpullsBtn = (ImageButton) rootView.findViewById(R.id.wed_weightedpulls);
        ImageButton muscleupsBtn = (ImageButton) rootView.findViewById(R.id.wed_muscleups);
        ImageButton weightedpullsBtn2 = (ImageButton) rootView.findViewById(R.id.wed_weightedpulls2);
        ImageButton isoBtn = (ImageButton) rootView.findViewById(R.id.wed_iso);
        ImageButton pullsBtn = (ImageButton) rootView.findViewById(R.id.wed_pulls);
        ImageButton bandedleversBtn = (ImageButton) rootView.findViewById(R.id.wed_bandedlevers);
        ImageButton dragonflagsBtn = (ImageButton) rootView.findViewById(R.id.wed_dragonflags);
        ImageButton kneetuckRaisesBtn = (ImageButton) rootView.findViewById(R.id.wed_frontleverraises);
        ImageButton backExtensionsBtn = (ImageButton) rootView.findViewById(R.id.thurs_backextensions);
        ImageButton dragonflagsBtn2 = (ImageButton) rootView.findViewById(R.id.thurs_dragonflags);
        ImageButton lsitBtn2 = (ImageButton) rootView.findViewById(R.id.thurs_lsit);
        ImageButton toesbarBtn2 = (ImageButton) rootView.findViewById(R.id.thurs_toestobar);
        ImageButton windshieldwipersBtn = (ImageButton) rootView.findViewById(R.id.thurs_windshield);
        ImageButton situpsBtn = (ImageButton) rootView.findViewById(R.id.thurs_situps);
        ImageButton plankBtn = (ImageButton) rootView.findViewById(R.id.thurs_plank);
        ImageButton weighteddipsBtn = (ImageButton) rootView.findViewById(R.id.fri_weighteddips);
        ImageButton muscleupsBtn2 = (ImageButton) rootView.findViewById(R.id.fri_muscleups);
        ImageButton weighteddipsBtn2 = (ImageButton) rootView.findViewById(R.id.fri_weighteddips2);
        ImageButton russiandipsBtn = (ImageButton) rootView.findViewById(R.id.fri_russiandips);
        ImageButton wallhandstandsBtn = (ImageButton) rootView.findViewById(R.id.fri_wallhandstands);
        ImageButton ringpushupsBtn = (ImageButton) rootView.findViewById(R.id.fri_ringpushes);
        ImageButton weightedSquatsBtn3 = (ImageButton) rootView.findViewById(R.id.sat_weightedsquats);
        ImageButton ghrBtn2 = (ImageButton) rootView.findViewById(R.id.sat_ghr);
        ImageButton weightedSquatsBtn4 = (ImageButton) rootView.findViewById(R.id.sat_weightedsquats2);
        ImageButton ghrBtn3 = (ImageButton) rootView.findViewById(R.id.sat_ghr2);
        // The foam roll icon sits outside the daily lists and is wired last, to its own demo
        // screen.
        ImageButton foamIcon = (ImageButton) rootView.findViewById(R.id.foamicon);


        //MUSCLEUPS
        normalMuscleupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button builds an explicit Intent naming one demo activity and starts it
                // from this fragment; the same pattern repeats for every button below.
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        // The second Monday muscle-up slot opens the same screen as the first, as do the Wednesday
        // and Friday muscle-up buttons.
        normalMuscleupBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        //L SIT
        lsitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });

        //L SIT CHINUPS
        chinupsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chin-up button has its own L-sit chin-up screen, separate from the plain
                // L-sit screen above.
                Intent intent = new Intent(getActivity(), Youtube_Lsit_Chinup.class);
                startActivity(intent);
            }
        });

        //RAISED PIKES
        raisedPikesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(intent);
            }
        });

        //TOES TO BAR
        toesbarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toesbarIntent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(toesbarIntent);
            }
        });

        //TRANS DIPS
        transDipsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent transDipsIntent = new Intent(getActivity(), Youtube_Trans_Dips.class);
                startActivity(transDipsIntent);
            }
        });

        //WALL HANDSTANDS
        wallHandstandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wallHandstandIntent = new Intent(getActivity(), Youtube_Wall_Handstands.class);
                startActivity(wallHandstandIntent);
            }
        });

        //WEIGHTED MUSCLEUPS
        weightedMuscleupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });

        // Both weighted muscle-up slots share one demo screen, just as the paired weighted squats,
        // pull-ups and dips further down do.
        weightedMuscleupBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });


        //BULGARIAN
        bulgarianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        //GHR
        ghrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Tuesday ghr button and both Saturday ghr buttons open this same screen.
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });

        //ONE LEG CALF RAISE
        oneLegCalfRaiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

        //WEIGHTED SQUATS
        weightedsquatsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        weightedsquatsBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        //BANDED LEVERS
        bandedleversBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Banded_Levers.class);
                startActivity(intent);
            }
        });

        //DRAGONFLAGS
        dragonflagsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });

        //KNEETUCK RAISES
        kneetuckRaisesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(intent);
            }
        });

        //ISOMETRICS
        isoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent isoIntent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(isoIntent);
            }
        });

        //MUSCLEUPS
        muscleupsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wednesday's muscle-up button uses the plain muscle-up demo, like the two Monday
                // plain muscle-up slots.
                Intent muscleupIntent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(muscleupIntent);
            }
        });

        //PULLUPS
        pullsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pullsIntent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(pullsIntent);
            }
        });

        //WEIGHTED PULLUPS
        weightedpullsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent weightedpullsIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(weightedpullsIntent);
            }
        });

        weightedpullsBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same target as weightedpullsBtn; only the layout slot it is attached to differs.
                Intent weightedpullsIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(weightedpullsIntent);
            }
        });

        //BACK EXTENSIONS
        backExtensionsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_BackExtensions.class);
                startActivity(intent);
            }
        });

        //DRAGONFLAGS
        dragonflagsBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Thursday reuses the Wednesday dragon flag screen, and its L-sit and toes-to-bar
                // buttons likewise reuse the screens Monday opens.
                Intent intent = new Intent(getActivity(), Youtube_Dragonflags.class);
                startActivity(intent);
            }
        });

        //L SIT
        lsitBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lsitIntent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(lsitIntent);
            }
        });

        //TOESTOBAR
        toesbarBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toesbarIntent = new Intent(getActivity(), Youtube_Toestobar.class);
                startActivity(toesbarIntent);
            }
        });

        //WINDSHIELD WIPERS
        windshieldwipersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Windshield_Wipers.class);
                startActivity(intent);
            }
        });

        //SITUPS
        situpsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        //PLANK
        plankBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        //WEIGHTED DIPS
        weighteddipsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        weighteddipsBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same target as weighteddipsBtn; only the layout slot differs.
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        //NORMAL MUSCLEUPS
        muscleupsBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        //RUSSIAN DIPS
        russiandipsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(intent);
            }
        });

        //WALL HANDSTANDS
        wallhandstandsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Friday's wall handstand button opens the same screen as Monday's.
                Intent wallHandstandIntent = new Intent(getActivity(), Youtube_Wall_Handstands.class);
                startActivity(wallHandstandIntent);
            }
        });

        //ring pushups
        ringpushupsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ringpushups.class);
                startActivity(intent);
            }
        });

        //weighted squats
        weightedSquatsBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saturday's four buttons alternate weighted squats and ghr, two of each, with
                // each pair sharing one screen.
                Intent moreintent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(moreintent);
            }
        });

        //ghr
        ghrBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreintent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(moreintent);
            }
        });

        weightedSquatsBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreintent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(moreintent);
            }
        });

        //ghr
        ghrBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreintent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(moreintent);
            }
        });

        // Foam Roll Demo
        foamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // One listener serves all six boxes; onCheckedChanged does not look at which box changed
        // and saves every box each time.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);
        //load and apply states on creation of fragment
        loadCheckBoxStates();
        // The listeners are already attached, so each setChecked here that flips a box runs
        // saveCheckBoxStates and writes all six keys from the boxes as they stand mid-apply.
        // loadCheckBoxStates has already copied every key into fields, so these partial writes do
        // not change what gets applied. After the last flip, any box not yet reached already
        // matches its loaded value, so the final save holds the full restored set; if nothing
        // flips, nothing is written.
        applyCheckBoxStates();

        return rootView;

    }//end onCreateView


    //CHECK BOX STUFF
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both arguments are ignored; a change to any box, whether made by the user or by
        // applyCheckBoxStates, rewrites the whole week.
        saveCheckBoxStates();
    }

    //RATING STUFF
    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Runs for user drags and for programmatic setRating alike. The float is truncated, so 2.0
        // stores 2, and apply() updates the in-memory prefs at once while writing to disk in the
        // background.
        editor = prefs.edit();
        editor.putInt("INTERMEDIATE_LEVEL5_WEEK2_RATING", (int) v);
        editor.apply();
    }

    //Load checkbox states
    public void loadCheckBoxStates() {
        // With defaults of false, a week never saved shows all six boxes unticked; the fields only
        // reach the screen once applyCheckBoxStates runs.
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox3", false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox4", false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox5", false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox6", false);
    }

    //Save checkbox states
    public void saveCheckBoxStates() {
        // Reads the live boxes rather than the loaded fields, so the save reflects exactly what is
        // on screen when it runs, including the mid-apply states during onCreateView.
        editor = prefs.edit();
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox3", wednesdayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox4", thursdayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox5", fridayCheckBox.isChecked());
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_checkbox6", saturdayCheckBox.isChecked());


        //checked state of each day
        boolean[] checkedArr = new boolean[6];
        // The same six isChecked values are read again here so they can be counted for the done
        // flag.
        checkedArr[0] = mondayCheckBox.isChecked();
        checkedArr[1] = tuesdayCheckBox.isChecked();
        checkedArr[2] = wednesdayCheckBox.isChecked();
        checkedArr[3] = thursdayCheckBox.isChecked();
        checkedArr[4] = fridayCheckBox.isChecked();
        checkedArr[5] = saturdayCheckBox.isChecked();

        //determine if all days are checked
        int counter = 0;
        // Counts ticked days; for example, Monday to Friday ticked and Saturday not gives 5.
        for (int i = 0; i < 6; i++) {
            if (checkedArr[i] == true) {
                counter++;
            }
        }

        //if all are checked, mark the done status as true
        if (counter == 6) {
            // Only a count of 6 marks the week done. The count of 5 from the example above takes
            // the else branch and writes false, so unticking any box clears a done flag set
            // earlier.
            editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_done", true);
        } else {
            editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK2_done", false);
        }


        // A single apply() commits the six day flags and the done flag together as one edit, so
        // the stored days and done flag always come from the same save.
        editor.apply();
    }

    //Apply checkbox states
    public void applyCheckBoxStates() {
        // Every box whose state actually changes here triggers a save of all six from the current
        // screen, so the Monday-to-Saturday order decides which partial states get written along
        // the way.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
} //end class
