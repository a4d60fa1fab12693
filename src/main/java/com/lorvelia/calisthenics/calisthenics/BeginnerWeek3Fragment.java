/*
 * Shows one training week's screen: five day checkboxes, a whole-star rating and a set of exercise
 * icons, each of which opens its own activity. The ticks, a derived all-ticked flag and the rating
 * are kept in the private "sharedPrefs" preferences under this week's keys, so they survive
 * leaving the screen. onCreate requests an interstitial ad before any view exists. onCreateView
 * then builds the view, restores the rating, registers the checkbox listeners and only afterwards
 * loads and applies the stored ticks. Because the listeners are live while ticks are restored,
 * each restored change passes through saveCheckboxState, which rewrites all five keys and the flag
 * from the boxes themselves.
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
 * Acts as its own listener for all five checkboxes and the rating bar, so one onCheckedChanged
 * serves every day and never needs to know which box fired.
 */
public class BeginnerWeek3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Bound in onCreateView; saveCheckboxState reads their live checked state, so it must not run
     * before they are assigned.
     */
    private CheckBox checkBoxMonday, checkBoxTuesday, checkBoxWednesday, checkBoxFriday, checkBoxSaturday;
    /**
     * Snapshot of the stored ticks taken by loadCheckboxState, so that applyCheckboxState sets
     * every box from values read before any box changed.
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, fridayChecked, saturdayChecked;
    /**
     * Reassigned from preferences.edit() on each save, so no edits are carried from one call to
     * the next.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * Assigned in onCreateView before setRating or applyCheckboxState can fire a listener that
     * writes through it.
     */
    SharedPreferences preferences;
    /**
     * Created and loaded in onCreate, and shown from its listener once loading completes.
     */
    private InterstitialAd interstitialAd;
    RatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.beg_level1_week3, container, false);

        checkBoxMonday = (CheckBox) view.findViewById(R.id.checkBox_beg1wk3_monday);
        checkBoxTuesday = (CheckBox) view.findViewById(R.id.checkBox_beg1wk3_Tuesday);
        checkBoxWednesday = (CheckBox) view.findViewById(R.id.checkBox_beg1wk3_wednesday);
        checkBoxFriday = (CheckBox) view.findViewById(R.id.checkBox_beg1wk3_friday);
        checkBoxSaturday = (CheckBox) view.findViewById(R.id.checkBox_beg1wk3_saturday);

        // The listener is attached before the stored rating is applied, so restoring the rating
        // can reach onRatingChanged, which only writes the same whole number back.
        ratingBar = view.findViewById(R.id.ratingBar_b1w3);
        ratingBar.setOnRatingBarChangeListener(this);
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // A missing key yields 0, so a week that was never rated shows no stars; a stored 3 shows
        // three stars.
        final int storedRating = preferences.getInt("BEGINNER_LEVEL1_WEEK3_RATING", 0);
        ratingBar.setRating((float) storedRating);
        // Whole-star steps keep a user's rating a whole number, so the int cast in onRatingChanged
        // loses no fraction.
        ratingBar.setStepSize(1f);

        ImageView equip_req = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        // This listener and the ones below each build an explicit Intent from the hosting activity
        // to one activity class and start it, with no extras.
        equip_req.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // Each id must exist in beg_level1_week3; a missing one makes findViewById return null,
        // and the matching setOnClickListener call below then throws a NullPointerException.
        ImageView bandpulls_btn = (ImageView) view.findViewById(R.id.bandpullsicon);
        ImageView isometrics_btn = (ImageView) view.findViewById(R.id.isoicon);
        ImageView widepushups_btn = (ImageView) view.findViewById(R.id.widepushupicon);
        ImageView pushups_btn = (ImageView) view.findViewById(R.id.pushupicon);
        ImageView deadhangs_btn = (ImageView) view.findViewById(R.id.deadhangicon);
        ImageView bandpulls_btn2 = (ImageView) view.findViewById(R.id.bandpullsicon_new);
        ImageView isometrics_btn2 = (ImageView) view.findViewById(R.id.isoicon_new);
        ImageView squats_btn = (ImageView) view.findViewById(R.id.squatsicon);
        ImageView lunges_btn = (ImageView) view.findViewById(R.id.lungesicon);
        ImageView jumpingsquats_btn = (ImageView) view.findViewById(R.id.jumpingsquatsicon);
        ImageView calfraises_btn = (ImageView) view.findViewById(R.id.calfraisesicon);
        ImageView bulgarian_btn = (ImageView) view.findViewById(R.id.bulgarianicon);
        ImageView jumpinglunges_btn = (ImageView) view.findViewById(R.id.jumpinglungesicon);
        ImageView legraises_btn = (ImageView) view.findViewById(R.id.floorraises);
        ImageView plank_btn = (ImageView) view.findViewById(R.id.plankicon);
        ImageView sideplank_btn = (ImageView) view.findViewById(R.id.sideplank);
        ImageView romantwists_btn = (ImageView) view.findViewById(R.id.romantwistsicon);
        ImageView widepushups_btn2 = (ImageView) view.findViewById(R.id.widepushupicon2);
        ImageView barknees_btn = (ImageView) view.findViewById(R.id.barknee);
        ImageView foamrollers_btn = (ImageView) view.findViewById(R.id.foamicon);
        ImageView pushups_btn2 = (ImageView) view.findViewById(R.id.pushupicon2);
        ImageView wi_pushups_btn = (ImageView) view.findViewById(R.id.widepushupicon3);
        ImageView band_pulls_btn = (ImageView) view.findViewById(R.id.bandpullicon3);
        ImageView iso_btn = (ImageView) view.findViewById(R.id.isoicon3);
        ImageView deadhang_btn = (ImageView) view.findViewById(R.id.deadhangicon2);
        ImageView squats_btn2 = (ImageView) view.findViewById(R.id.squatsicon2);
        ImageView plank_btn2 = (ImageView) view.findViewById(R.id.plankicon3);
        ImageView situps_btn = (ImageView) view.findViewById(R.id.situpsicon);
        ImageView lunges_btn2 = (ImageView) view.findViewById(R.id.lungesicon2);
        ImageView plank_btn3 = (ImageView) view.findViewById(R.id.plankicon4);
        ImageView romantwists_btn2 = (ImageView) view.findViewById(R.id.romantwistsicon2);
        ImageView foamrollers_btn2 = (ImageView) view.findViewById(R.id.foamicon2);

        // Several icons share a target: bandpulls_btn, bandpulls_btn2 and band_pulls_btn all open
        // Youtube_Bandpulls, and plank_btn, plank_btn2 and plank_btn3 all open Youtube_Plank, so
        // changing a target means changing every matching listener.
        bandpulls_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        isometrics_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        bandpulls_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        isometrics_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        widepushups_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        pushups_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        deadhangs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        squats_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        lunges_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        jumpingsquats_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        calfraises_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        bulgarian_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        jumpinglunges_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

        legraises_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });

        plank_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        sideplank_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });

        romantwists_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        // widepushups_btn2 and wi_pushups_btn reuse the Youtube_Widepushup target of
        // widepushups_btn.
        widepushups_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        barknees_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        foamrollers_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // From here on the icons repeat earlier targets, except situps_btn, whose Youtube_Situps
        // is the only class not opened above.
        pushups_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        wi_pushups_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        band_pulls_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        iso_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        deadhang_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });

        squats_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        plank_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        situps_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        lunges_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        plank_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        romantwists_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        foamrollers_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // Registered before applyCheckboxState, so each box that setChecked actually changes
        // triggers a full save while the later boxes are still unchecked.
        checkBoxMonday.setOnCheckedChangeListener(this);
        checkBoxTuesday.setOnCheckedChangeListener(this);
        checkBoxWednesday.setOnCheckedChangeListener(this);
        checkBoxFriday.setOnCheckedChangeListener(this);
        checkBoxSaturday.setOnCheckedChangeListener(this);

        // Must run before applyCheckboxState, because the first save fired while applying
        // overwrites the stored keys of boxes that have not been set yet.
        loadCheckboxState();

        applyCheckboxState();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView in the fragment lifecycle, so the ad request starts before the
        // layout exists.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // loadAd only starts the request; the listener set below shows the ad once the load
        // succeeds.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Shows the ad only if it already reports loaded at this point; otherwise showing waits
        // for onAdLoaded.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Only onAdLoaded acts; a failed load, closing and the other events are ignored, so the
        // screen stays usable with no ad.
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
                // Shows the ad as soon as this fragment's request finishes; each onCreate makes a
                // new request.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckboxState();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("BEGINNER_LEVEL1_WEEK3_RATING", (int) v);
        preferencesEditor.apply();
    }

    /**
     * Reads this week's five keys into fields without touching the views, and a missing key counts
     * as unticked; checkbox1 to checkbox5 are Monday, Tuesday, Wednesday, Friday and Saturday.
     */
    public void loadCheckboxState() {
        mondayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK3_checkbox1", false);
        tuesdayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK3_checkbox2", false);
        wednesdayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK3_checkbox3", false);
        fridayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK3_checkbox4", false);
        saturdayChecked = preferences.getBoolean("BEGINNER_LEVEL1_WEEK3_checkbox5", false);
    }

    /**
     * Writes all five ticks and the done flag through one editor and one apply(), so they are
     * committed together.
     */
    public void saveCheckboxState() {
        int checkCount = 0;
        boolean allDone = false;

        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("BEGINNER_LEVEL1_WEEK3_checkbox1", checkBoxMonday.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL1_WEEK3_checkbox2", checkBoxTuesday.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL1_WEEK3_checkbox3", checkBoxWednesday.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL1_WEEK3_checkbox4", checkBoxFriday.isChecked());
        preferencesEditor.putBoolean("BEGINNER_LEVEL1_WEEK3_checkbox5", checkBoxSaturday.isChecked());

        // Counted from the boxes, not the fields, so the flag matches what was just written: four
        // of five ticked gives checkCount 4 and done false.
        boolean[] checkBoxList = new boolean[]{checkBoxMonday.isChecked(), checkBoxTuesday.isChecked(), checkBoxWednesday.isChecked(), checkBoxFriday.isChecked(), checkBoxSaturday.isChecked()};

        for (boolean isChecked : checkBoxList) {
            if (isChecked) {
                checkCount++;
            }
        }
        // The week counts as done only when all five days are ticked
        if (checkCount == 5) {
            allDone = true;
        }
        // The flag is written in both cases, so unticking any day clears a done that was set
        // earlier.
        if(allDone) {
            preferencesEditor.putBoolean("BEGINNER_LEVEL1_WEEK3_done", true);
        }
        else{
            preferencesEditor.putBoolean("BEGINNER_LEVEL1_WEEK3_done", false);
        }
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferencesEditor.apply();
    }

    /**
     * Each setChecked that changes a box fires a full save. For example, with Monday and Tuesday
     * stored as ticked, setting Monday saves Tuesday as false, and setting Tuesday from the
     * snapshot then saves it as true again. The stored state therefore ends up intact, and a false
     * value changes no box and saves nothing.
     */
    public void applyCheckboxState() {
        checkBoxMonday.setChecked(mondayChecked);
        checkBoxTuesday.setChecked(tuesdayChecked);
        checkBoxWednesday.setChecked(wednesdayChecked);
        checkBoxFriday.setChecked(fridayChecked);
        checkBoxSaturday.setChecked(saturdayChecked);
    }
}
