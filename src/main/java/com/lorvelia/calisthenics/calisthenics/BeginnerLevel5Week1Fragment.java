package com.lorvelia.calisthenics.calisthenics;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Week 1 of beginner level 5: four day checkboxes, a 1-star-step rating and buttons that open
 * exercise screens. All progress lives in the "sharedPrefs" file under keys prefixed
 * BEGINNER_LEVEL5_WEEK1, which keeps this week's entries apart from other keys in that file.
 */
public class BeginnerLevel5Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Assigned in onCreateView. The rating and checkbox callbacks read it, so they depend on
     * onCreateView having run first.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every save rather than reused across writes.
     */
    private SharedPreferences.Editor editor;
    private CheckBox mondayCheckBox,tuesdayCheckBox, thursdayCheckBox, saturdayCheckBox;
    RatingBar ratingBar;
    /**
     * Hold the stored values only between loadCheckedState and applyCheckedState. Toggling a box
     * does not update them.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, saturdayChecked;

    private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)

    {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.beg_level5_week1, container, false);

        //Define variables
        mondayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk1_monday);
        tuesdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk1_Tuesday);
        thursdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk1_thursday);
        saturdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk1_saturday);

        //get rating of the current task from rating bar
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_b5w1);
        ratingBar.setOnRatingBarChangeListener(this);
        //retrieve saved ratings before the task was opened last time from sharedprefs
        prefs = getActivity().getSharedPreferences("sharedPrefs", 0);
        // A week with no saved rating reads as 0, which shows no stars.
        int rateGot = prefs.getInt("BEGINNER_LEVEL5_WEEK1_RATING",0);
        ratingBar.setOnRatingBarChangeListener(this);
        // The listener is already attached, so restoring the value fires onRatingChanged and
        // writes the same number back unchanged.
        ratingBar.setRating(rateGot);
        // Whole-star steps keep user ratings on integers, so the int stored on save loses nothing.
        ratingBar.setStepSize((float) 1);

        //get equipment requirements for the workout
        ImageView equipcheck = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        equipcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The equipment icon opens the disclaimer screen, not an exercise video.
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });


        //Links to Day 1
        //links to normal pullups
        ImageButton pullupsDay1 = (ImageButton) view.findViewById(R.id.pullups);
        //links to isometrics
        ImageButton isometricsImageButton = (ImageButton) view.findViewById(R.id.isoicon);
        //links to dips
        ImageButton dips = (ImageButton) view.findViewById(R.id.dips);
        //Links to weighted pullups
        ImageButton weightedpullups = (ImageButton) view.findViewById(R.id.weighted_pullups);
        //Links to weighted dips
        ImageButton weighteddips = (ImageButton) view.findViewById(R.id.weighted_dips);
        //Links to russian pushups
        ImageButton rusianpush = (ImageButton) view.findViewById(R.id.russianpushups);
        //links to SB dips
        ImageButton sbdlegraise = (ImageButton) view.findViewById(R.id.sbd);
        //links to L-Sit
        ImageButton lsit = (ImageButton) view.findViewById(R.id.lsit);
        //links to Bar Leg Raises
        ImageButton barlegraises = (ImageButton) view.findViewById(R.id.bar_legraises);
        //Links to Weighted Squats
        ImageButton weightedsquats = (ImageButton) view.findViewById(R.id.weightedsquats);
        //Links to Weighted Lunges
        ImageButton weightedlunges = (ImageButton) view.findViewById(R.id.weightedlunges);
        //links to squats
        ImageButton squats = (ImageButton) view.findViewById(R.id.squatsicon);
        //links to wallsits
        ImageButton wallsits = (ImageButton) view.findViewById(R.id.wallsiticon);
        //links to onelegcalfraises
        ImageButton onelegcalfraises = (ImageButton) view.findViewById(R.id.onelegcalfraise);
        //Links to foam rolling
        ImageButton foamrolling = (ImageButton) view.findViewById(R.id.foamicon);

        //Links to Day 2
        //links to normal pullups
        ImageButton pullupsDay2 = (ImageButton) view.findViewById(R.id.pullups2);
        //links to SB dips
        ImageButton sbd_dips = (ImageButton) view.findViewById(R.id.sbd2);
        //links to dips
        ImageButton dips_day2 = (ImageButton) view.findViewById(R.id.dips2);
        //links to chinups
        ImageButton chinups = (ImageButton) view.findViewById(R.id.chinups);
        //Links to diamond pushups
        ImageButton diamondpushups = (ImageButton) view.findViewById(R.id.diamond_pushupsicon);


        //Links to Day 3
        //links to dips
        ImageButton dips_day3 = (ImageButton) view.findViewById(R.id.dips3);
        //links to normal pullups
        ImageButton pullupsDay3 = (ImageButton) view.findViewById(R.id.pullups3);
        //links to isometrics
        ImageButton isometricsImageButton2 = (ImageButton) view.findViewById(R.id.isoicon2);
        //Links to push-ups
        ImageButton pushups = (ImageButton) view.findViewById(R.id.pushupicon);
        //links to isometrics
        ImageButton isometricsImageButton3 = (ImageButton) view.findViewById(R.id.isoicon3);
        //Links to russian pushups
        ImageButton russianpush2 = (ImageButton) view.findViewById(R.id.russianpushups2);
        //Links to foam rolling
        ImageButton foamrolling2 = (ImageButton) view.findViewById(R.id.foamicon2);



        //links to Day 4
        //links to squats
        ImageButton squats2 = (ImageButton) view.findViewById(R.id.squatsicon2);
        //links to wallsits
        ImageButton wallsits2 = (ImageButton) view.findViewById(R.id.wallsiticon2);
        //Links to bulgarian squats
        ImageButton bulgariansquats = (ImageButton) view.findViewById(R.id.bulgarianicon);
        //links to jumplunges
        ImageButton jumplunges = (ImageButton) view.findViewById(R.id.jumpinglungesicon);
        //Links to one leg glute
        ImageButton oneleg_glute = (ImageButton) view.findViewById(R.id.oneleg_glute);
        //links to situps
        ImageButton situps = (ImageButton) view.findViewById(R.id.situpsicon);
        //links to romantwists
        ImageButton romantwists = (ImageButton) view.findViewById(R.id.romantwistsicon);
        //links to Hollow holds
        ImageButton hollowholds = (ImageButton) view.findViewById(R.id.hollowhold);
        //Links to foam rolling
        ImageButton foamrolling3 = (ImageButton) view.findViewById(R.id.foamicon3);










        /*DAY 1 WORKOUT ONCLICK LISTENERS*/
        //WORKOUT LINKS HERE - Normal pullups
        pullupsDay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each exercise button opens one screen. An exercise repeated on several days
                // opens the same screen from each day's button, e.g. dips on days 1, 2 and 3 all
                // open Youtube_Dips.
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Bar leg raises
        barlegraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Dips
        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Isometrics
        isometricsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Lsit
        lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Russian pushups
        rusianpush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - SBD
        sbdlegraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Weighted Dips
        weighteddips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Weighted pullups
        weightedpullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - one leg calf raises
        onelegcalfraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - wall sits
        wallsits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Squats
        squats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Weighted Lunges
        weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Weighted Squats
        weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Foam rolling
        foamrolling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });




        /*DAY 2 AND DAY 3 WORKOUT ONCLICK LISTENERS*/
        //WORKOUT LINKS HERE - diamond pushups
        diamondpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Dips
        dips_day2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Dips
        dips_day3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Isometrics
        isometricsImageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Isometrics
        isometricsImageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Normal pullups
        pullupsDay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Normal pullups
        pullupsDay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Pushups
        pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Russian pushups
        russianpush2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - SBD
        sbd_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Chinups
        chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Foam rolling
        foamrolling2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
















        /*DAY 4 WORKOUT ONCLICK LISTENERS*/
        //WORKOUT LINKS HERE - Bulgarian squats
        bulgariansquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Hollow Holds
        hollowholds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Jump Lunges
        jumplunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });


        //WORKOUT LINKS HERE - Glute one leg
        oneleg_glute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_Glutebridges.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Romantwists
        romantwists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Situps
        situps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - Squats
        squats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        //WORKOUT LINKS HERE - wall sits
        wallsits2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });


        //WORKOUT LINKS HERE - Foam rolling
        foamrolling3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });




        //set checkbox click listeners
        mondayCheckBox.setOnCheckedChangeListener(this);
        // These listeners are attached before the saved state is applied below. Each box that
        // applyCheckedState changes fires onCheckedChanged and rewrites every key from the boxes
        // as they stand at that moment. The stored values must already be in the fields
        // (loadCheckedState first), so these partial writes cannot change what is restored. Once
        // the last box is set, the stored keys match the boxes again.
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);



        //get saved status of checkboxes that were previously in use, if they exist
        loadCheckedState();

        //apply loaded checkbox status
        applyCheckedState();

        return view;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The ad unit ids come from string resources, so swapping ids needs no code change.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        // A new ad object and request are created each time this runs, replacing any earlier one
        // held in the field.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest adRequest_interstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest_interstitial);
        // The ad is shown here only when this check passes. The listener attached below also shows
        // it from its onAdLoaded() callback.
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();//show interstitial ad

        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }
            @Override
            public void onAdLoaded() {
                interstitialAd.show();//show interstitial ad
            }

            @Override
            public void onAdLeftApplication() {

            }

        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Any single toggle rewrites all four day keys and the week-done flag, not just the key of
        // the box that changed.
        saveCheckedState();

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A new editor per change. The rating is stored as an int under the same key that
        // onCreateView reads.
        editor = prefs.edit();
        // The cast drops any fraction, e.g. 3.5f would store 3. With a step size of 1, user
        // ratings are already whole.
        editor.putInt("BEGINNER_LEVEL5_WEEK1_RATING", (int) rating);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read straight after sees the new value.
        editor.apply();
    }


    //LOAD SHARED PREFERENCES FOR SAVED CHECKBOX STATE
    public void loadCheckedState(){

        // The false defaults mean a week never saved starts with every day unticked. The numbered
        // keys map to Monday, Tuesday, Thursday and Saturday in that order, and must match
        // saveCheckedState.
        mondayChecked=prefs.getBoolean("BEGINNER_LEVEL5_WEEK1_checkbox1",false);
        tuesdayChecked=prefs.getBoolean("BEGINNER_LEVEL5_WEEK1_checkbox2",false);
        thursdayChecked=prefs.getBoolean("BEGINNER_LEVEL5_WEEK1_checkbox3",false);
        saturdayChecked=prefs.getBoolean("BEGINNER_LEVEL5_WEEK1_checkbox4",false);

    }

    //GENERATE NEW SHARED PREFERENCES FOR CHECKBOX STATUS
    public void saveCheckedState(){

        editor = prefs.edit();
        // Same key order as loadCheckedState. Swapping a suffix here would restore a tick onto a
        // different day.
        editor.putBoolean("BEGINNER_LEVEL5_WEEK1_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL5_WEEK1_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL5_WEEK1_checkbox3", thursdayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL5_WEEK1_checkbox4", saturdayCheckBox.isChecked());


        // Built from the boxes' live state, not the loaded fields, so it reflects the change that
        // triggered this save.
        boolean[] weeksDone = new boolean[]{mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), thursdayCheckBox.isChecked(), saturdayCheckBox.isChecked()};


        int truecount = 0;
        // The bound 4 must equal the array length. Adding a day means changing both.
        for(int i = 0; i < 4; i++){
            // count the checked days
            if(weeksDone[i])
                truecount++;
        }

        // The week counts as done only when all four days are ticked. Unticking any day sets the
        // flag back to false, e.g. 3 of 4 ticked stores false.
        if(truecount == 4)
        {
            editor.putBoolean("BEGINNER_LEVEL5_WEEK1_done", true);//done for the week
        }
        else
            editor.putBoolean("BEGINNER_LEVEL5_WEEK1_done", false);//not done for the week



        // A single apply() commits the four day keys and the done flag together, so readers never
        // see the flag out of step with the days.
        editor.apply();


    }

    //APPLY SHARED PREFERENCES FOR SAVED CHECKBOX STATE
    public void applyCheckedState(){

        // Each call fires onCheckedChanged only when the box's state actually changes. A box
        // already matching its stored value causes no save.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);

    }

}
