/*
 * Tracks one week of a workout plan: five day checkboxes, a whole-star rating and a set of image
 * buttons that each open an exercise screen. Each checkbox state, the rating and a week-complete
 * flag are kept under fixed keys in the private "sharedPrefs" preferences file, so they survive
 * leaving and reopening the screen. The fragment is the listener for both the checkboxes and the
 * rating bar, and each change is written straight back to preferences. onCreate starts an
 * interstitial ad load before any view exists. onCreateView then builds the layout, reads the
 * stored values and puts them back on screen.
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
 * Because the fragment itself is the single checkbox and rating listener, the callbacks cannot
 * tell which box changed, so each checkbox change rewrites the whole week.
 */
public class BeginnerLevel3Week5Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * The five day boxes skip Wednesday and Sunday; in load, save and restore they map in order to
     * keys checkbox1 to checkbox5 (Monday=1, Tuesday=2, Thursday=3, Friday=4, Saturday=5), and
     * that order must stay the same in all three methods.
     */
    private CheckBox mondayBox;
    private CheckBox tuesdayBox;
    private CheckBox thursdayBox;
    private CheckBox fridayBox;
    private CheckBox saturdayBox;

    /**
     * Holds the values read by loadCheckboxStates until restoreCheckboxes copies them onto the
     * boxes, so the stored states are captured before any restore-triggered save can overwrite the
     * preference entries.
     */
    private boolean savedCheckbox1, savedCheckbox2, savedCheckbox3, savedCheckbox4, savedCheckbox5;
    /**
     * Shows the week's rating; its listener stores each change as a whole number under
     * BEGINNER_LEVEL3_WEEK5_RATING.
     */
    RatingBar ratingBar;
    /**
     * Created and loaded in onCreate, and shown from its listener once loading finishes.
     */
    private InterstitialAd interstitialAd;

    /**
     * Assigned in onCreateView; every load and save method reads it, so none of them may run
     * before that assignment.
     */
    SharedPreferences preferences;
    /**
     * Replaced by a fresh editor on every save, and applied at the end of the same method.
     */
    SharedPreferences.Editor preferencesEditor;


    /**
     * Builds the week layout, connects every view and puts stored progress back on screen; the
     * order of listener setup, loading and restoring below decides which values end up in
     * preferences.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.beg_level3_week5, container, false);

        mondayBox = (CheckBox) view.findViewById(R.id.checkBox_beg3wk5_monday);
        tuesdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg3wk5_Tuesday);
        thursdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg3wk5_thursday);
        fridayBox = (CheckBox) view.findViewById(R.id.checkBox_beg3wk5_friday);
        saturdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg3wk5_saturday);

        // Rating bar
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_b3w5);
        // The listener is attached before setRating below, so restoring the stored rating also
        // fires onRatingChanged, which writes the same value back; preferences is assigned first
        // so that callback has a file to write to.
        ratingBar.setOnRatingBarChangeListener(this);
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Defaults to 0 stars when this week has never been rated.
        int rating = preferences.getInt("BEGINNER_LEVEL3_WEEK5_RATING",0);
        ratingBar.setRating(rating);
        // With a step of one the bar only yields whole values, which matches the int cast in
        // onRatingChanged.
        ratingBar.setStepSize(1);

        // Found as an ImageView but only used for clicks; it opens Fitnessprograms_Disclaimer.
        ImageView btn = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);

            }
        });


        // Get a handle to the button

        ImageButton pullups = (ImageButton) view.findViewById(R.id.pullups); // Get a handle to the button
        ImageButton isoicon20 = (ImageButton) view.findViewById(R.id.isoicon20); // Get a handle to the button
        ImageButton isoicon = (ImageButton) view.findViewById(R.id.isoicon); // Get a handle to the button
        ImageButton dips = (ImageButton) view.findViewById(R.id.dips); // Get a handle to the button
        ImageButton pushupicon = (ImageButton) view.findViewById(R.id.pushupicon); // Get a handle to the button
        ImageButton chinups = (ImageButton) view.findViewById(R.id.chinups); // Get a handle to the button
        ImageButton isoicon2 = (ImageButton) view.findViewById(R.id.isoicon2); // Get a handle to the button
        ImageButton deadhangicon = (ImageButton) view.findViewById(R.id.deadhangicon); // Get a handle to the button
        ImageButton weightedsquats = (ImageButton) view.findViewById(R.id.weightedsquats); // Get a handle to the button
        ImageButton weightedlunges = (ImageButton) view.findViewById(R.id.weightedlunges); // Get a handle to the button
        ImageButton weightedsquats2 = (ImageButton) view.findViewById(R.id.weightedsquats2); // Get a handle to the button
        ImageButton jumpingsquatsicon = (ImageButton) view.findViewById(R.id.jumpingsquatsicon); // Get a handle to the button
        ImageButton wallsiticon = (ImageButton) view.findViewById(R.id.wallsiticon); // Get a handle to the button
        ImageButton onelegcalfraise = (ImageButton) view.findViewById(R.id.onelegcalfraise); // Get a handle to the button
        ImageButton foamicon = (ImageButton) view.findViewById(R.id.foamicon); // Get a handle to the button
        ImageButton wide_pulls = (ImageButton) view.findViewById(R.id.wide_pulls); // Get a handle to the button
        ImageButton closegrip_pulls = (ImageButton) view.findViewById(R.id.closegrip_pulls); // Get a handle to the button
        ImageButton dips2 = (ImageButton) view.findViewById(R.id.dips2); // Get a handle to the button
        ImageButton widepushupicon = (ImageButton) view.findViewById(R.id.widepushupicon); // Get a handle to the button
        ImageButton bar_legraises = (ImageButton) view.findViewById(R.id.bar_legraises); // Get a handle to the button
        ImageButton barknee = (ImageButton) view.findViewById(R.id.barknee); // Get a handle to the button
        ImageButton hollowhold = (ImageButton) view.findViewById(R.id.hollowhold); // Get a handle to the button
        ImageButton plankicon = (ImageButton) view.findViewById(R.id.plankicon); // Get a handle to the button
        ImageButton weightedsquats3 = (ImageButton) view.findViewById(R.id.weightedsquats3); // Get a handle to the button
        ImageButton jumpingsquatsicon2 = (ImageButton) view.findViewById(R.id.jumpingsquatsicon2); // Get a handle to the button
        ImageButton wallsiticon2 = (ImageButton) view.findViewById(R.id.wallsiticon2); // Get a handle to the button
        ImageButton oneleg_glute = (ImageButton) view.findViewById(R.id.oneleg_glute); // Get a handle to the button
        ImageButton leapfrogsicon = (ImageButton) view.findViewById(R.id.leapfrogsicon); // Get a handle to the button
        ImageButton jumpinglungesicon = (ImageButton) view.findViewById(R.id.jumpinglungesicon); // Get a handle to the button
        ImageButton lungesicon = (ImageButton) view.findViewById(R.id.lungesicon); // Get a handle to the button
        ImageButton diamond_pushupsicon = (ImageButton) view.findViewById(R.id.diamond_pushupsicon); // Get a handle to the button
        ImageButton dips3 = (ImageButton) view.findViewById(R.id.dips3); // Get a handle to the button
        ImageButton isohold = (ImageButton) view.findViewById(R.id.isohold); // Get a handle to the button
        ImageButton widepushupicon2 = (ImageButton) view.findViewById(R.id.widepushupicon2); // Get a handle to the button
        ImageButton bar_legraises2 = (ImageButton) view.findViewById(R.id.bar_legraises2); // Get a handle to the button
        ImageButton situpsicon = (ImageButton) view.findViewById(R.id.situpsicon); // Get a handle to the button
        ImageButton chinups2 = (ImageButton) view.findViewById(R.id.chinups2); // Get a handle to the button
        ImageButton foamicon2 = (ImageButton) view.findViewById(R.id.foamicon2); // Get a handle to the button

        // Each exercise button gets its own anonymous listener that starts a fixed activity class;
        // several buttons share a target, for example isoicon, isoicon20, isoicon2 and isohold all
        // open Youtube_Isometrics, and the three dips buttons all open Youtube_Dips.
        pullups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);

            }
        });
        dips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);

            }
        });
        // Same target as isoicon20, isoicon2 and isohold, so changing one of these destinations
        // usually means changing the others too.
        isoicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);

            }
        });
        isoicon20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);

            }
        });
        chinups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);

            }
        });
        deadhangicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);

            }
        });
        isoicon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);

            }
        });
        pushupicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);

            }
        });
        onelegcalfraise.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);

            }
        });
        jumpingsquatsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);

            }
        });
        wallsiticon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);

            }
        });
        weightedlunges.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);

            }
        });
        // weightedsquats, weightedsquats2 and weightedsquats3 all lead to Youtube_Weighted_Squats.
        weightedsquats.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);

            }
        });
        weightedsquats2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);

            }
        });
        foamicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);

            }
        });
        barknee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);

            }
        });
        bar_legraises.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);

            }
        });
        closegrip_pulls.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Closegrip_Pull.class);
                startActivity(intent);

            }
        });
        dips2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);

            }
        });
        hollowhold.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(intent);

            }
        });
        plankicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);

            }
        });
        wide_pulls.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widegrip_Pull.class);
                startActivity(intent);

            }
        });
        widepushupicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);

            }
        });
        // The leapfrogs button opens Youtube_Broadjumps, which is the class given here and not one
        // named after the button.
        leapfrogsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Broadjumps.class);
                startActivity(intent);

            }
        });
        jumpinglungesicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);

            }
        });
        jumpingsquatsicon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);

            }
        });
        lungesicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);

            }
        });
        oneleg_glute.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_Glutebridges.class);
                startActivity(intent);

            }
        });
        wallsiticon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);

            }
        });
        weightedsquats3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);

            }
        });
        bar_legraises2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);

            }
        });
        chinups2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);

            }
        });
        diamond_pushupsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);

            }
        });
        dips3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);

            }
        });
        isohold.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);

            }
        });
        situpsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);

            }
        });
        widepushupicon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);

            }
        });
        foamicon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);

            }
        });


        // Adding Change Listeners
        mondayBox.setOnCheckedChangeListener(this);
        // The listeners are attached before restoreCheckboxes runs, so each restored box whose
        // state changes triggers saveCheckboxStates and rewrites all five keys and the done flag
        // from the boxes' current states.
        tuesdayBox.setOnCheckedChangeListener(this);
        thursdayBox.setOnCheckedChangeListener(this);
        fridayBox.setOnCheckedChangeListener(this);
        saturdayBox.setOnCheckedChangeListener(this);

        // Loading Checkbox States from SharedPrefs
        loadCheckboxStates();
        // Applying States to the CheckBoxes
        restoreCheckboxes();



        // The checkboxes now show their stored states, and the rating bar shows its stored rating.
        return view;
    }


    /**
     * Runs before onCreateView, so the ad request starts before the workout layout exists;
     * getContext() is usable here because the fragment is already attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragment config for admob

        MobileAds.initialize(getContext(), this.getResources().getString(R.string.admob_app_id_banner));
        // The ad object is tied to this fragment's context and kept in a field so the listener
        // below can show it later.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.admob_app_id_interstitial_ad)); // interstitial ad unit id
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Shows the ad at once only if it already reports loaded at this point; otherwise the
        // onAdLoaded callback below shows it.
        if (interstitialAd.isLoaded()) interstitialAd.show();
        // The listener is set after loadAd, and only onAdLoaded does anything; the failed, opened,
        // closed and left-application callbacks are empty, so a failed load just leaves the screen
        // without an ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdLeftApplication() {
            }

            // Shows the interstitial as soon as loading completes, so the ad appears over this
            // screen without any user action.
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Ignores which box changed and its new value; instead it reads all five boxes again, so one
     * tap always rewrites all five keys plus the done flag in one apply.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // This will get called for all Checkbox state changes
        saveCheckboxStates();

    }

    /**
     * The fromUser flag is ignored, so the setRating call in onCreateView also lands here and
     * stores the value again.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        preferencesEditor = preferences.edit();
        // Truncates toward zero, e.g. 3.0 becomes 3; with step size 1 there is no fractional part
        // to lose.
        int rating = (int)v;
        preferencesEditor.putInt("BEGINNER_LEVEL3_WEEK5_RATING",rating);
        // apply writes in the background and does not report failure, so a lost write leaves the
        // previous rating in place.
        preferencesEditor.apply();

    }

    /**
     * Reads the five stored day states into the fields; missing keys give false, so a first visit
     * shows every box unchecked.
     */
    public void loadCheckboxStates() {
        // Must run before restoreCheckboxes: the first restored box fires a save that writes the
        // not-yet-restored boxes as unchecked, so reading all five first keeps the true stored
        // values available for the rest of the restore.
        savedCheckbox1 = preferences.getBoolean("BEGINNER_LEVEL3_WEEK5_checkbox1", false);
        savedCheckbox2 = preferences.getBoolean("BEGINNER_LEVEL3_WEEK5_checkbox2", false);
        savedCheckbox3 = preferences.getBoolean("BEGINNER_LEVEL3_WEEK5_checkbox3", false);
        savedCheckbox4 = preferences.getBoolean("BEGINNER_LEVEL3_WEEK5_checkbox4", false);
        savedCheckbox5 = preferences.getBoolean("BEGINNER_LEVEL3_WEEK5_checkbox5", false);
    }

    /**
     * Writes the current state of every day box and derives the week-complete flag from them, all
     * in one editor so the six values are applied together.
     */
    public void saveCheckboxStates() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("BEGINNER_LEVEL3_WEEK5_checkbox1", mondayBox.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL3_WEEK5_checkbox2", tuesdayBox.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL3_WEEK5_checkbox3", thursdayBox.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL3_WEEK5_checkbox4", fridayBox.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL3_WEEK5_checkbox5", saturdayBox.isChecked());


        //Add a boolean true if week has been completed
        boolean [] temp = new boolean[]{mondayBox.isChecked(),tuesdayBox.isChecked(),thursdayBox.isChecked(),fridayBox.isChecked(),saturdayBox.isChecked()};

        // Counts checked days; e.g. Monday, Tuesday, Thursday and Friday checked but Saturday not
        // gives 4.
        int counter = 0;
        // The bound 5 matches the length of temp; adding or removing a day box means changing
        // both.
        for (int i =0;i<5;i++) {
            if (temp[i] == true) {
                counter = counter + 1;
            }
        }

        // Only all five days checked marks the week done; the count of 4 from the example above
        // stores false, and unchecking any day later turns the flag back to false.
        if(counter == 5){
            //week done
            preferencesEditor.putBoolean("BEGINNER_LEVEL3_WEEK5_done",true);
        }else{
            //week not done
            preferencesEditor.putBoolean("BEGINNER_LEVEL3_WEEK5_done",false);
        }

        // One apply commits the five day keys and the done flag together in the background.
        preferencesEditor.apply();
    }

    /**
     * Copies the loaded fields onto the boxes in key order; each call that changes a box fires
     * onCheckedChanged. For example, with only Monday and Friday stored as checked on a fresh
     * view, the Monday call saves true,false,false,false,false, and the Friday call saves
     * true,false,false,true,false. The last change therefore leaves preferences matching what was
     * loaded, and boxes that stay unchanged were already false both on screen and in storage.
     */
    public void restoreCheckboxes() {
        mondayBox.setChecked(savedCheckbox1);
        tuesdayBox.setChecked(savedCheckbox2);
        thursdayBox.setChecked(savedCheckbox3);
        fridayBox.setChecked(savedCheckbox4);
        saturdayBox.setChecked(savedCheckbox5);
    }
}
