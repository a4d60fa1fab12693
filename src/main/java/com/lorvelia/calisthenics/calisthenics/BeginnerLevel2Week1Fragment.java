/*
 * Shows one training week: five day checkboxes, a star rating and a set of exercise icons, each
 * icon starting an activity for that exercise, plus an interstitial ad requested in onCreate. All
 * stored state lives in the private SharedPreferences file "sharedPrefs" under keys that begin
 * with BEGINNER_LEVEL2_WEEK1_. onCreateView reads the saved rating and checkbox states and puts
 * them on screen. After that, every checkbox change rewrites all five day flags and a derived
 * "done" flag through saveCheckboxes, and every rating change rewrites the rating key. The
 * checkbox listeners are registered before the saved states are applied, so loadCheckboxes must
 * read every key before restoreCheckboxes touches any box.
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
 * The fragment is its own listener, so onCheckedChanged and onRatingChanged receive events from
 * every box and from the one rating bar registered in onCreateView.
 */
public class BeginnerLevel2Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Day boxes. Their live checked state, not the boolean fields below, is what saveCheckboxes
     * writes to storage.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    RatingBar ratingBar;

    /**
     * Values read from storage by loadCheckboxes and held only until restoreCheckboxes applies
     * them. Keeping them apart from the views lets all five be read before any box can fire a
     * save.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Assigned in onCreateView. onRatingChanged and the checkbox methods use it, so they depend on
     * the view having been created first.
     */
    SharedPreferences sharedPrefs;
    /**
     * Replaced with a fresh editor on every save, so each save is its own batch that ends in
     * apply().
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Created and loaded in onCreate, before the view exists.
     */
    private InterstitialAd interstitialAd;

    public BeginnerLevel2Week1Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.beg_level2_week1, container, false);

        mondayCheckBox = view.findViewById(R.id.checkBox_beg2wk1_monday);
        tuesdayCheckBox = view.findViewById(R.id.checkBox_beg2wk1_Tuesday);
        wednesdayCheckBox = view.findViewById(R.id.checkBox_beg2wk1_wednesday);
        fridayCheckBox = view.findViewById(R.id.checkBox_beg2wk1_friday);
        saturdayCheckBox = view.findViewById(R.id.checkBox_beg2wk1_saturday);

        ratingBar = view.findViewById(R.id.ratingBar_b2w1);
        // The listener is registered before the saved value is set below, so setRating can call
        // onRatingChanged and write the same value back.
        ratingBar.setOnRatingBarChangeListener(this);

        sharedPrefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Falls back to 0 when no rating has been stored yet, which leaves the bar empty on a
        // first visit.
        int numStar = sharedPrefs.getInt("BEGINNER_LEVEL2_WEEK1_RATING", 0);
        ratingBar.setRating(numStar);
        // Whole-star steps match the int cast in onRatingChanged, so a value such as 3.0 is stored
        // as 3 without loss.
        ratingBar.setStepSize(1);

        // Opens the Fitnessprograms_Disclaimer activity, using getActivity() as the context for
        // the intent.
        ImageView equipreq_btn = view.findViewById(R.id.equipreq_btn_beg1);
        equipreq_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // Each icon below gets its own click listener that starts one exercise activity. Several
        // icons share a target: the five band-pull icons all open Youtube_Bandpulls, and the two
        // foam icons both open Youtube_Foamroll.
        ImageButton bandpullsIcon = view.findViewById(R.id.bandpullsicon);
        ImageButton bandpullsIcon2 = view.findViewById(R.id.bandpullsicon2);
        ImageButton bandpullsIcon3 = view.findViewById(R.id.bandpullsicon3);
        ImageButton bandpullsIcon4 = view.findViewById(R.id.bandpullsicon4);
        ImageButton deadhangIcon = view.findViewById(R.id.deadhangicon);
        ImageButton weightedSquatsIcon = view.findViewById(R.id.weightedsquats);
        ImageButton weightedLungesIcon = view.findViewById(R.id.weightedlunges);
        ImageButton jumpingSquatsIcon = view.findViewById(R.id.jumpingsquatsicon);
        ImageButton calfRaisesIcon = view.findViewById(R.id.calfraisesicon);
        ImageButton situpsIcon = view.findViewById(R.id.situpsicon);
        ImageButton romanTwistsIcon = view.findViewById(R.id.romantwistsicon);
        ImageButton plankIcon = view.findViewById(R.id.plankicon);
        ImageButton floorRaisesIcon = view.findViewById(R.id.floorraises);
        ImageButton sideplankIcon = view.findViewById(R.id.sideplank);
        ImageButton barKneeIcon = view.findViewById(R.id.barknee);
        ImageButton foamIcon = view.findViewById(R.id.foamicon);
        ImageButton bandpullsIcon6 = view.findViewById(R.id.bandpullsicon6);
        ImageButton isoIcon = view.findViewById(R.id.isoicon);
        ImageButton dipsIcon = view.findViewById(R.id.dips);
        ImageButton pushupIcon = view.findViewById(R.id.pushupicon);
        ImageButton widePushupIcon = view.findViewById(R.id.widepushupicon);
        ImageButton deadhangIcon2 = view.findViewById(R.id.deadhangicon2);
        ImageButton weightedSquatsIcon2 = view.findViewById(R.id.weightedsquats2);
        ImageButton squatsIcon = view.findViewById(R.id.squatsicon);
        ImageButton weightedLungesIcon2 = view.findViewById(R.id.weightedlunges2);
        ImageButton lungesIcon = view.findViewById(R.id.lungesicon);
        ImageButton calfRaisesIcon2 = view.findViewById(R.id.calfraisesicon2);
        ImageButton bulgarianIcon = view.findViewById(R.id.bulgarianicon);
        ImageButton foamIcon2 = view.findViewById(R.id.foamicon2);



        // These four band-pull icons and bandpullsIcon6 further down all start the same activity.
        bandpullsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        bandpullsIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        bandpullsIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        bandpullsIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        deadhangIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        weightedSquatsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        weightedLungesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });


        jumpingSquatsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

       calfRaisesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        situpsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        romanTwistsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        floorRaisesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });

        barKneeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        plankIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        sideplankIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });

        foamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        bandpullsIcon6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        dipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        isoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        pushupIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        widePushupIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        // Same target as deadhangIcon. It needs its own listener because it is a separate view.
        deadhangIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        // Same target as weightedSquatsIcon, and weightedLungesIcon2 below likewise matches
        // weightedLungesIcon.
        weightedSquatsIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        weightedLungesIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        squatsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        lungesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        calfRaisesIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        bulgarianIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        foamIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // Registered before the saved states are restored. Because of that, each setChecked in
        // restoreCheckboxes that changes a box fires onCheckedChanged and triggers a save.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Order matters here. loadCheckboxes reads all five stored flags first. If boxes were
        // restored one at a time straight from storage, restoring Monday would trigger a save that
        // writes the still-unchecked Tuesday to Saturday boxes as false before they were read.
        // After the last restore, the stored values match the screen again.
        loadCheckboxes();
        restoreCheckboxes();

        return view;
    }

    /**
     * Fragment.onCreate runs before onCreateView, so the ad is requested before the layout is
     * inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Initializes the Mobile Ads SDK with the app id taken from a string resource.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // A plain request with no extra options set on the builder.
        AdRequest adRequestInter = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequestInter);

        // Shows the ad only if it already counts as loaded at this point. Otherwise the onAdLoaded
        // callback below shows it once loading completes.
        if (interstitialAd.isLoaded())
            interstitialAd.show();

        // Only onAdLoaded acts. Load failures, opening, closing and leaving the app are all
        // ignored.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {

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

    /**
     * Ignores which box changed and its new state. saveCheckboxes rereads all five boxes, so a
     * single tick rewrites every day key and the done flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckboxes();
    }

    /**
     * Called for user changes and, because the listener is set before setRating in onCreateView,
     * possibly for the restore as well. The float is truncated to int, so with step size 1 a
     * rating of 4.0 is stored as 4.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL2_WEEK1_RATING", (int) rating);
        prefsEditor.apply();
    }


    /**
     * Reads the five day flags into fields, defaulting each missing key to false. It must run
     * before restoreCheckboxes so that no save happens partway through the read.
     */
    public void loadCheckboxes(){
        mondayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK1_checkbox1", false);
        tuesdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK1_checkbox2", false);
        wednesdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK1_checkbox3", false);
        fridayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK1_checkbox4", false);
        saturdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK1_checkbox5", false);
    }

    /**
     * Writes all five day flags from the boxes' current states and derives the done flag from
     * them, all in a single apply().
     */
    public void saveCheckboxes(){

        prefsEditor = sharedPrefs.edit();

        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK1_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK1_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK1_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK1_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK1_checkbox5", saturdayCheckBox.isChecked());

        // the week counts as done only when all five days are ticked
        boolean[] tmpArray = new boolean[]{mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), wednesdayCheckBox.isChecked(), fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};
        // Counts the ticked boxes. For example, Monday, Tuesday and Friday ticked gives a count of
        // 3, so done is stored as false; only all five give 5 and true.
        int count = 0;
        for (int i = 0 ; i < tmpArray.length; i++){
            if(tmpArray[i])count++;
        }

        if (count == 5)prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK1_done", true);
        else prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK1_done", false);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefsEditor.apply();
    }

    /**
     * Applies the loaded values. A box whose state already matches does not fire its listener,
     * while each box that changes triggers a full save.
     */
    public void restoreCheckboxes(){
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }


}
