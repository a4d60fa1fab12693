/*
 * Shows one week's beginner workout page. It inflates the layout, and tapping an exercise icon
 * opens a video activity while the equipment button opens the disclaimer screen. It keeps four day
 * checkboxes and a star rating in the private "sharedPrefs" store, and the checkbox and rating
 * listeners write straight to that store. A separate done flag is set true only when all four
 * boxes are ticked. onCreateView must run before any listener fires, because it assigns prefs, and
 * it reads the saved states into fields before restoring the boxes. onCreate starts the ad SDK and
 * requests an interstitial that shows itself once loaded.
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
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The fragment is both the checkbox listener and the rating listener, so all four boxes share one
 * callback, and that callback saves every box at once.
 */
public class BeginnerLevel1Week1Fragment extends Fragment implements
        CompoundButton.OnCheckedChangeListener,
        RatingBar.OnRatingBarChangeListener {

    //Shared Preferences c. initializations
    private CheckBox checkBoxMonday;
    /**
     * Monday, Tuesday, Thursday and Friday map to the stored keys checkbox1, checkbox2, checkbox3
     * and checkbox4 in that order.
     */
    private CheckBox checkBoxTuesday;
    private CheckBox checkBoxThursday;
    private CheckBox checkBoxFriday;
    /**
     * Only whole stars are kept: the step size is set to 1 and the value is stored as an int, so a
     * rating of 3.0 is saved as 3.
     */
    RatingBar ratingBar;

    /**
     * Holds a snapshot of the stored box states, filled by loadCheckboxState before
     * restoreCheckboxes applies them. The snapshot is kept apart from the store because restoring
     * a box fires saveProgress, which rewrites the store from boxes that are only partly restored.
     */
    private boolean savedMonday;
    private boolean savedTuesday;
    private boolean savedThursday;
    private boolean savedFriday;

    /**
     * Assigned in onCreateView, so saveProgress, loadCheckboxState and onRatingChanged would hit a
     * null reference if called before it.
     */
    SharedPreferences prefs;
    /**
     * Each save takes a fresh editor from prefs.edit() and applies it at once, so no pending edits
     * carry over between calls.
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * Created and loaded in onCreate, then shown from its own onAdLoaded callback.
     */
    private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.beg_level1_week1, container, false);
        // Inflate the layout for this fragment

        // Shared Preferences c. Checkbox assigned by id
        checkBoxMonday = (CheckBox) v.findViewById(R.id.checkBox_beg1wk1_monday);
        checkBoxTuesday = (CheckBox) v.findViewById(R.id.checkBox_beg1wk1_Tuesday);
        checkBoxThursday = (CheckBox) v.findViewById(R.id.checkBox_beg1wk1_Thursday);
        checkBoxFriday = (CheckBox) v.findViewById(R.id.checkBox_beg1wk1_friday);

        ratingBar = (RatingBar) v.findViewById(R.id.ratingBar_b1w1);
        ratingBar.setOnRatingBarChangeListener(this);
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Read as an int with a default of 0, so a first launch shows no stars; the int is widened
        // to float for setRating.
        float savedRating = prefs.getInt("BEGINNER_LEVEL1_WEEK1_RATING", 0);
        ratingBar.setRating(savedRating);
        // A step size of 1 snaps user taps to whole stars, which matches the int cast in
        // onRatingChanged.
        ratingBar.setStepSize(1);

        // Unlike the exercise icons below, this button opens the disclaimer screen rather than a
        // video.
        final ImageView equipreqbtn = v.findViewById(R.id.equipreq_btn_beg1);
        equipreqbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // Some exercises appear on more than one day, so several icons open the same activity; for
        // example plankicon, plankicon2 and plankicon3 all open the plank video, and the three
        // foam icons share the foam roll video.
        ImageView bandpulls = (ImageView) v.findViewById(R.id.bandpullsicon);
        ImageView pushup = (ImageView) v.findViewById(R.id.pushup);
        ImageView deadhang = (ImageView) v.findViewById(R.id.deadhangicon);
        ImageView situps = (ImageView) v.findViewById(R.id.situpsicon);
        ImageView romantwists = (ImageView) v.findViewById(R.id.romantwistsicon);
        ImageView plank = (ImageView) v.findViewById(R.id.plankicon);
        ImageView barknee = (ImageView) v.findViewById(R.id.barknee);
        ImageView squats = (ImageView) v.findViewById(R.id.squatsicon);
        ImageView lunges = (ImageView) v.findViewById(R.id.lungesicon);
        ImageView jumpingsquats = (ImageView) v.findViewById(R.id.jumpingsquatsicon);
        ImageView jumpinglunges = (ImageView) v.findViewById(R.id.jumpinglungesicon);
        ImageView plank2 = (ImageView) v.findViewById(R.id.plankicon2);
        ImageView sidesquats = (ImageView) v.findViewById(R.id.sidesquatsicon);
        ImageView sideplank = (ImageView) v.findViewById(R.id.sideplank);
        ImageView foam = (ImageView) v.findViewById(R.id.foamicon);
        ImageView bandpullsthurs = (ImageView) v.findViewById(R.id.bandpulliconthurs);
        ImageView iso = (ImageView) v.findViewById(R.id.isoicon);
        ImageView pushupfriday = (ImageView) v.findViewById(R.id.pushupicon);
        ImageView deadhangfriday = (ImageView) v.findViewById(R.id.deadhangicon2);
        ImageView widepushup = (ImageView) v.findViewById(R.id.widepushupicon);
        ImageView floorraises = (ImageView) v.findViewById(R.id.floorraises);
        ImageView plankfriday = (ImageView) v.findViewById(R.id.plankicon3);
        ImageView squatsfriday = (ImageView) v.findViewById(R.id.squatsicon2);
        ImageView wallsit = (ImageView) v.findViewById(R.id.wallsiticon);
        ImageView lungesfriday = (ImageView) v.findViewById(R.id.lungesicon2);
        ImageView jumpinglungesfriday = (ImageView) v.findViewById(R.id.jumpinglungesicon2);
        ImageView jumpingsquatsfriday = (ImageView) v.findViewById(R.id.jumpingsquatsicon2);
        ImageView situpsfriday = (ImageView) v.findViewById(R.id.situpsicon2);
        ImageView sideplank2 = (ImageView) v.findViewById(R.id.sideplank2);
        ImageView foam2 = (ImageView) v.findViewById(R.id.foamicon2);
        ImageView foam3 = (ImageView) v.findViewById(R.id.foamicon3);

        // Each tap handler from here on follows the same pattern: it builds an explicit Intent
        // from the hosting activity to one video activity and starts it, with no extras.
        bandpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        pushup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        deadhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        situps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        romantwists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        plank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        barknee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        situps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        squats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        lunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        jumpingsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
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

        plank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        sidesquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Sidesquats.class);
                startActivity(intent);
            }
        });

        sideplank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });

        foam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        bandpullsthurs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        iso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        pushupfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });


        widepushup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        deadhangfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        floorraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });

        plankfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        squatsfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        lungesfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        jumpinglungesfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

        jumpingsquatsfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        situpsfriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        sideplank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });

        foam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        foam3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // Shared preferences c. Load the checkbox states and restore them on create
        checkBoxMonday.setOnCheckedChangeListener(this);
        checkBoxTuesday.setOnCheckedChangeListener(this);
        checkBoxThursday.setOnCheckedChangeListener(this);
        checkBoxFriday.setOnCheckedChangeListener(this);

        // The order matters here. Stored states are copied into fields before any box is restored,
        // because each setChecked that changes a box fires onCheckedChanged and then saveProgress.
        // saveProgress rewrites all four keys from the boxes as they stand partway through the
        // restore.
        loadCheckboxState();
        // Trace with Monday and Tuesday saved as true: restoring Monday saves checkbox1 true and
        // checkbox2 false, then restoring Tuesday saves both as true, so the store ends as it
        // began.
        restoreCheckboxes();

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Creates App Banner Ad 1
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        // Create an InterstitialAd object.
        interstitialAd = new InterstitialAd(getContext());
        // The ad unit id comes from a string resource, and the request below is sent without extra
        // targeting.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // Request an Interstitial Ad from AdMob.
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        // This check runs right after loadAd; it is the listener's onAdLoaded that shows the ad
        // once the load completes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Only onAdLoaded acts. Closing, failing to load, opening and leaving the app do nothing,
        // so a failed load is dropped and not retried.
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
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){

        // Checkbox on Listener
        saveProgress();
    }

    @Override
    public void onRatingChanged(RatingBar r_bar, float rating, boolean fromUser) {
        // The rating is stored cast to int, which truncates, so 2.5 would become 2. fromUser is
        // ignored, so changes made in code are stored as well as user taps.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL1_WEEK1_RATING", (int) rating);
        prefsEditor.apply();
    }

    public void loadCheckboxState() {
        // Missing keys default to false, so a first run starts with every box clear.
        savedMonday = prefs.getBoolean("BEGINNER_LEVEL1_WEEK1_checkbox1", false);
        savedTuesday = prefs.getBoolean("BEGINNER_LEVEL1_WEEK1_checkbox2", false);
        savedThursday = prefs.getBoolean("BEGINNER_LEVEL1_WEEK1_checkbox3", false);
        savedFriday = prefs.getBoolean("BEGINNER_LEVEL1_WEEK1_checkbox4", false);
    }

    /**
     * Writes all four box states and the week's done flag through one editor, so they are
     * committed together by a single apply().
     */
    public void saveProgress() {
        //assign checkbox data to shared preferences
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK1_checkbox1", checkBoxMonday.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK1_checkbox2", checkBoxTuesday.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK1_checkbox3", checkBoxThursday.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK1_checkbox4", checkBoxFriday.isChecked());

        boolean[] checkboxStates = new boolean[]
                {checkBoxMonday.isChecked(), checkBoxTuesday.isChecked(), checkBoxThursday.isChecked(),
                        checkBoxFriday.isChecked()};
        // Counts the ticked boxes, and done is true only when the count reaches 4. For example,
        // with Monday, Tuesday and Thursday ticked the count is 3 and false is written; unticking
        // any box after finishing clears the flag again.
        int counter = 0;
        // Checkbox states loop
        for (boolean b : checkboxStates) {
            if (b) {
                counter++;
            }
        }
        if (counter == 4) {
            // All done, finish page
            prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK1_done", true);
        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL1_WEEK1_done", false);
        }
        prefsEditor.apply();
    }
    /**
     * This must follow loadCheckboxState; otherwise it applies the fields' default false and saves
     * any ticked box as unticked.
     */
    public void restoreCheckboxes() {
        checkBoxMonday.setChecked(savedMonday);
        checkBoxTuesday.setChecked(savedTuesday);
        checkBoxThursday.setChecked(savedThursday);
        checkBoxFriday.setChecked(savedFriday);
    }
}
