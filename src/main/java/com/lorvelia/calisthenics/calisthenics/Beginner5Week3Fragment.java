/*
 * Shows one week of a training plan: five day checkboxes, a rating bar that moves in whole stars,
 * and a grid of exercise icons that each open an activity. The checkbox states, a derived
 * week-done flag and the rating are kept in the "sharedPrefs" preferences under keys prefixed
 * BEGINNER_LEVEL5_WEEK3_, so they survive leaving and recreating the screen. onCreate sets up and
 * loads an interstitial ad, and onCreateView inflates the layout, restores saved state and wires
 * the listeners. Every checkbox change rewrites all five states plus the done flag through
 * saveCheckStates, and every rating change writes the rating as an int.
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
 * The fragment is its own listener for both the checkboxes and the rating bar, so onCheckedChanged
 * and onRatingChanged below are called for every box and for the bar.
 */
public class Beginner5Week3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Day boxes, found in onCreateView; there is no Wednesday box, and the keys in saveCheckStates
     * number them 1 to 5 in the order declared here.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;

    /**
     * Set in onCreateView before any saved value is read; the load and save methods and
     * onRatingChanged rely on it being non-null.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() on each save, so it carries no state from one save to the next.
     */
    private SharedPreferences.Editor prefsEditor;


    RatingBar ratingBar;

    /**
     * Filled by loadCheckStates and then pushed into the boxes by applyCheckStates; keeping them
     * apart from the boxes means the saves triggered while applying cannot change what gets
     * applied.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean thursdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Created and loaded in onCreate; its listener shows it once loading completes.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Inflates the week layout without attaching it to container, looks up the views, restores the
     * saved rating, sets the icon click targets and finally restores the check states.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        //Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.beg_level5_week3, container, false);

        // These ids mix cases (_Tuesday, _Friday) and must match the layout exactly, because
        // findViewById gives null for an unknown id.
        mondayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk3_monday);
        tuesdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk3_Tuesday);
        thursdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk3_thursday);
        fridayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk3_Friday);
        saturdayCheckBox = (CheckBox) view.findViewById(R.id.checkBox_beg5wk3_saturday);

        //RatingBar
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_b5w3);
        // The listener is attached before setRating below, so restoring a nonzero saved rating
        // calls onRatingChanged and writes the same value back.
        ratingBar.setOnRatingBarChangeListener (this);

        //Get shared prefs.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        //Load saved rating.
        int loadedRating = prefs.getInt("BEGINNER_LEVEL5_WEEK3_RATING", 0);
        // The rating defaults to 0 stars when nothing was saved; the int is widened to the float
        // the bar expects.
        ratingBar.setRating(loadedRating);
        // A step of 1 makes the bar move in whole stars, so the (int) cast in onRatingChanged
        // loses nothing; for example, 3.0 is stored as 3.
        ratingBar.setStepSize(1);


        //Equipment requirements button.
        ImageView equipment_req_icon = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        // Opens Fitnessprograms_Disclaimer from the equipment icon, with getActivity() as the
        // Intent's context.
        equipment_req_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });


        //Icon activities.
        ImageButton pullups=(ImageButton)view.findViewById(R.id.pullups);
        // Each lookup expects an ImageButton with that id in beg_level5_week3; a missing id gives
        // null and the matching setOnClickListener call below throws.
        ImageButton dips=(ImageButton)view.findViewById(R.id.dips);
        ImageButton weighted_dips=(ImageButton)view.findViewById(R.id.weighted_dips);
        ImageButton diamond_pushupsicon=(ImageButton)view.findViewById(R.id.diamond_pushupsicon);
        ImageButton pushupicon=(ImageButton)view.findViewById(R.id.pushupicon);
        ImageButton deadhangicon=(ImageButton)view.findViewById(R.id.deadhangicon);
        ImageButton pullups222=(ImageButton)view.findViewById(R.id.pullups222);
        ImageButton iso2222=(ImageButton)view.findViewById(R.id.iso2222);
        ImageButton weightedsquats=(ImageButton)view.findViewById(R.id.weightedsquats);
        ImageButton wallsiticon=(ImageButton)view.findViewById(R.id.wallsiticon);
        ImageButton weightedsquats22=(ImageButton) view.findViewById(R.id.weightedsquats22);
        ImageButton weightedsquats222=(ImageButton) view.findViewById(R.id.weightedsquats222);
        ImageButton foamicon=(ImageButton) view.findViewById(R.id.foamicon);
        ImageButton pullups2=(ImageButton) view.findViewById(R.id.pullups2);
        ImageButton isoicon=(ImageButton) view.findViewById(R.id.isoicon);
        ImageButton bandpullsicon=(ImageButton) view.findViewById(R.id.bandpullsicon);
        ImageButton clapping_pushups=(ImageButton) view.findViewById(R.id.clapping_pushups);
        ImageButton sbd=(ImageButton) view.findViewById(R.id.sbd);
        ImageButton dips2=(ImageButton) view.findViewById(R.id.dips2);
        ImageButton diamond_pushups2=(ImageButton) view.findViewById(R.id.diamond_pushups2);
        ImageButton pikepush=(ImageButton) view.findViewById(R.id.pikepush);
        ImageButton lsit=(ImageButton) view.findViewById(R.id.lsit);
        ImageButton bar_legraises=(ImageButton) view.findViewById(R.id.bar_legraises);
        ImageButton barknee=(ImageButton) view.findViewById(R.id.barknee);
        ImageButton squatsicon=(ImageButton) view.findViewById(R.id.squatsicon);
        ImageButton bulgarianicon=(ImageButton) view.findViewById(R.id.bulgarianicon);
        ImageButton weightedlunges=(ImageButton) view.findViewById(R.id.weightedlunges);
        ImageButton jumpinglungesicon=(ImageButton) view.findViewById(R.id.jumpinglungesicon);
        ImageButton situpsicon=(ImageButton) view.findViewById(R.id.situpsicon);
        ImageButton romantwistsicon=(ImageButton) view.findViewById(R.id.romantwistsicon);
        ImageButton plankicon=(ImageButton) view.findViewById(R.id.plankicon);
        ImageButton chinups=(ImageButton) view.findViewById(R.id.chinups);
        ImageButton pushupicon2=(ImageButton) view.findViewById(R.id.pushupicon2);
        ImageButton front_tuck=(ImageButton) view.findViewById(R.id.front_tuck);
        ImageButton back_tuck=(ImageButton) view.findViewById(R.id.back_tuck);
        ImageButton foamicon2=(ImageButton)view.findViewById(R.id.foamicon2);


        //Icon on click listeners for each activity.
        pullups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        // Several icons share one target. pullups, pullups222 and pullups2 all open
        // Youtube_Normal_Pullup, and the weighted squat, dip, push-up, diamond push-up, isometric
        // and foam roll icons likewise share one activity per exercise.
        pullups222.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        iso2222.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        dips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Dips.class);
                startActivity(intent);
            }
        });

        weighted_dips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        deadhangicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        pushupicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        diamond_pushupsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        wallsiticon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        weightedsquats.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        weightedsquats22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        weightedsquats222.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        foamicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        bandpullsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        barknee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        bar_legraises.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });

        clapping_pushups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Clapping_Pushups.class);
                startActivity(intent);
            }
        });

        diamond_pushups2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        dips2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Dips.class);
                startActivity(intent);
            }
        });

        isoicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        lsit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Lsit.class);
                startActivity(intent);
            }
        });

        pikepush.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Pike_Pushups.class);
                startActivity(intent);
            }
        });

        pullups2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        sbd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        bulgarianicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        jumpinglungesicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

        plankicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Plank.class);
                startActivity(intent);
            }
        });

        romantwistsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        situpsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Situps.class);
                startActivity(intent);
            }
        });

        squatsicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Squats.class);
                startActivity(intent);
            }
        });

        weightedlunges.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        back_tuck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Backlever_Kneetucks.class);
                startActivity(intent);
            }
        });

        chinups.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        front_tuck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Frontlever_Kneetucks.class);
                startActivity(intent);
            }
        });

        pushupicon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        foamicon2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Youtube_Foamroll.class);
                startActivity(intent);
            }
        });


        //CheckBoxes.
        mondayCheckBox.setOnCheckedChangeListener(this);
        // The listeners go on before loadCheckStates and applyCheckStates, so each box that
        // applyCheckStates changes fires saveCheckStates.
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Loading into fields first matters: the saves fired while applying read the boxes, not
        // prefs, and would otherwise overwrite the stored states of boxes that have not yet been
        // applied.
        loadCheckStates();
        // After the last box changes, the final save sees every box in its restored state, so the
        // stored states and the done flag end up matching what was loaded.
        applyCheckStates();

        return view;
    }

    /**
     * Runs before onCreateView; it initialises the ads SDK and starts loading the interstitial for
     * this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);


        //Load advert banner.
        MobileAds.initialize(getContext(),getResources().getString(R.string.admob_app_id_banner));

        //Load interstitial advert.
        mInterstitialAd = new InterstitialAd(getContext());
        // The ad unit id is read from string resources and must be set before loadAd.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Shows the ad at once only if it is already loaded at this point; otherwise onAdLoaded
        // below shows it when loading finishes.
        if(mInterstitialAd.isLoaded()==true)
        {
            mInterstitialAd.show();
        }

        // Only onAdLoaded acts. Closing, failing, opening and leaving the app do nothing, so a
        // failed load shows no ad and is not retried.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
            }
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
            }
            @Override
            public void onAdOpened()
            {
            }
            @Override
            public void onAdLoaded()
            {
                // Shows the ad as soon as a load completes, which may be after the layout is
                // already on screen.
                mInterstitialAd.show();
            }
            @Override
            public void onAdLeftApplication()
            {
            }
        });
    }



    //region ================================= SAVE AND LOAD THE CHECK STATES =================================


    //When CheckBox is changed, run saveCheckStates().
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Ignores which box changed and its new value; saveCheckStates re-reads all five boxes, so
        // the stored states and the done flag stay in step.
        saveCheckStates();
    }


    //When rating changed run function.
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser)
    {
        //save rating to prefs.
        prefsEditor = prefs.edit();
        // Casts the float rating to int, dropping any fraction. fromUser is ignored, so changes
        // made in code are saved too; apply writes without blocking.
        prefsEditor.putInt("BEGINNER_LEVEL5_WEEK3_RATING", (int)rating);
        prefsEditor.apply();
    }


    //Load check states from pref file.
    public void loadCheckStates()
    {
        // Missing keys default to false, so a week never opened starts with every box unchecked.
        // Key numbers follow box order; for example, checkbox3 belongs to the Thursday box.
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK3_checkbox1" , false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK3_checkbox2" , false);
        thursdayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK3_checkbox3" , false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK3_checkbox4" , false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL5_WEEK3_checkbox5" , false);
    }

    //save checkbox states.
    public void saveCheckStates()
    {
        //Save each checkbox.
        prefsEditor = prefs.edit();
        // All five states go into one editor and are committed by the single apply at the end,
        // together with the done flag.
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK3_checkbox1",mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK3_checkbox2",tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK3_checkbox3",thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK3_checkbox4",fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK3_checkbox5",saturdayCheckBox.isChecked());

        //The week counts as done only when all five days are checked.
        boolean[] checkBoxArray= new boolean[5];
        // Snapshot of the boxes in the same order as the key numbers.
        checkBoxArray[0]=mondayCheckBox.isChecked();
        checkBoxArray[1]=tuesdayCheckBox.isChecked();
        checkBoxArray[2]=thursdayCheckBox.isChecked();
        checkBoxArray[3]=fridayCheckBox.isChecked();
        checkBoxArray[4]=saturdayCheckBox.isChecked();

        // Counts the checked boxes. For example, Monday, Tuesday, Thursday and Friday checked
        // gives 4, so done is written false; checking Saturday too gives 5 and done true.
        int positiveCount=0;
        for(int i=0;i<5;i++)
        {
            if(checkBoxArray[i]==true)
            {
                positiveCount++;
            }
        }

        // done is rewritten on every save, so unchecking any box after the week is complete sets
        // it back to false.
        if(positiveCount==5)
        {
            prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK3_done",(boolean)true);
        }
        else
        {
            prefsEditor.putBoolean("BEGINNER_LEVEL5_WEEK3_done",(boolean)false);
        }

        // One apply commits the five states and the done flag as a single batch in memory, with
        // the disk write done in the background.
        prefsEditor.apply();
    }


    //Apply check states from prefs to checkboxes
    public void applyCheckStates()
    {
        // Each setChecked that changes a box fires onCheckedChanged and so a full save; the values
        // come from the fields, so those saves cannot alter what is applied.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked((tuesdayChecked));
        thursdayCheckBox.setChecked(thursdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }

    //endregion

}
