/*
 * A weekly training page: five day checkboxes and a star rating are kept in the "sharedPrefs"
 * preferences file under keys prefixed BEGINNER_LEVEL1_WEEK5, and a grid of exercise icons opens
 * one activity per exercise. onCreate runs first and starts loading an interstitial ad.
 * onCreateView then inflates the layout, restores the rating and wires every listener. It then
 * reads the saved day flags with loadState and pushes them into the boxes with applyCheckStates.
 * After that, any checkbox change calls saveState, which rewrites all five flags plus a week-done
 * flag, and any rating change stores the rating.
 */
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
 * The fragment is itself the listener for all five checkboxes and the rating bar, so
 * onCheckedChanged and onRatingChanged are shared callbacks that do not look at which view fired.
 */
public class BeginnerLevel1Week5Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * The day boxes map in order to the stored keys checkbox1 to checkbox5: Monday 1, Tuesday 2,
     * Wednesday 3, Friday 4, Saturday 5, so there is no Thursday or Sunday key.
     */
    private CheckBox mondayBox, tuesdayBox, wednesdayBox, fridayBox, saturdayBox;
    /**
     * Set up in onCreateView; its value is stored as an int under the WEEK5_RATING key.
     */
    RatingBar ratingBar;
    /**
     * Opened in onCreateView; loadState, saveState and onRatingChanged all read or write through
     * it, so none of them may be called before onCreateView has run.
     */
    SharedPreferences prefs;
    /**
     * A fresh editor is taken for each save, so this field only holds the most recent one.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Snapshot of the stored day flags that loadState fills and applyCheckStates reads. It is kept
     * apart from the boxes because restoring the boxes can trigger saveState, which overwrites the
     * stored flags before all of them have been applied.
     */
    private boolean mondaySaved, tuesdaySaved, wednesdaySaved, fridaySaved, saturdaySaved;
    /**
     * Created and loaded in onCreate; the listener registered there shows it once loading
     * completes.
     */
    private InterstitialAd interstitialAd;


    /**
     * Runs each time the view is created, so the stored rating and day flags are read fresh
     * whenever the page's views are rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.beg_level1_week5, container, false);

        mondayBox = rootView.findViewById(R.id.checkBox_beg1wk5_monday);
        tuesdayBox = rootView.findViewById(R.id.checkBox_beg1wk5_Tuesday);
        wednesdayBox = rootView.findViewById(R.id.checkBox_beg1wk5_wednesday);
        fridayBox = rootView.findViewById(R.id.checkBox_beg1wk5_friday);
        saturdayBox = rootView.findViewById(R.id.checkBox_beg1wk5_saturday);

        // The listener is attached before setRating below, so restoring the stored value can
        // itself raise onRatingChanged with fromUser false, which only writes the same whole
        // number back.
        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_b1w5);
        ratingBar.setOnRatingBarChangeListener(this);

        // Mode 0 is Context.MODE_PRIVATE; every key this fragment reads or writes lives in this
        // one file.
        prefs = getActivity().getSharedPreferences("sharedPrefs", 0);

        int restoreRating = prefs.getInt("BEGINNER_LEVEL1_WEEK5_RATING", 0); //this is the key and default value
        // An int such as 3 becomes 3.0 stars; with no stored value the default 0 leaves the bar
        // empty.
        ratingBar.setRating(restoreRating);
        // Step size 1 limits user changes to whole stars, which matches the int truncation in
        // onRatingChanged.
        ratingBar.setStepSize(1.0f);


        // This icon opens the disclaimer activity rather than an exercise page.
        ImageView equipment_btn = rootView.findViewById(R.id.equipreq_btn_beg1);

        equipment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });


        // First group of exercise icons; several exercises appear again in the later groups under
        // different view ids, and each copy is wired to the same target activity.
        ImageButton bandpullsButton = rootView.findViewById(R.id.bandpullsicon);
        ImageButton isoButton = rootView.findViewById(R.id.isoicon);
        ImageButton wideButton = rootView.findViewById(R.id.widepushupicon);
        ImageButton deadhangButton = rootView.findViewById(R.id.deadhangicon);
        ImageButton pushupButton = rootView.findViewById(R.id.pushupicon);
        ImageButton squatsButton = rootView.findViewById(R.id.squatsicon);
        ImageButton jumpsquatsButton = rootView.findViewById(R.id.jumpingsquatsicon);
        ImageButton lungesButton = rootView.findViewById(R.id.lungesicon);
        ImageButton jumplungesButton = rootView.findViewById(R.id.jumpinglungesicon);
        ImageButton wallsitButton = rootView.findViewById(R.id.wallsiticon);
        ImageButton bulgarianButton = rootView.findViewById(R.id.bulgarianicon);
        ImageButton calfraisesButton = rootView.findViewById(R.id.calfraisesicon);

        // For example, wideButton, wideButton2 and wideButton3 all open Youtube_Widepushup.
        ImageButton bandpullsButton2 = rootView.findViewById(R.id.bandpullsicon3);
        ImageButton isoButton2 = rootView.findViewById(R.id.isoicon3);
        ImageButton widegripButton2 = rootView.findViewById(R.id.widegrip_pulls);
        ImageButton wideButton2 = rootView.findViewById(R.id.widepushupicon3);
        ImageButton pushupButton2 = rootView.findViewById(R.id.pushupicon2);
        ImageButton plankButton2 = rootView.findViewById(R.id.plankicon);
        ImageButton floorraiseButton2 = rootView.findViewById(R.id.floorraises);
        ImageButton deadhangButton2 = rootView.findViewById(R.id.deadhangicon3);
        ImageButton barkneeraiseButton2 = rootView.findViewById(R.id.barknee);
        ImageButton foamrollButton2 = rootView.findViewById(R.id.foamicon);

        ImageButton squatsButton3 = rootView.findViewById(R.id.squatsicon2);
        ImageButton lungesButton3 = rootView.findViewById(R.id.lungesicon2);
        ImageButton calfraisesButton3 = rootView.findViewById(R.id.calfraisesicon2);

        ImageButton bandpullsButton3 = rootView.findViewById(R.id.bandpullicon3);
        ImageButton bandpullsButton4 = rootView.findViewById(R.id.bandpullicon4);
        ImageButton deadhangButton3 = rootView.findViewById(R.id.deadhangicon2);
        ImageButton wideButton3 = rootView.findViewById(R.id.widepushupicon2);
        ImageButton situpsButton3 = rootView.findViewById(R.id.situpsicon);
        ImageButton foamrollButton3 = rootView.findViewById(R.id.foamicon2);


        // Every icon listener follows this pattern: it builds an explicit Intent for one exercise
        // activity class and starts it from the hosting activity. The Youtube_Bandpulls activity,
        // for example, is reachable from four separate icons.
        bandpullsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        bandpullsButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        bandpullsButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        bandpullsButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        isoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        isoButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        wideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        wideButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        wideButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        deadhangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        deadhangButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        deadhangButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        pushupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        pushupButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        squatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        squatsButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        jumpsquatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        lungesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        lungesButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        jumplungesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

        wallsitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        bulgarianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        calfraisesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        calfraisesButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        widegripButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Widegrip_Pull.class);
                startActivity(intent);
            }
        });

        plankButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        floorraiseButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });

        barkneeraiseButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        foamrollButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        foamrollButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        situpsButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // start the new activity
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });



        // These listeners are registered before applyCheckStates, so each box whose state differs
        // from what the layout shows will call onCheckedChanged during restore.
        mondayBox.setOnCheckedChangeListener(this);
        tuesdayBox.setOnCheckedChangeListener(this);
        wednesdayBox.setOnCheckedChangeListener(this);
        fridayBox.setOnCheckedChangeListener(this);
        saturdayBox.setOnCheckedChangeListener(this);


        // Must run before applyCheckStates: the saved flags are read into fields first because the
        // restore step below can trigger saveState and rewrite those keys midway.
        loadState();

        // Example: with Monday and Tuesday stored true, setting Monday fires saveState while
        // Tuesday still shows whatever the layout gave it, so the stored Tuesday flag can be
        // briefly overwritten. Setting Tuesday from the snapshot then fires saveState again, and
        // the stored values end up matching the snapshot.
        applyCheckStates();

        return rootView;
    }


    /**
     * Fragment.onCreate runs before onCreateView, so the ad request starts before the page's views
     * exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //AdMob App ID
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        // The ad unit id is read from a string resource; loadAd starts an asynchronous request.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest interstitialadrequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(interstitialadrequest);

        // loadAd returns before the request finishes, so this check only shows the ad if it
        // happens to be ready already; the usual path is onAdLoaded in the listener below.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Display Interstitial Ads
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            // Of the listener callbacks, only onAdLoaded() does anything. It calls show() on the ad again each
            // time it fires.
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

    }


    /**
     * Which box changed and its new value are not used; saveState reads all five boxes directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        saveState();
    }

    /**
     * Fires for both user drags and programmatic setRating calls; fromUser is not checked, so both
     * are stored.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        //save rating
        prefsEditor = prefs.edit();
        // The cast truncates toward zero, so a rating of 2.5 would be stored as 2; with step size
        // 1, user ratings are already whole.
        prefsEditor.putInt("BEGINNER_LEVEL1_WEEK5_RATING", (int) rating);
        prefsEditor.apply(); //apply is non-blocking commit is blocking!
    }

    /**
     * A missing key yields false, so a week never saved starts with every flag false. This method
     * only fills the fields; applyCheckStates shows them.
     */
    public void loadState() {

        mondaySaved = prefs.getBoolean("BEGINNER_LEVEL1_WEEK5_checkbox1", false);
        tuesdaySaved = prefs.getBoolean("BEGINNER_LEVEL1_WEEK5_checkbox2", false);
        wednesdaySaved = prefs.getBoolean("BEGINNER_LEVEL1_WEEK5_checkbox3", false);
        fridaySaved = prefs.getBoolean("BEGINNER_LEVEL1_WEEK5_checkbox4", false);
        saturdaySaved = prefs.getBoolean("BEGINNER_LEVEL1_WEEK5_checkbox5", false);
    }

    /**
     * Called on every checkbox change. It rebuilds the whole week's state from the boxes rather
     * than updating only the one that changed, and all puts are committed together by the single
     * apply at the end.
     */
    public void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK5_checkbox1", mondayBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK5_checkbox2", tuesdayBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK5_checkbox3", wednesdayBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK5_checkbox4", fridayBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK5_checkbox5", saturdayBox.isChecked());

        // Same order as the keys above, so index i corresponds to key checkbox(i+1).
        boolean[] checks  = {
                mondayBox.isChecked(),
                tuesdayBox.isChecked(),
                wednesdayBox.isChecked(),
                fridayBox.isChecked(),
                saturdayBox.isChecked() };

        // The loop bound 5 matches the array length; adding a day box means changing the array,
        // the bound and the keys together.
        int count = 0;
        // count how many items are checked
        for (int i=0;i<5;i++) {
            if (checks[i])
                count++;
        }

        // The done flag is true only when all five are checked. For example, four checked boxes
        // store false, and unchecking any box later clears a flag that was true.
        if (count == 5) {
            prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK5_done", true);
        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK5_done", false);
        }

        prefsEditor.apply(); //apply is non-blocking commit is blocking!
    }

    /**
     * Uses the fields, not preferences, so loadState must have run first; each setChecked that
     * changes a box also triggers saveState through the listener.
     */
    public void applyCheckStates() {

        // apply the saved states to our view
        mondayBox.setChecked(mondaySaved);
        tuesdayBox.setChecked(tuesdaySaved);
        wednesdayBox.setChecked(wednesdaySaved);
        fridayBox.setChecked(fridaySaved);
        saturdayBox.setChecked(saturdaySaved);
    }
}
