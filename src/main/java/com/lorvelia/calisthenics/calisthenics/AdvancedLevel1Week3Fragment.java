/*
 * Builds one training-week screen with five day checkboxes, a star rating, and image buttons that
 * each open a separate activity. The rating and the checkbox states are kept in the private
 * "sharedPrefs" preferences file under keys prefixed ADVANCED_LEVEL1_WEEK3, so they survive the
 * fragment being recreated. onCreateView wires every view, then reads the saved values and pushes
 * them into the widgets. The fragment is its own listener for both the checkboxes and the rating
 * bar, so restoring values can itself trigger the save callbacks. Any user change writes back
 * straight away.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
 * Implementing both listener interfaces lets a single instance be passed as "this" to all five
 * checkboxes and to the rating bar, so every state change comes back through onCheckedChanged or
 * onRatingChanged below.
 */
public class AdvancedLevel1Week3Fragment extends Fragment
        implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener{

    /**
     * Set in onCreateView before the rating is restored or any listener can fire, so the callbacks
     * below can rely on it being non-null.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh prefs.edit() at the start of every write, so no edits carry over from
     * one call to the next.
     */
    private SharedPreferences.Editor editor;


    /**
     * Package-private, unlike the other widget fields; its value is stored as a whole-number int,
     * not a float.
     */
    RatingBar ratingBar;
    /**
     * Only five days have checkboxes, with no Thursday or Sunday. They map in this order to keys
     * checkbox1 to checkbox5, so checkbox4 is Friday and checkbox5 is Saturday.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;

    /**
     * These hold the values read by loadCheckboxStates until applyCheckboxStates copies them into
     * the widgets. Later user taps update the widgets and preferences but never these fields.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;



    /**
     * The order matters: views are looked up, click and change listeners are attached, and only
     * then are the saved rating and checkbox states restored. Because of that order, restoring
     * them runs the same save callbacks a user tap would.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment

        View adv_level1_week3 = inflater.inflate(R.layout.adv_level1_week3,container,false);

        //our Checkboxes
        mondayCheckBox =  adv_level1_week3.findViewById(R.id.checkBox_adv1wk3_monday);
        tuesdayCheckBox =  adv_level1_week3.findViewById(R.id.checkBox_adv1wk3_Tuesday);
        wednesdayCheckBox =  adv_level1_week3.findViewById(R.id.checkBox_adv1wk3_wednesday);
        fridayCheckBox =  adv_level1_week3.findViewById(R.id.checkBox_adv1wk3_friday);
        saturdayCheckBox =  adv_level1_week3.findViewById(R.id.checkBox_adv1wk3_Saturday);

        // The view id carries a beginner-level name although this is the advanced week 3 layout.
        // It still opens Fitnessprograms_Disclaimer.
        ImageView equipReqBtn =adv_level1_week3.findViewById(R.id.equipreq_btn_beg1);
        equipReqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent disclaimerIntent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(disclaimerIntent);}
        });




        // The listener is attached before setRating below, so restoring the stored value can call
        // onRatingChanged, which writes the same number straight back.
        ratingBar = (RatingBar)adv_level1_week3.findViewById(R.id.ratingBar_a1w3);
        ratingBar.setOnRatingBarChangeListener(this);

        // getActivity() is used without a null check, so this depends on the fragment being
        // attached when its view is created.
        prefs = (getActivity()).getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // The stored int is widened to float. A missing key gives 0, an empty bar on first use,
        // and a stored 4 shows as 4.0 stars.
        final float ratingNumber = prefs.getInt("ADVANCED_LEVEL1_WEEK3_RATING",0);
        ratingBar.setRating(ratingNumber);
        // Step size is set after the rating, but the restored value is always a whole number, so
        // it already fits the one-star steps.
        ratingBar.setStepSize(1.0f);

        // The buttons are grouped by training day; each one is only used to attach a click handler
        // below and is not kept in a field.
        ImageButton monWeightedMuscleup = adv_level1_week3.findViewById(R.id.mon_weightedmuscleup);
        ImageButton monMuscleup = adv_level1_week3.findViewById(R.id.mon_muscleup);
        ImageButton monTransDips = adv_level1_week3.findViewById(R.id.mon_transdips);
        ImageButton monPulls = adv_level1_week3.findViewById(R.id.mon_pulls);
        ImageButton monRussianDips = adv_level1_week3.findViewById(R.id.mon_russiandips);
        ImageButton monHandstandPushups = adv_level1_week3.findViewById(R.id.mon_handstandpushups);

        ImageButton tuesWeightedSquats = adv_level1_week3.findViewById(R.id.tues_weightedsquats);
        ImageButton tuesFrontSquats = adv_level1_week3.findViewById(R.id.tues_frontsquats);
        ImageButton tuesPistolSquats = adv_level1_week3.findViewById(R.id.tues_pistolsquats);
        ImageButton tuesGhr = adv_level1_week3.findViewById(R.id.tues_ghr);

        ImageButton wedWeightedDips = adv_level1_week3.findViewById(R.id.wed_weighteddips);
        ImageButton wedSbd= adv_level1_week3.findViewById(R.id.wed_sbd);
        ImageButton wedMuscleups= adv_level1_week3.findViewById(R.id.wed_muscleups);
        ImageButton wedFrontLever= adv_level1_week3.findViewById(R.id.wed_frontlever);
        ImageButton wedLsit= adv_level1_week3.findViewById(R.id.wed_lsit);
        ImageButton wedHandstandPushups= adv_level1_week3.findViewById(R.id.wed_handstandpushups);
        ImageButton wedRaisedPikes= adv_level1_week3.findViewById(R.id.wed_raisedpikes);
        // The Wednesday group ends with a foam-roll button; foamIcon2 below does the same for
        // Saturday, and both open Youtube_Foamroll.
        ImageButton foamIcon= adv_level1_week3.findViewById(R.id.foamicon);



        ImageButton friWeightedPulls= adv_level1_week3.findViewById(R.id.fri_weightedpulls);
        ImageButton friMuscleups= adv_level1_week3.findViewById(R.id.fri_muscleups);
        // Despite the different name and view id, this button opens the same activity as
        // friWeightedPulls.
        ImageButton friWeightedPu3= adv_level1_week3.findViewById(R.id.fri_weightedpulls3);
        ImageButton friPulls= adv_level1_week3.findViewById(R.id.fri_pulls);
        ImageButton friFrontLever = adv_level1_week3.findViewById(R.id.fri_frontlever);
        ImageButton friStraddleFrontLever= adv_level1_week3.findViewById(R.id.fri_straddlefrontlever);


        ImageButton satWeightedSquats= adv_level1_week3.findViewById(R.id.sat_weightedsquats);
        ImageButton satWeightedLunges= adv_level1_week3.findViewById(R.id.sat_weightedlunges);
        ImageButton satFrontSquats= adv_level1_week3.findViewById(R.id.sat_frontsquats);
        ImageButton satBulgarian= adv_level1_week3.findViewById(R.id.sat_bulgarian);
        ImageButton satGhr= adv_level1_week3.findViewById(R.id.sat_ghr);
        ImageButton satOneLegCalfRaises= adv_level1_week3.findViewById(R.id.sat_onelegcalfraises);
        ImageButton satHandstandPushups= adv_level1_week3.findViewById(R.id.sat_handstandpushups);
        // A second Saturday handstand push-up button, wired below to the same activity as
        // satHandstandPushups.
        ImageButton satHandstandPushups2= adv_level1_week3.findViewById(R.id.sat_handstandpushups2);

        ImageButton foamIcon2= adv_level1_week3.findViewById(R.id.foamicon2);






        // Each handler below follows one pattern: build an explicit Intent from getActivity() when
        // clicked and start it. No extras are added, so the started activity cannot tell which day
        // or week launched it.
        monHandstandPushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent monHandstandPushupsIntent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(monHandstandPushupsIntent);     }
        });

        // Youtube_Normal_Muscleups is also the target of the Wednesday and Friday muscle-up
        // buttons.
        monMuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent monMuscleUpIntent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(monMuscleUpIntent);     }
        });

        // Youtube_Normal_Pullup is shared with the Friday pull-up button further down.
        monPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent monPullsIntent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(monPullsIntent);     }
        });

        monRussianDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent monRussianDipsIntent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                startActivity(monRussianDipsIntent);     }
        });

        monTransDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent monTransDipsIntent = new Intent(getActivity(), Youtube_Trans_Dips.class);
                startActivity(monTransDipsIntent);     }
        });

        monWeightedMuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent monWeightedMuscleUpIntent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(monWeightedMuscleUpIntent);     }
        });









        // Tuesday and Saturday front squats both open Youtube_FrontSquats; Tuesday and Saturday
        // weighted squats likewise share Youtube_Weighted_Squats.
        tuesFrontSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tuesFrontSquatsIntent = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(tuesFrontSquatsIntent);     }
        });

        // Youtube_GHR is reached from both this Tuesday button and satGhr.
        tuesGhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tuesGhrIntent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(tuesGhrIntent);     }
        });

        tuesPistolSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tuesPistolSquatsIntent = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(tuesPistolSquatsIntent);     }
        });

        tuesWeightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tuesWeightedSquatsIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(tuesWeightedSquatsIntent);     }
        });


        // Youtube_Frontlever is also opened by friFrontLever; the straddle variant on Friday has
        // its own activity.
        wedFrontLever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wedFrontLeverIntent = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(wedFrontLeverIntent);     }
        });

        // Four buttons in this fragment open Youtube_Handstand_Pushups: Monday, Wednesday and both
        // Saturday ones.
        wedHandstandPushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wedHandstandPushupsIntent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(wedHandstandPushupsIntent);     }
        });
        wedLsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wedLsitIntent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(wedLsitIntent);     }
        });

        wedMuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wedMuscleupsIntent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(wedMuscleupsIntent);     }
        });

        wedRaisedPikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wedRaisedPikesIntent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                startActivity(wedRaisedPikesIntent);     }
        });
        wedSbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wedSbdIntent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(wedSbdIntent);     }
        });
        wedWeightedDips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wedWeightedDipsintent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(wedWeightedDipsintent);     }
        });

        foamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent foamIntent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamIntent);     }
        });









        // The Friday handlers start here; two of them, friWeightedPulls and friWeightedPu3, open
        // the same Youtube_Weightedpulls activity.
        friFrontLever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent friFrontLeverIntent = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(friFrontLeverIntent);     }
        });

        friMuscleups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent friMuscleupsIntent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(friMuscleupsIntent);     }
        });

        friPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent friPullsIntent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(friPullsIntent);     }
        });
        friStraddleFrontLever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent friStraddleFrontLeverIntent = new Intent(getActivity(), Youtube_Straddle_Levers.class);
                startActivity(friStraddleFrontLeverIntent);     }
        });

        friWeightedPulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent friWeightedPullsIntent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(friWeightedPullsIntent);     }
        });

        friWeightedPu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent friWeightedPull3Intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(friWeightedPull3Intent);     }
        });






        // The Saturday handlers start here; only Youtube_Bulgarian, Youtube_Oneleg_CalfRaises and
        // Youtube_Weighted_Lunges are not shared with another day.
        satBulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent satBulgarianIntent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(satBulgarianIntent);     }
        });

        satFrontSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent satFrontSquatsIntent = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(satFrontSquatsIntent);     }
        });

        satGhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent satGhrIntent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(satGhrIntent);     }
        });

        satHandstandPushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent satHandstandPushupsIntent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(satHandstandPushupsIntent);     }
        });

        satHandstandPushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The variable name mentions Wednesday, but this handler belongs to the second
                // Saturday handstand button.
                Intent wedSatHandstandPushups2Intent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(wedSatHandstandPushups2Intent);     }
        });

        satOneLegCalfRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent satOneLegCalfRaisesIntent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(satOneLegCalfRaisesIntent);     }
        });

        satWeightedLunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent satWeightedLungesIntent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(satWeightedLungesIntent);     }
        });

        satWeightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent satWeightedSquatsIntent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(satWeightedSquatsIntent);     }
        });

        foamIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent foamIntent2 = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamIntent2);     }
        });



        //setting the day checkboxes to listen for checks & unchecks
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);
        // Load must come before apply, because applyCheckboxStates copies the fields that
        // loadCheckboxStates fills. Reversing the calls would push the fields' default false
        // values into the widgets, and the resulting callbacks would overwrite the saved states.
        loadCheckboxStates();
        applyCheckboxStates();

        // The inflated root is returned as the fragment's view; the container was only used for
        // layout parameters, since attachToRoot was false.
        return adv_level1_week3;
    }//end onCreateView


    /**
     * Whichever box changed, all five current widget states are written, so this one method covers
     * both user taps and the calls made while restoring states.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //saves the states of all checkboxes whenever one is checked or unchecked

        saveCheckboxStates();
        switch (buttonView.getId()){

        }

    }


    /**
     * This runs for user drags and for the programmatic setRating in onCreateView alike; fromUser
     * is not checked, so both paths store the value.
     */
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        editor = prefs.edit();

        // The cast truncates toward zero, so 3.0 becomes 3. With a step size of 1.0 the bar
        // reports whole numbers, so nothing is normally lost.
        int rating1 = (int) rating;
        editor.putInt("ADVANCED_LEVEL1_WEEK3_RATING", rating1);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new rating.
        editor.apply();
        Log.d("ADV1_Level1_Week3", "onRatingChanged: Adv Lv1 ,W3 ");
    }

    /**
     * Missing keys default to false, so a week never opened before shows all five days unchecked.
     */
    public void loadCheckboxStates(){
        //load the week's checkboxes from shared preferences and assigns them to our variables
        mondayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK3_checkbox1",false);
        tuesdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK3_checkbox2",false);
        wednesdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK3_checkbox3",false);
        fridayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK3_checkbox4",false);
        saturdayChecked = prefs.getBoolean("ADVANCED_LEVEL1_WEEK3_checkbox5",false);


    }

    /**
     * This reads the live checkbox widgets, not the boolean fields. It therefore records what is
     * on screen at the moment of the call, including boxes already restored and ones not yet
     * restored.
     */
    public void saveCheckboxStates(){//saving the week's checkboxes states when needed.
        editor = prefs.edit();

        editor.putBoolean("ADVANCED_LEVEL1_WEEK3_checkbox1",mondayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK3_checkbox2",tuesdayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK3_checkbox3",wednesdayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK3_checkbox4",fridayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL1_WEEK3_checkbox5",saturdayCheckBox.isChecked());

        // All five values go in one apply, so they are committed together rather than as five
        // separate writes.
        editor.apply();

    }

    /**
     * Each setChecked that changes a box triggers onCheckedChanged and a full save. The earlier
     * saves may catch later boxes not yet restored. The last save happens after the last change,
     * and any box left unchanged already matched its loaded value, so the stored states end up
     * equal to what was loaded.
     */
    public void applyCheckboxStates(){//applying the week's checkboxes states to our page
        //if checked the checkbox will change to checked else it wont.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
