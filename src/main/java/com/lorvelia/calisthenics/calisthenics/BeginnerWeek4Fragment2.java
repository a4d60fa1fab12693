/*
 * Shows one week of a training plan: five day checkboxes, a star rating bar, and image buttons
 * that each open an exercise screen, plus an interstitial ad. The check states and the rating are
 * kept in the "sharedPrefs" preferences file under BEGINNER_LEVEL2_WEEK4_ keys, so they survive
 * the view being rebuilt. onCreate starts the ad request. onCreateView finds the views, restores
 * the rating, wires every listener, then loads the saved check states into fields and pushes them
 * into the boxes. After that, each checkbox change rewrites all five states and a done flag, and
 * each rating change rewrites the rating.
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
 * The fragment is its own listener for all five checkboxes and the rating bar, so one
 * onCheckedChanged and one onRatingChanged handle every event from those views.
 */
public class BeginnerWeek4Fragment2 extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener{

    /**
     * The day boxes are Monday, Tuesday, Wednesday, Friday and Saturday. saveCheckStates treats
     * exactly these five as the whole week when it sets the done flag.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;

    RatingBar ratingBar;

    /**
     * Filled from preferences by loadCheckStates and read only by applyCheckStates. Saving reads
     * the boxes themselves, so these fields are not kept in step with later clicks.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Assigned in onCreateView. The rating handler and saveCheckStates both dereference it, so
     * neither may run before that assignment.
     */
    SharedPreferences sharedPrefs;
    /**
     * Reassigned from sharedPrefs.edit() at the start of each save, so no pending edit carries
     * over between calls.
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * Created and loaded in onCreate. It is only referenced there and in its own listener.
     */
    private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.beg_level2_week4, container, false);

        mondayCheckBox = rootView.findViewById(R.id.checkBox_beg2wk4_monday);
        tuesdayCheckBox = rootView.findViewById(R.id.checkBox_beg2wk4_Tuesday);
        wednesdayCheckBox = rootView.findViewById(R.id.checkBox_beg2wk4_wednesday);
        fridayCheckBox = rootView.findViewById(R.id.checkBox_beg2wk4_friday);
        saturdayCheckBox = rootView.findViewById(R.id.checkBox_beg2wk4_saturday);

        ratingBar = rootView.findViewById(R.id.ratingBar_b2w4);
        // The listener is attached before setRating restores the saved value, so the restore
        // itself fires onRatingChanged and writes the same number back. That is why the
        // preferences lookup must sit between these two steps.
        ratingBar.setOnRatingBarChangeListener(this);

        sharedPrefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // A missing key gives 0, which is an empty bar. The rating is stored as an int, so a saved
        // 3 becomes 3.0f here.
        int ratingInt = sharedPrefs.getInt("BEGINNER_LEVEL2_WEEK4_RATING", 0);
        float ratingFloat = ratingInt;
        ratingBar.setRating(ratingFloat);
        // A step of 1 keeps the bar on whole stars, so the (int) cast in onRatingChanged drops
        // nothing: 4.0f is stored as 4.
        ratingBar.setStepSize(1);

        // The equipment image is a plain ImageView that still takes clicks. It opens the
        // disclaimer screen rather than an exercise video.
        ImageView equip = rootView.findViewById(R.id.equipreq_btn_beg1);
        equip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // These are thirty-one exercise buttons, and several share a target. The three isometrics
        // icons open one screen, as do the three push-up icons. The same holds for each pair of
        // dips, band pulls, foam rolling and weighted squats buttons. Each id must exist in
        // beg_level2_week4, or findViewById returns null and the setOnClickListener call below
        // throws.
        ImageButton PULLUPS = rootView.findViewById(R.id.pullups);
        ImageButton BANDPULLSICON = rootView.findViewById(R.id.bandpullsicon);
        ImageButton ISOICON1 = rootView.findViewById(R.id.isoicon);
        ImageButton DIPS = rootView.findViewById(R.id.dips);
        ImageButton PUSHUPICON = rootView.findViewById(R.id.pushupicon);
        ImageButton ISOICON2 = rootView.findViewById(R.id.isoicon2);
        ImageButton DIAMONDICON = rootView.findViewById(R.id.diamond_pushupsicon);
        ImageButton DEADHANGICON = rootView.findViewById(R.id.deadhangicon);
        ImageButton WEIGHTEDSQUATS = rootView.findViewById(R.id.weightedsquats);
        ImageButton SQUATSICON = rootView.findViewById(R.id.squatsicon);
        ImageButton WEIGHTEDLUNGESICON = rootView.findViewById(R.id.weightedlunges);
        ImageButton LUNGESICON = rootView.findViewById(R.id.lungesicon);
        ImageButton CALFRAISEICON = rootView.findViewById(R.id.calfraisesicon);
        ImageButton PUSHUP2 = rootView.findViewById(R.id.pushupicon2);
        ImageButton PLANK = rootView.findViewById(R.id.plankicon);
        ImageButton SITUPICON = rootView.findViewById(R.id.situpsicon);
        ImageButton ROMANTWISTS = rootView.findViewById(R.id.romantwistsicon);
        ImageButton FLOORRAISE = rootView.findViewById(R.id.floorraises);
        ImageButton FOAMICON = rootView.findViewById(R.id.foamicon);
        ImageButton CHINUPS = rootView.findViewById(R.id.chinups);
        ImageButton BANDPULL = rootView.findViewById(R.id.bandpullsicon2);
        ImageButton ISOICON3 = rootView.findViewById(R.id.isoicon3);
        ImageButton DIPS2 = rootView.findViewById(R.id.dips2);
        ImageButton PUSHUP3 = rootView.findViewById(R.id.pushupicon3);
        ImageButton WEIGHTEDSQUATS2 = rootView.findViewById(R.id.weightedsquats2);
        ImageButton JUMPINGSQUATSICON = rootView.findViewById(R.id.jumpingsquatsicon);
        ImageButton WALLSITICON = rootView.findViewById(R.id.wallsiticon);
        ImageButton BULGARIANICON = rootView.findViewById(R.id.bulgarianicon);
        ImageButton JUMPINGLUNGESICON = rootView.findViewById(R.id.jumpinglungesicon);
        ImageButton ONELEGS = rootView.findViewById(R.id.onelegcalfraise);
        ImageButton FOAMICON2 = rootView.findViewById(R.id.foamicon2);

        // Each handler starts a new activity with the hosting activity as context and no extras.
        // The target class alone decides which screen opens, so remapping a button means changing
        // only the class named in its Intent.
        PULLUPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        BANDPULLSICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        DEADHANGICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        DIAMONDICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        DIPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        ISOICON1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        ISOICON2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        PUSHUPICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        CALFRAISEICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        LUNGESICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        SQUATSICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        WEIGHTEDLUNGESICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        WEIGHTEDSQUATS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        FLOORRAISE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });

        PLANK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        PUSHUP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        ROMANTWISTS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        SITUPICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        FOAMICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        BANDPULL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        CHINUPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        DIPS2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        ISOICON3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        PUSHUP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        BULGARIANICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        JUMPINGLUNGESICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

        JUMPINGSQUATSICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        ONELEGS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

        WALLSITICON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        WEIGHTEDSQUATS2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        FOAMICON2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // All five boxes share this fragment as listener, so toggling any single box saves every
        // box and recomputes the done flag.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Order matters here: load copies preferences into fields before apply sets the boxes.
        // Because the listeners are already attached, each setChecked that changes a box calls
        // saveCheckStates mid-restore and writes the half-restored boxes. The saved values already
        // sit in fields, so the later boxes still get their saved states and the final save
        // matches them. For example, with Monday and Tuesday saved, setting Monday writes Tuesday
        // as false, and then setting Tuesday writes it true again.
        loadCheckStates();
        applyCheckStates();

        return rootView;
    }

    /**
     * This runs before onCreateView, so the ad request is under way before the week's views exist.
     * Both ad ids come from string resources rather than being written in code.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // The load completes asynchronously. If isLoaded is still false right after this call,
        // showing is left to onAdLoaded in the listener below.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // Of the five callbacks only onAdLoaded() does anything. It calls interstitialAd.show(), the same call
        // made above only when isLoaded() returns true.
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

    /**
     * The handler ignores which box changed and its new value, because saveCheckStates reads all
     * five boxes directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckStates();
    }

    /**
     * fromUser is not checked, so this runs both for user taps and for the setRating restore in
     * onCreateView.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL2_WEEK4_RATING", (int) rating);
        // apply queues the write in the background and reports no failure to the caller.
        prefsEditor.apply();
    }

    /**
     * Missing keys default to false, so a week never saved shows every box unchecked. Keys
     * checkbox1 to checkbox5 map to Monday, Tuesday, Wednesday, Friday and Saturday in that order,
     * and saveCheckStates must keep the same mapping.
     */
    public void loadCheckStates(){
        mondayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK4_checkbox1", false);
        tuesdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK4_checkbox2", false);
        wednesdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK4_checkbox3", false);
        fridayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK4_checkbox4", false);
        saturdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL2_WEEK4_checkbox5", false);
    }

    /**
     * All five states and the done flag go into one editor, and the single apply at the end writes
     * them together.
     */
    public void saveCheckStates(){
        prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK4_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK4_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK4_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK4_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK4_checkbox5", saturdayCheckBox.isChecked());

        // The count is taken from the boxes again rather than from the values just put. For
        // example, four checked boxes give a checkcount of 4, and done is false.
        boolean[] checkclicked = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), wednesdayCheckBox.isChecked(),fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};
        int checkcount = 0;
        // The bound 5 must match the array length. Adding a day means updating the array, this
        // bound and the check below.
        for(int i = 0; i < 5; i++){
            if(checkclicked[i]){
                checkcount++;
            }
        }
        // The week counts as done only when all five days are checked
        if(checkcount == 5){
            prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK4_done", true);
        } else {
            // Done is reset whenever any box is unchecked, so unchecking one day after finishing
            // the week clears it.
            prefsEditor.putBoolean("BEGINNER_LEVEL2_WEEK4_done", false);
        }

        prefsEditor.apply();
    }

    /**
     * Each setChecked that changes a box fires onCheckedChanged and therefore saveCheckStates.
     * Call this only after loadCheckStates, or the fields still hold their default false and every
     * box is set unchecked.
     */
    public void applyCheckStates(){
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
