/*
 * Shows one training week: five day checkboxes, a star rating and image buttons that each open the
 * activity for one exercise. The ticks and the rating are stored in the activity's private
 * "sharedPrefs" file under keys that start with INTERMEDIATE_LEVEL3_WEEK3_. onCreateView binds the
 * views and reads the stored rating. It then calls loadCheckboxState before restoreCheckboxes, so
 * every stored tick is held in a field before any box changes. After that, any tick change runs
 * saveCheckboxState, which rewrites all five ticks and a week-done flag, while a rating change
 * writes only the rating. Both writes use apply.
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
 * The fragment is its own listener for the boxes and the rating bar, so one onCheckedChanged
 * serves all five boxes and one onRatingChanged serves the bar.
 */
public class IntermediateLevel3Week3Fragment extends Fragment implements CheckBox.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Bound in onCreateView; the onRatingChanged parameter of the same name hides this field
     * inside that method.
     */
    RatingBar ratingBar;

    /**
     * Assigned in onCreateView before loadCheckboxState runs. Every read and write in this class
     * goes through it, so the state methods cannot run before onCreateView has set it.
     */
    private SharedPreferences prefs;
    /**
     * A fresh editor is taken from prefs on each save, so this field carries nothing between
     * calls.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * The boxes run Monday, Tuesday, Thursday, Friday, Saturday; that order maps them to keys
     * checkbox1 to checkbox5 and to slots 0 to 4 of the array in saveCheckboxState.
     */
    private CheckBox mondayBox;
    private CheckBox tuesdayBox;
    private CheckBox thursdayBox;
    private CheckBox fridayBox;
    private CheckBox saturdayBox;

    /**
     * Staging copies of the stored ticks: loadCheckboxState fills them and restoreCheckboxes
     * applies them. User ticks do not update them, so they only match storage as of the last load.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Before it returns, prefs must be assigned and all five boxes bound, because the listeners it
     * installs use both as soon as a box or the rating changes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.int_level3_week3, container, false);

        // Each box gets its listener before its stored state is restored, so the restore at the
        // end of this method also fires onCheckedChanged.
        mondayBox = (CheckBox) rootView.findViewById(R.id.checkBox_int3wk3_monday);
        mondayBox.setOnCheckedChangeListener(this);

        tuesdayBox = (CheckBox) rootView.findViewById(R.id.checkBox_int3wk3_Tuesday);
        tuesdayBox.setOnCheckedChangeListener(this);

        thursdayBox = (CheckBox) rootView.findViewById(R.id.checkBox_int3wk3_thursday);
        thursdayBox.setOnCheckedChangeListener(this);

        fridayBox = (CheckBox) rootView.findViewById(R.id.checkBox_int3wk3_friday);
        fridayBox.setOnCheckedChangeListener(this);

        saturdayBox = (CheckBox) rootView.findViewById(R.id.checkBox_int3wk3_saturday);
        saturdayBox.setOnCheckedChangeListener(this);


        // Opens Fitnessprograms_Disclaimer from the host activity; no extras are passed.
        ImageView equipreq = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);
        equipreq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent equipreq = new Intent(getActivity(),
                        Fitnessprograms_Disclaimer.class);
                startActivity(equipreq);
            }
        });

        // The listener is attached before the stored rating is set. For example, a stored 3 makes
        // setRating(3) call onRatingChanged with fromUser false, which writes 3 back unchanged; a
        // stored 0 changes nothing and fires no callback.
        ratingBar = (RatingBar)rootView.findViewById(R.id.ratingBar_i3w3);
        ratingBar.setOnRatingBarChangeListener(this);

        // MODE_PRIVATE limits the file to this app, and any code that opens "sharedPrefs" shares
        // it, so only the key prefix keeps this week's values apart.
        prefs = getActivity().getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);
        // Reads 0 stars when no rating has been stored yet.
        int ratingI3W3 = prefs.getInt("INTERMEDIATE_LEVEL3_WEEK3_RATING",0);
        ratingBar.setRating(ratingI3W3);
        // A step of 1 limits the user to whole stars, so the int cast in onRatingChanged loses
        // nothing: 4.0f is stored as 4.
        ratingBar.setStepSize(1);


        // Unlike the checkboxes, these buttons keep no state. Several lead to the same activity:
        // the four Monday muscle-up buttons and thursMuscleup2 all open Youtube_Normal_Muscleups.
        ImageButton monMuscleup = (ImageButton) rootView.findViewById(R.id.mon_muscleup);
        ImageButton monMuscleup2 = (ImageButton) rootView.findViewById(R.id.mon_muscleup2);
        ImageButton monMuscleup3 = (ImageButton) rootView.findViewById(R.id.mon_muscleup3);
        ImageButton monLsit = (ImageButton) rootView.findViewById(R.id.mon_lsit);
        ImageButton monMuscleup4 = (ImageButton) rootView.findViewById(R.id.mon_muscleup4);
        ImageButton monSbd = (ImageButton) rootView.findViewById(R.id.mon_sbd);
        ImageButton monWeightedpulls = (ImageButton) rootView.findViewById(R.id.mon_weightedpulls);
        ImageButton monPulls = (ImageButton) rootView.findViewById(R.id.mon_pulls);
        ImageButton monDragonflags = (ImageButton) rootView.findViewById(R.id.mon_dragonflags);
        ImageButton monPushups = (ImageButton) rootView.findViewById(R.id.mon_pushups);


        ImageButton tuesWeightedsquats = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton tuesWeightedsquats2 = (ImageButton) rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton tuesWeightedlunges = (ImageButton) rootView.findViewById(R.id.tues_weightedlunges);
        ImageButton tuesWindshield = (ImageButton) rootView.findViewById(R.id.tues_windshield);
        ImageButton tuesBackextensions = (ImageButton) rootView.findViewById(R.id.tues_backextensions);
        ImageButton tuesFrontleverraises = (ImageButton) rootView.findViewById(R.id.tues_frontleverraises);
        ImageButton foamicon = (ImageButton) rootView.findViewById(R.id.foamicon);

        ImageButton thursRingdips = (ImageButton) rootView.findViewById(R.id.thurs_ringdips);
        ImageButton thursWeighteddips = (ImageButton) rootView.findViewById(R.id.thurs_weighteddips);
        ImageButton thursMuscleup2 = (ImageButton) rootView.findViewById(R.id.thurs_muscleup2);
        ImageButton thursDiamonds = (ImageButton) rootView.findViewById(R.id.thurs_diamonds);
        ImageButton thursRingpushups = (ImageButton) rootView.findViewById(R.id.thurs_ringpushups);
        ImageButton thursHighpulls = (ImageButton) rootView.findViewById(R.id.thurs_highpulls);
        ImageButton thursLsit = (ImageButton) rootView.findViewById(R.id.thurs_lsit);
        ImageButton thursBarlegraises = (ImageButton) rootView.findViewById(R.id.thurs_barlegraises);

        ImageButton friPulls = (ImageButton) rootView.findViewById(R.id.fri_pulls);
        ImageButton friBandedmuscleups = (ImageButton) rootView.findViewById(R.id.fri_bandedmuscleups);
        ImageButton friSitups = (ImageButton) rootView.findViewById(R.id.fri_situps);
        ImageButton friRomantwists = (ImageButton) rootView.findViewById(R.id.fri_romantwists);
        ImageButton friHollowhold = (ImageButton) rootView.findViewById(R.id.fri_hollowhold);

        ImageButton satFrontsquats = (ImageButton) rootView.findViewById(R.id.sat_frontsquats);
        ImageButton satBulgarian = (ImageButton) rootView.findViewById(R.id.sat_bulgarian);
        ImageButton satWeightedlunges = (ImageButton) rootView.findViewById(R.id.sat_weightedlunges);
        ImageButton satWallsit = (ImageButton) rootView.findViewById(R.id.sat_wallsit);
        ImageButton foamicon2 = (ImageButton) rootView.findViewById(R.id.foamicon2);



        // Monday start
        monMuscleup.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monMuscleup) {
                // Each handler builds an explicit Intent from the host activity to one exercise
                // class and starts it. No extras are added, so the target class alone decides what
                // is shown.
                Intent mymonMuscleup = new Intent (getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(mymonMuscleup);
            }
        });

        monDragonflags.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monDragonflags) {
                Intent mymonDragonflags = new Intent (getActivity(), Youtube_Dragonflags.class);
                startActivity(mymonDragonflags);
            }
        });
        monLsit.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monLsit) {
                Intent mymonLsit = new Intent (getActivity(), Youtube_Lsit.class);
                startActivity(mymonLsit);
            }
        });
        monMuscleup2.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monMuscleup2) {
                Intent mymonMuscleup2 = new Intent (getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(mymonMuscleup2);
            }
        });
        monMuscleup3.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monMuscleup3) {
                Intent mymonMuscleup3 = new Intent (getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(mymonMuscleup3);
            }
        });
        monMuscleup4.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monMuscleup4) {
                Intent mymonMuscleup4 = new Intent (getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(mymonMuscleup4);
            }
        });
        monPulls.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monPulls) {
                Intent mymonPulls = new Intent (getActivity(), Youtube_Normal_Pullup.class);
                startActivity(mymonPulls);
            }
        });
        monPushups.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monPushups) {
                Intent mymonPushups = new Intent (getActivity(), Youtube_PushUp.class);
                startActivity(mymonPushups);
            }
        });
        monSbd.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monSbd) {
                Intent mymonSbd = new Intent (getActivity(), Youtube_SB_Dips.class);
                startActivity(mymonSbd);
            }
        });
        monWeightedpulls.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View monWeightedpulls) {
                // Monday has both a weighted and a plain pull-up button, and they open different
                // classes: Youtube_Weightedpulls here and Youtube_Normal_Pullup for monPulls.
                Intent mymonWeightedpulls = new Intent (getActivity(), Youtube_Weightedpulls.class);
                startActivity(mymonWeightedpulls);
            }
        });                                 //Monday end

        //Tuesday start
        tuesBackextensions.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View tuesBackextensions) {
                Intent mytuesBackextensions = new Intent (getActivity(), Youtube_BackExtensions.class);
                startActivity(mytuesBackextensions);
            }
        });

        tuesFrontleverraises.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View tuesFrontleverraises) {
                Intent mytuesFrontleverraises = new Intent (getActivity(), Youtube_Kneetuck_Raises.class);
                startActivity(mytuesFrontleverraises);
            }
        });
        tuesWeightedlunges.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View tuesWeightedlunges) {
                Intent mytuesWeightedlunges = new Intent (getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(mytuesWeightedlunges);
            }
        });
        tuesWeightedsquats.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View tuesWeightedsquats) {
                Intent mytuesWeightedsquats = new Intent (getActivity(), Youtube_Weighted_Squats.class);
                startActivity(mytuesWeightedsquats);
            }
        });
        tuesWeightedsquats2.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View tuesWeightedsquats2) {
                Intent mytuesWeightedsquats2 = new Intent (getActivity(), Youtube_Weighted_Squats.class);
                startActivity(mytuesWeightedsquats2);
            }
        });
        tuesWindshield.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent myTwind = new Intent (getActivity(), Youtube_Windshield_Wipers.class);
                startActivity(myTwind);
            }
        });
        foamicon.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Tuesday's foam-roll icon. Saturday's foamicon2 opens the same Youtube_Foamroll
                // class.
                Intent myT = new Intent (getActivity(), Youtube_Foamroll.class);
                startActivity(myT);
            }
        });                                  //Tuesday end

        //Thursday start
        thursBarlegraises.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent I = new Intent (getActivity(), Youtube_Bar_Legraises.class);
                startActivity(I);
            }
        });
        thursDiamonds.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent J = new Intent (getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(J);
            }
        });
        thursHighpulls.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent K = new Intent (getActivity(), Youtube_Highpull.class);
                startActivity(K);
            }
        });
        thursLsit.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent L = new Intent (getActivity(), Youtube_Lsit.class);
                startActivity(L);
            }
        });
        thursMuscleup2.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent N = new Intent (getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(N);
            }
        });
        thursRingdips.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent P = new Intent (getActivity(), Youtube_Ring_Dips.class);
                startActivity(P);
            }
        });
        thursRingpushups.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent R = new Intent (getActivity(), Youtube_Ringpushups.class);
                startActivity(R);
            }
        });
        thursWeighteddips.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Thursday has both ring dips and weighted dips, and they open separate classes,
                // Youtube_Ring_Dips and Youtube_Weighted_Dips.
                Intent T = new Intent (getActivity(), Youtube_Weighted_Dips.class);
                startActivity(T);
            }
        });                                                                    // Thursday end

        //Friday start
        friBandedmuscleups.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent U = new Intent (getActivity(), Youtube_Banded_Muscleup.class);
                startActivity(U);
            }
        });
        friHollowhold.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent V = new Intent (getActivity(), Youtube_Hollowholds.class);
                startActivity(V);
            }
        });
        friPulls.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent W = new Intent (getActivity(), Youtube_Normal_Pullup.class);
                startActivity(W);
            }
        });
        friRomantwists.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent X = new Intent (getActivity(), Youtube_Romantwists.class);
                startActivity(X);
            }
        });
        friSitups.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent Y = new Intent (getActivity(), Youtube_Situps.class);
                startActivity(Y);
            }
        });                                    // Friday end

        //Saturday start
        satBulgarian.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent Z = new Intent (getActivity(), Youtube_Bulgarian.class);
                startActivity(Z);
            }
        });
        satFrontsquats.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent AA = new Intent (getActivity(), Youtube_FrontSquats.class);
                startActivity(AA);
            }
        });
        satWallsit.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent BB = new Intent (getActivity(), Youtube_Wallsit.class);
                startActivity(BB);
            }
        });
        satWeightedlunges.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens the same Youtube_Weighted_Lunges class as tuesWeightedlunges.
                Intent BC = new Intent (getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(BC);
            }
        });
        foamicon2.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent BBD = new Intent (getActivity(), Youtube_Foamroll.class);
                startActivity(BBD);
            }
        });                                    // Saturday end

        // All stored ticks must be read before any box changes. Each setChecked in
        // restoreCheckboxes triggers saveCheckboxState, which rewrites every key from the views,
        // and that would overwrite keys that had not yet been read with still-unticked boxes.
        loadCheckboxState();

        // Example: storage holds Mon=true and Tue=true. Ticking Monday saves Mon=true, Tue=false;
        // ticking Tuesday then saves both as true, so storage ends as it began. When nothing was
        // stored, no box changes and no save happens.
        restoreCheckboxes();

        return rootView;
    }  // end on create view section

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Which box changed is ignored; all five are rewritten, so storage always matches the set
        // of views as a whole.
        saveCheckboxState();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Also runs for programmatic changes (fromUser false), such as the restore in
        // onCreateView. The float is truncated to int, so with step 1 a rating of 3.0f is stored
        // as 3.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("INTERMEDIATE_LEVEL3_WEEK3_RATING", (int) rating);
        prefsEditor.apply();
    }

    public void loadCheckboxState() {

        // Keys number the boxes, not weekdays: checkbox3 is Thursday and checkbox5 is Saturday. A
        // missing key reads as unticked.
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox2", false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox3", false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox4", false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox5", false);
    }

    public void saveCheckboxState() {

        // Every put below lands in one editor, so the five ticks and the done flag are applied as
        // one batch.
        prefsEditor = prefs.edit();

        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox1", mondayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox2", tuesdayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox3", thursdayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox4", fridayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK3_checkbox5", saturdayBox.isChecked());

        // Counts ticks from the views, not the fields, because the fields are stale once the user
        // has changed a box. Example: Mon, Tue, Thu and Fri ticked with Sat not ticked gives total
        // 4; ticking Saturday makes it 5.
        boolean[] boxes = new boolean[5];
        int total = 0;
        boxes[0] = mondayBox.isChecked();
        boxes[1] = tuesdayBox.isChecked();
        boxes[2] = thursdayBox.isChecked();
        boxes[3] = fridayBox.isChecked();
        boxes[4] = saturdayBox.isChecked();

        for (int i=0; i<5; i++) {
            if (boxes[i]) {
                total++;
            }
        }

        // The week counts as done only when every day is ticked
        if (total == 5) {
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK3_done", true);
        }
        else {
            // The flag is written on every save, so unticking any box clears a done flag that was
            // set before.
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL3_WEEK3_done", false);
        }

        // apply updates the in-memory values at once and writes to disk in the background; no
        // failure is reported here.
        prefsEditor.apply();
    }

    public void restoreCheckboxes() {

        // Only calls that change a box fire onCheckedChanged. Saves made partway through may hold
        // a mix of restored and unrestored boxes, but the last call that changes a box leaves
        // storage matching the fields.
        mondayBox.setChecked(mondayChecked);
        tuesdayBox.setChecked(tuesdayChecked);
        thursdayBox.setChecked(thursdayChecked);
        fridayBox.setChecked(fridayChecked);
        saturdayBox.setChecked(saturdayChecked);
    }

}
