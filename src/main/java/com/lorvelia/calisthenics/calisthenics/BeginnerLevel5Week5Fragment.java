/*
 * Shows one workout week as a screen: a rating bar and four day checkboxes backed by the private
 * preferences file "sharedPrefs", plus image buttons that each start one activity. At startup the
 * saved data flows one way. onCreateView reads the rating into the bar, loadCheckStates copies the
 * four saved booleans into fields, and restoreCheckBoxes pushes those fields into the checkboxes.
 * After that, every checkbox change calls saveCheckStates, which rewrites all four keys and a
 * completion flag, and every rating change rewrites the rating key. onCreate runs before
 * onCreateView, starts loading an interstitial ad and shows it once it has loaded.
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
 * One instance listens to both the four checkboxes and the rating bar, so every progress change on
 * the screen ends up in onCheckedChanged or onRatingChanged.
 */
public class BeginnerLevel5Week5Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
        RatingBar.OnRatingBarChangeListener {

    /**
     * The day boxes map to keys checkbox1 to checkbox4 in the order monday, tuesday, thursday,
     * saturday; loadCheckStates, saveCheckStates and restoreCheckBoxes each repeat that order, so
     * a change in one must be made in all three.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox saturdayCheckBox;
    RatingBar ratingBar;
    /**
     * Replaced by a fresh editor from sharedPrefs.edit() before each write batch, so it carries
     * nothing between calls.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Assigned in onCreateView; onRatingChanged, loadCheckStates and saveCheckStates all
     * dereference it and so depend on onCreateView having run first.
     */
    private SharedPreferences sharedPrefs;
    /**
     * Hold the values read by loadCheckStates only until restoreCheckBoxes applies them; user
     * toggles later change the checkboxes and preferences but not these fields.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean saturdayChecked;
    /**
     * Created and loaded in onCreate, then shown either right away or from its onAdLoaded
     * callback.
     */
    private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false so the container only supplies layout parameters and the fragment
        // machinery adds the returned view itself.
        View vista = layoutInflater.inflate(R.layout.beg_level5_week5, viewGroup, false);

        mondayCheckBox = vista.findViewById(R.id.checkBox_beg5wk5_monday);
        tuesdayCheckBox = vista.findViewById(R.id.checkBox_beg5wk5_Tuesday);
        thursdayCheckBox = vista.findViewById(R.id.checkBox_beg5wk5_thursday);
        saturdayCheckBox = vista.findViewById(R.id.checkBox_beg5wk5_saturday);
        ratingBar = vista.findViewById(R.id.ratingBar_b5w5);
        ratingBar.setOnRatingBarChangeListener(this);

        // Every key this class writes starts with BEGINNER_LEVEL5_WEEK5_, which keeps this week's
        // entries apart from other keys in the same file.
        sharedPrefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The rating is stored as an int and widened to float for the bar; a missing key yields 0,
        // an empty bar, and a stored 4 shows as 4.0 stars.
        float rate = sharedPrefs.getInt("BEGINNER_LEVEL5_WEEK5_RATING", 0);
        ratingBar.setRating(rate);
        // A step of 1 keeps user ratings to whole stars, so the (int) cast in onRatingChanged
        // drops no fraction for them.
        ratingBar.setStepSize(1);

        // Cast to ImageView, not ImageButton; its click starts Fitnessprograms_Disclaimer.
        ImageView reqButton = (ImageView) vista.findViewById(R.id.equipreq_btn_beg1);

        reqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });




        // Each lookup is cast to ImageButton; an id absent from the layout would return null and
        // the later setOnClickListener call would throw NullPointerException.
        ImageButton pullups = (ImageButton) vista.findViewById(R.id.pullups);
        ImageButton dips = (ImageButton) vista.findViewById(R.id.dips);
        ImageButton pikepush = (ImageButton) vista.findViewById(R.id.pikepush);
        ImageButton russianpushups = (ImageButton) vista.findViewById(R.id.russianpushups);
        ImageButton isoicon = (ImageButton) vista.findViewById(R.id.isoicon);
        ImageButton sbd = (ImageButton) vista.findViewById(R.id.sbd);
        ImageButton diapushupsicon = (ImageButton) vista.findViewById(R.id.diamond_pushupsicon);
        ImageButton pullups3 = (ImageButton) vista.findViewById(R.id.pullups3);
        ImageButton lsit = (ImageButton) vista.findViewById(R.id.lsit);
        ImageButton deadhangicon = (ImageButton) vista.findViewById(R.id.deadhangicon);
        ImageButton pullups11 = (ImageButton) vista.findViewById(R.id.pullups11);
        ImageButton weightedsquats = (ImageButton) vista.findViewById(R.id.weightedsquats);
        ImageButton weightedlunges = (ImageButton) vista.findViewById(R.id.weightedlunges);
        ImageButton onelegcalfraise = (ImageButton) vista.findViewById(R.id.onelegcalfraise);
        ImageButton squatsicon = (ImageButton) vista.findViewById(R.id.squatsicon);
        ImageButton foamicon = (ImageButton) vista.findViewById(R.id.foamicon);
        ImageButton weighted_pullups = (ImageButton) vista.findViewById(R.id.weighted_pullups);
        ImageButton isoicon2 = (ImageButton) vista.findViewById(R.id.isoicon2);
        ImageButton closegrip_pulls = (ImageButton) vista.findViewById(R.id.closegrip_pulls);
        ImageButton weighted_dips = (ImageButton) vista.findViewById(R.id.weighted_dips);
        ImageButton weighted_pushups = (ImageButton) vista.findViewById(R.id.weighted_pushups);
        ImageButton russianpushups2 = (ImageButton) vista.findViewById(R.id.russianpushups2);
        ImageButton lsit2 = (ImageButton) vista.findViewById(R.id.lsit2);
        ImageButton bar_legraises = (ImageButton) vista.findViewById(R.id.bar_legraises);
        ImageButton isplank = (ImageButton) vista.findViewById(R.id.sideplank);
        ImageButton weighted_pullups20 = (ImageButton) vista.findViewById(R.id.weighted_pullups20);
        ImageButton isoicon20 = (ImageButton) vista.findViewById(R.id.isoicon20);
        ImageButton closegrip_chins = (ImageButton) vista.findViewById(R.id.closegrip_chins);
        ImageButton foamicon2 = (ImageButton) vista.findViewById(R.id.foamicon2);
        ImageButton weightedsquats2 = (ImageButton) vista.findViewById(R.id.weightedsquats2);
        ImageButton weightedlunges2 = (ImageButton) vista.findViewById(R.id.weightedlunges2);
        ImageButton bulgarianicon = (ImageButton) vista.findViewById(R.id.bulgarianicon);
        ImageButton wallsiticon = (ImageButton) vista.findViewById(R.id.wallsiticon);
        ImageButton jumpingsquats = (ImageButton) vista.findViewById(R.id.jumpingsquatsicon2);
        ImageButton jumpinglunges = (ImageButton) vista.findViewById(R.id.jumpinglungesicon);
        ImageButton foamicon3 = (ImageButton) vista.findViewById(R.id.foamicon3);




        // Each listener builds an explicit Intent for one activity class and starts it from the
        // host activity; several buttons share a target, e.g. pullups, pullups3 and pullups11 all
        // open Youtube_Normal_Pullup.
        pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        pullups11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        deadhangicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        diapushupsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        // isoicon, isoicon2 and isoicon20 all lead to Youtube_Isometrics, so changing that screen
        // affects three buttons.
        isoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });

        pikepush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Pike_Pushups.class);
                startActivity(intent);
            }
        });

        pullups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        russianpushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });
        // sbd opens Youtube_SB_Dips, a different class from the one the dips button opens.
        sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        onelegcalfraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });


        weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });


        weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });


        squatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });


        // foamicon, foamicon2 and foamicon3 all open Youtube_Foamroll.
        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        bar_legraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });

        closegrip_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Closegrip_Pull.class);
                startActivity(intent);
            }
        });

        isoicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        // weighted_pullups20 and weighted_pullups both start Youtube_Weightedpulls.
        weighted_pullups20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        isoicon20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        closegrip_chins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Closegrip_Chin.class);
                startActivity(intent);
            }
        });

        lsit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });


        russianpushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });

        // The variable isplank is bound to the id sideplank, and the click opens
        // Youtube_Sideplank.
        isplank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });

        weighted_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        weighted_pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        weighted_pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(intent);
            }
        });

        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        bulgarianicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        jumpinglunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });


        // Bound to the id jumpingsquatsicon2 even though the variable drops the suffix.
        jumpingsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        wallsiticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        weightedlunges2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });


        weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        foamicon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // These listeners are attached before restoreCheckBoxes, so each setChecked there that
        // actually changes a box fires onCheckedChanged and so saveCheckStates.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // loadCheckStates must run first: each save writes all four keys from the live boxes, so
        // with all four stored true, restoring monday writes the other three as false until each
        // is restored in turn. Because the fields were read beforehand, the saved values survive,
        // and after the last setChecked the stored keys match them again.
        loadCheckStates();
        restoreCheckBoxes();

        return vista;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // In the fragment lifecycle this runs before onCreateView, so the ad request starts as
        // soon as the fragment is created, before its view exists.
        super.onCreate(savedInstanceState);

        // Initialises the Mobile Ads SDK with the app id from string resources before any ad
        // object is used.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        interstitialAd = new InterstitialAd(getContext());
        // The ad unit id also comes from string resources, so it can be changed without touching
        // this code.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));

        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the result arrives later through the AdListener set below.
        interstitialAd.loadAd(adRequest);

        // This call runs only if the check passes immediately after the request is issued.
        // Otherwise it runs from the listener's onAdLoaded() callback below, which is attached after the
        // request.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Only onAdLoaded does anything. The other callbacks are empty, so a closed, opened or
        // failed ad needs no handling here, and a failed load simply shows nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as loading finishes, with no user action, each time a new
                // instance of this fragment goes through onCreate.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdFailedToLoad(int error) {
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The arguments are ignored; whichever box changed, all four states and the done flag are
        // written again.
        saveCheckStates();
    }

    @Override
    public void onRatingChanged(RatingBar arg0, float arg1, boolean arg2) {
        // The float rating is cast to int, so 3.0 is stored as 3; with the step size of 1 set in
        // onCreateView no fraction is lost.
        prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL5_WEEK5_RATING", (int) arg1);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this listener never blocks the UI thread on storage.
        prefsEditor.apply();
    }

    // For restoring my checkbox states
    public void loadCheckStates() {
        // Defaults are false, so on a first visit with no keys stored, all four boxes start
        // unchecked.
        mondayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL5_WEEK5_checkbox1", false);
        tuesdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL5_WEEK5_checkbox2", false);
        thursdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL5_WEEK5_checkbox3", false);
        saturdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL5_WEEK5_checkbox4", false);
    }

    // For saving my checkbox states
    public void saveCheckStates() {
        // A fresh editor collects the four day keys and the done flag so they are applied
        // together.
        prefsEditor = sharedPrefs.edit();

        // Values come from the live checkboxes, not the cached fields, so the keys reflect what is
        // on screen at the moment of the change.
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK5_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK5_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK5_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK5_checkbox4", saturdayCheckBox.isChecked());

        // The same four states are read again into an array only so they can be counted.
        boolean[] checkValues = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(),
                thursdayCheckBox.isChecked(), saturdayCheckBox.isChecked()};

        int checkCount = 0;
        // 4 is the number of day boxes; adding a day means extending the array, the keys and this
        // count together.
        int sumChecked = 4;

        for (int i = 0; i < checkValues.length; i++) {
            if (checkValues[i]) {
                checkCount = checkCount + 1;
            }
        }
        // done is true only when every box is checked; e.g. monday, tuesday and thursday checked
        // gives count 3, not 4, so done is written false, and unchecking any box clears it again.
        if (checkCount == sumChecked) {
            prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK5_done", true);

        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK5_done", false);

        }

        // One apply commits all five keys as a batch, so readers of the in-memory preferences see
        // the day keys and done together.
        prefsEditor.apply();

    }

    // Applies the loaded states to the checkboxes
    public void restoreCheckBoxes() {
        // Each call that changes a box's state triggers onCheckedChanged, so restoring also
        // rewrites the preferences, as traced in onCreateView.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        thursdayCheckBox.setChecked(thursdayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);

    }
}
