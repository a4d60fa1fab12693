/*
 * Shows one training week as five day checkboxes, a star rating and image buttons that each open a
 * video screen, and keeps the checkbox and rating state in the private "sharedPrefs" preferences
 * file. onCreate runs first and starts an interstitial ad request, and onCreateView then inflates
 * the layout, reads the preferences, wires every listener and restores the saved state. A change
 * to any checkbox calls saveCheckState, which rewrites all five day keys plus a week-done flag,
 * while a rating change stores the rating as an int. Because prefs is only assigned in
 * onCreateView, the load, save and rating methods all need that method to have run first.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Week 5 schedule of the beginner level 2 program.
 * It holds five day checkboxes, a rating bar and buttons that open the exercise videos.
 */

public class BeginnerLevel2Week5Fragment extends Fragment
        implements CompoundButton.OnCheckedChangeListener,
        RatingBar.OnRatingBarChangeListener {

    /**
     * checkbox declaration
     */
    private CheckBox mondayBox, tuesdayBox, wednesdayBox, fridayBox, saturdayBox;
    /**
     * Ratingbar declaration
     */
    RatingBar ratingBar;
    /**
     * boolean declaration for the checkbox
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, fridayChecked, saturdayChecked;
    /**
     * sharedpreferences variables
     */
    SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() at the start of every save, so no batch of edits carries over
     * from one call to the next; the field only holds the latest editor.
     */
    SharedPreferences.Editor editor;
    /**
     * Interstitial Ad
     */
    private InterstitialAd interstitialAd;

    /**
     * This method inflates the layout and fills it up with the contents
     *
     * @return a view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.beg_level2_week5, container, false);
        /**
         * setout the checkbox id's to their respective layout items.
         */
        mondayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk5_monday);
        // Each day box maps to a numbered key in a fixed order: monday checkbox1, tuesday
        // checkbox2, wednesday checkbox3, friday checkbox4, saturday checkbox5, and loadCheckState
        // and saveCheckState must both keep this same order.
        tuesdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk5_Tuesday);
        wednesdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk5_wednesday);
        fridayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk5_friday);
        saturdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk5_saturday);
        /**
         * RatingBar
         */
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_b2w5);
        // The listener is attached before setRating below, so restoring the stored value can fire
        // onRatingChanged with fromUser false; that call stores the rating truncated to an int, so
        // a whole value read from prefs is written back unchanged.
        ratingBar.setOnRatingBarChangeListener(this);
        // Must be assigned before loadCheckState, saveCheckState or onRatingChanged run, since
        // each of them uses prefs without a null check.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The rating is kept as an int and cast to float for the bar; a missing key yields 0, so a
        // week never rated shows no stars.
        float saveRating = (float) prefs.getInt("BEGINNER_LEVEL2_WEEK5_RATING", 0);
        ratingBar.setRating(saveRating);
        // Step size 1 limits input to whole stars, so the int cast in onRatingChanged drops
        // nothing; a tap giving 3.0 is stored as 3.
        ratingBar.setStepSize(1);

        ImageView equipment = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the Fitnessprograms_Disclaimer activity from the host activity that
                // getActivity() returns at click time.
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

/**these Imagebuttons will take you to the various youtube videos
 */

        ImageButton pullUpYoutube = (ImageButton) view.findViewById(R.id.pullups);
        // Each lookup assumes the id exists in beg_level2_week5; findViewById returns null for an
        // id not in the inflated layout, and the setOnClickListener call further down would then
        // throw a NullPointerException.
        ImageButton bandedPullupsYoutube = (ImageButton) view.findViewById(R.id.bandpullsicon);
        ImageButton isometricsYoutube = (ImageButton) view.findViewById(R.id.isoicon);
        ImageButton dipsYoutube = (ImageButton) view.findViewById(R.id.dips);
        ImageButton pushupYoutube = (ImageButton) view.findViewById(R.id.pushupicon);
        ImageButton deadhangYoutube = (ImageButton) view.findViewById(R.id.deadhangicon);
        ImageButton weightedsquatsYoutube = (ImageButton) view.findViewById(R.id.weightedsquats);
        ImageButton squatsYoutube = (ImageButton) view.findViewById(R.id.squatsicon);
        ImageButton bulgarianYoutube = (ImageButton) view.findViewById(R.id.bulgarianicon);
        ImageButton lungesYoutube = (ImageButton) view.findViewById(R.id.lungesicon);
        ImageButton calfRaisesYoutube = (ImageButton) view.findViewById(R.id.calfraisesicon);
        ImageButton gluteBridgesYoutube = (ImageButton) view.findViewById(R.id.glutebridges);
        ImageButton dipsYoutube2 = (ImageButton) view.findViewById(R.id.dips2);
        ImageButton diamondPushups = (ImageButton) view.findViewById(R.id.diamond_pushupsicon);
        ImageButton pushupYoutube2 = (ImageButton) view.findViewById(R.id.pushupicon2);
        ImageButton bandedPullupsYoutube2 = (ImageButton) view.findViewById(R.id.bandpullsicon2);
        ImageButton situpsYoutube = (ImageButton) view.findViewById(R.id.situpsicon);
        ImageButton bandedPullupsYoutube3 = (ImageButton) view.findViewById(R.id.bandpullicon3);

        // Several buttons here open the same video activity, for example five band-pull buttons
        // all start Youtube_Bandpulls, so changing the video for one exercise can mean editing
        // several listeners.
        ImageButton floorlegRaisesYoutube = (ImageButton) view.findViewById(R.id.floorraises);
        ImageButton sideplanksYoutube = (ImageButton) view.findViewById(R.id.sideplank);
        ImageButton foamRollerYoutube = (ImageButton) view.findViewById(R.id.foamicon);
        ImageButton pullUpYoutube2 = (ImageButton) view.findViewById(R.id.chinups);
        ImageButton isometricsYoutube2 = (ImageButton) view.findViewById(R.id.isoicon2);
        ImageButton bandedPullupsYoutube4 = (ImageButton) view.findViewById(R.id.bandpullsicon3);

        ImageButton weightedsquatsYoutube2 = (ImageButton) view.findViewById(R.id.weightedsquats2);
        ImageButton jumpingsquatsYoutube = (ImageButton) view.findViewById(R.id.jumpingsquatsicon);
        ImageButton bulgarianYoutube2 = (ImageButton) view.findViewById(R.id.bulgarianicon2);
        ImageButton weightedlungesYoutube = (ImageButton) view.findViewById(R.id.weightedlunges);
        ImageButton calfRaisesYoutube2 = (ImageButton) view.findViewById(R.id.calfraisesicon2);

        ImageButton pushupYoutube3 = (ImageButton) view.findViewById(R.id.pushupicon3);
        ImageButton diamondPushups2 = (ImageButton) view.findViewById(R.id.diamond_pushups2);
        ImageButton bandedPullupsYoutube5 = (ImageButton) view.findViewById(R.id.bandpullsicon4);
        ImageButton isometricsYoutube3 = (ImageButton) view.findViewById(R.id.isoicon4);
        ImageButton planksYoutube2 = (ImageButton) view.findViewById(R.id.plankicon);
        ImageButton foamRollerYoutube2 = (ImageButton) view.findViewById(R.id.foamicon2);


        /**onClick will give you the Youtube videos...*/
        pullUpYoutube.setOnClickListener(new View.OnClickListener() {
            // Each listener builds an explicit Intent for one activity class with no extras and
            // starts it, so the target screen gets nothing that tells it which button was pressed.
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        // First of the five buttons that start Youtube_Bandpulls; the others are at the listeners
        // for bandedPullupsYoutube2 to bandedPullupsYoutube5.
        bandedPullupsYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        deadhangYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });
        // Youtube_Isometrics is also started by isometricsYoutube2 and isometricsYoutube3.
        isometricsYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        dipsYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        // Youtube_PushUp is also started by pushupYoutube2 and pushupYoutube3.
        pushupYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        bulgarianYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });
        calfRaisesYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });
        gluteBridgesYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_GluteBridges.class);
                startActivity(intent);
            }
        });
        lungesYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });
        squatsYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });
        weightedsquatsYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        bandedPullupsYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        bandedPullupsYoutube3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        diamondPushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });
        dipsYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        floorlegRaisesYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });
        pushupYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        sideplanksYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });
        situpsYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });
        foamRollerYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        bandedPullupsYoutube4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        bulgarianYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });
        calfRaisesYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });
        pullUpYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button uses the chinups id and opens Youtube_Normal_Chinup, unlike
                // pullUpYoutube, which opens Youtube_Normal_Pullup.
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });
        jumpingsquatsYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });
        isometricsYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        weightedlungesYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });
        weightedsquatsYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        bandedPullupsYoutube5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        diamondPushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });
        isometricsYoutube3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        planksYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });
        pushupYoutube3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        foamRollerYoutube2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // Listeners are registered before the saved state is applied, so every setChecked in
        // applyCheckState that changes a box fires onCheckedChanged and therefore saveCheckState.
        mondayBox.setOnCheckedChangeListener(this);
        tuesdayBox.setOnCheckedChangeListener(this);
        wednesdayBox.setOnCheckedChangeListener(this);
        fridayBox.setOnCheckedChangeListener(this);
        saturdayBox.setOnCheckedChangeListener(this);

        // All five values must be read before any are applied: the first box to change triggers a
        // save that writes all five keys from the boxes as they are at that moment. Example:
        // monday and tuesday saved true; applying monday writes tuesday false, but tuesdayChecked
        // already holds true, so applying tuesday next triggers a second save that restores it.
        // Reading and applying box by box would lose tuesday.
        loadCheckState();
        applyCheckState();

        return view;
    }

    /**
     * In the fragment lifecycle onCreate runs before onCreateView, so the ad request starts before
     * the week layout exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id and the ad unit id both come from string resources.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The ad is shown either here, if it already reports loaded, or later from onAdLoaded in
        // the listener below.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Only onAdLoaded acts; the other callbacks are empty, so a failed load or a closed ad
        // leaves the screen as it is and nothing is retried.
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

            /**
             * shows the interstitial ad once it has loaded
             */
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as the request made in onCreate completes, which may be
                // after the week view is already on screen.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });

    }

    /**
     * for checkboxes
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Which box changed and its new value are ignored; saveCheckState reads all five boxes
        // directly, so each call stores the whole week.
        saveCheckState();
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A fresh editor for each change; apply updates the in-memory preferences at once and
        // writes to disk in the background, so a later getInt sees the new value.
        editor = prefs.edit();
        // fromUser is not checked, so restoring the rating in onCreateView also lands here; with
        // step size 1 the rating is whole, so the cast turns 4.0 into 4.
        editor.putInt("BEGINNER_LEVEL2_WEEK5_RATING", (int) rating);
        editor.apply();
    }

    /**
     * load the state of checkBox
     */
    public void loadCheckState() {

        // Missing keys default to false, so a week never opened starts with every box clear;
        // values go into the fields here and only reach the boxes through applyCheckState.
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK5_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK5_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK5_checkbox3", false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK5_checkbox4", false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK5_checkbox5", false);
    }

    /**
     * save the state of checkBox
     */
    public void saveCheckState() {
        // Every call rewrites all five day keys and the done flag, not just the key of the box
        // that changed.
        editor = prefs.edit();
        editor.putBoolean("BEGINNER_LEVEL2_WEEK5_checkbox1", mondayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK5_checkbox2", tuesdayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK5_checkbox3", wednesdayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK5_checkbox4", fridayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK5_checkbox5", saturdayBox.isChecked());

        // Built in the same day order as the keys above, though the count below does not depend on
        // order.
        boolean[] checkBoxzors = {mondayBox.isChecked(), tuesdayBox.isChecked(), wednesdayBox.isChecked(), fridayBox.isChecked(), saturdayBox.isChecked()};

        // Counts checked boxes; it ranges from 0 to 5.
        int count1 = 0;
        /**
         * checks if all the checkboxes are checked, if yes then done is marked true
         */
        for (int i = 0; i < checkBoxzors.length; i++) {
            if (checkBoxzors[i]) {
                count1 = count1 + 1;
            }
        }
        // Done is true only when the count reaches 5, meaning every box is checked; with four of
        // five checked it is false, and unchecking any box of a finished week resets it to false
        // on the same save.
        if (count1 == 5) {
            editor.putBoolean("BEGINNER_LEVEL2_WEEK5_done", true);
        } else {
            editor.putBoolean("BEGINNER_LEVEL2_WEEK5_done", false);
        }
        // One apply commits the day keys and the done flag together, so they never disagree in the
        // stored preferences.
        editor.apply();
    }

    /**
     * applies the loaded state to the checkboxes
     */

    public void applyCheckState() {
        // CompoundButton only notifies its listener when setChecked changes the value, so a box
        // that already matches its loaded state triggers no save.
        mondayBox.setChecked(mondayChecked);
        tuesdayBox.setChecked(tuesdayChecked);
        wednesdayBox.setChecked(wednesdayChecked);
        fridayBox.setChecked(fridayChecked);
        saturdayBox.setChecked(saturdayChecked);
    }
}
