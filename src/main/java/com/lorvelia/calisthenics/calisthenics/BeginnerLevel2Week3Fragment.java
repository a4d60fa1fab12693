/*
 * Shows one week of a workout plan as a screen with five day checkboxes, a star rating, an
 * equipment button and a set of exercise icons that each open a demonstration screen. Checkbox and
 * rating state live in the private "sharedPrefs" preferences under keys prefixed
 * BEGINNER_LEVEL2_WEEK3_, so they survive the view being rebuilt. onCreate starts an interstitial
 * ad request before any view exists. onCreateView then inflates the layout, wires every listener,
 * and restores saved state by reading all checkbox keys into fields before pushing them onto the
 * boxes. Each later checkbox change rewrites all five day keys plus a week-done flag, and each
 * rating change rewrites the rating key.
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
 * Acts as its own listener for the five day checkboxes and the rating bar, so one onCheckedChanged
 * and one onRatingChanged serve every box.
 */
public class BeginnerLevel2Week3Fragment extends Fragment implements CheckBox.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * There is no Thursday or Sunday box, so these five alone decide whether the week is done; in
     * this order they map to preference keys checkbox1 to checkbox5.
     */
    private CheckBox mondayBox;
    private CheckBox tuesdayBox;
    private CheckBox wednesdayBox;
    private CheckBox fridayBox;
    private CheckBox saturdayBox;

    RatingBar ratingBar;

    /**
     * Hold the values read by loadSavedStates only until applyCheckStates copies them onto the
     * boxes; they are not updated when the user ticks a box.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    /**
     * Assigned in onCreateView and read by both listeners and by the load and save methods, so all
     * of them depend on onCreateView having run first.
     */
    SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() at the start of each save, so it carries nothing from one save
     * to the next.
     */
    SharedPreferences.Editor editor;

    /**
     * Created and loaded in onCreate, then shown from its own listener once loading completes.
     */
    private InterstitialAd interstitialAd;

    /**
     * Runs after onCreate and returns the inflated layout with every listener attached and the
     * saved checkbox and rating values restored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.beg_level2_week3, container, false);
        // Get reference to all the checkboxes
        mondayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk3_monday);
        tuesdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk3_Tuesday);
        wednesdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk3_wednesday);
        fridayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk3_friday);
        saturdayBox = (CheckBox) view.findViewById(R.id.checkBox_beg2wk3_saturday);

        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_b2w3);
        ratingBar.setOnRatingBarChangeListener(this);

        // MODE_PRIVATE limits the file to this app. getActivity() is used here without a null
        // check, which relies on the fragment being attached while onCreateView runs.
        prefs = getActivity().getSharedPreferences("sharedPrefs", android.content.Context.MODE_PRIVATE);
        // The rating is stored as a whole number of stars, so a week that was never rated reads
        // back as 0 stars.
        int savedRating = prefs.getInt("BEGINNER_LEVEL2_WEEK3_RATING",0);  // 0 is the default value.
        ratingBar.setRating(savedRating);
        // With a step size of 1 the user can only pick whole stars, so the int cast in
        // onRatingChanged loses nothing; for example, a 4-star choice is saved as 4.
        ratingBar.setStepSize(1.0f);

        ImageView equipButton1 = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);
        equipButton1.setOnClickListener(new View.OnClickListener() {
            /**
             * opens equipment required Page.
             */
            @Override
            public void onClick(View v) {
                // The equipment icon starts Fitnessprograms_Disclaimer on top of the hosting
                // activity; no extras are passed.
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // Exercise demonstration buttons:
        final ImageButton pullUps = (ImageButton) view.findViewById(R.id.pullups);
        // Each id must exist in beg_level2_week3. Otherwise findViewById returns null and the
        // matching setOnClickListener call below throws.
        final ImageButton bandPullups = (ImageButton) view.findViewById(R.id.bandpullsicon);
        final ImageButton dips = (ImageButton) view.findViewById(R.id.dips);
        final ImageButton pushUps = (ImageButton) view.findViewById(R.id.pushupicon);
        final ImageButton weightedSquats = (ImageButton) view.findViewById(R.id.weightedsquats);
        final ImageButton jumpinglunges = (ImageButton) view.findViewById(R.id.jumpinglungesicon);
        final ImageButton weightedLunges = (ImageButton) view.findViewById(R.id.weightedlunges);
        final ImageButton lunges = (ImageButton) view.findViewById(R.id.lungesicon);
        final ImageButton situps = (ImageButton) view.findViewById(R.id.situpsicon);
        final ImageButton romantwists = (ImageButton) view.findViewById(R.id.romantwistsicon);
        final ImageButton plank = (ImageButton) view.findViewById(R.id.plankicon);
        final ImageButton floorraises = (ImageButton) view.findViewById(R.id.floorraises);
        final ImageButton barknees = (ImageButton) view.findViewById(R.id.barknee);
        final ImageButton bandpulls2 = (ImageButton) view.findViewById(R.id.bandpullsicon2);
        final ImageButton widepushups = (ImageButton) view.findViewById(R.id.widepushupicon);
        final ImageButton foamroll = (ImageButton) view.findViewById(R.id.foamicon);
        final ImageButton chinups = (ImageButton) view.findViewById(R.id.chinups);
        final ImageButton bandpulls3 = (ImageButton) view.findViewById(R.id.bandpullsicon3);
        final ImageButton bandpulls4 = (ImageButton) view.findViewById(R.id.bandpullicon4);
        final ImageButton isometrichangs = (ImageButton) view.findViewById(R.id.isoicon);
        final ImageButton deepdips = (ImageButton) view.findViewById(R.id.dips2);
        final ImageButton pushups2 = (ImageButton) view.findViewById(R.id.pushupicon2);
        final ImageButton deadhang = (ImageButton) view.findViewById(R.id.deadhangicon2);
        final ImageButton weightedSquats2 = (ImageButton) view.findViewById(R.id.weightedsquats2);
        final ImageButton wallsit = (ImageButton) view.findViewById(R.id.wallsiticon);
        final ImageButton bulgarian = (ImageButton) view.findViewById(R.id.bulgarianicon);
        final ImageButton weightedlunges2 = (ImageButton) view.findViewById(R.id.weightedlunges2);
        final ImageButton leapfrogs = (ImageButton) view.findViewById(R.id.leapfrogsicon);
        final ImageButton calfRaises = (ImageButton) view.findViewById(R.id.calfraisesicon);
        final ImageButton foamroll2 = (ImageButton) view.findViewById(R.id.foamicon2);

        //demonstration page listeners:
        pullUps.setOnClickListener(new View.OnClickListener() {
            // Every listener below follows the same pattern: an explicit Intent naming one
            // demonstration activity, started with no extras, so only the target class decides
            // what is shown.
            @Override
            public void onClick(View v) {
                //load normal pullups exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        // Four icons (bandPullups, bandpulls2, bandpulls3, bandpulls4) all open Youtube_Bandpulls,
        // so changing that destination means editing all four listeners.
        bandPullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load band pulls exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        // dips and deepdips both start Youtube_Dips.
        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load normal dips exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        // pushUps and pushups2 share Youtube_PushUp, just as weightedSquats and weightedSquats2
        // share Youtube_Weighted_Squats.
        pushUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load pushups exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        weightedSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load weighted squats exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        jumpinglunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load Jumping lunges exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });
        lunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load Lunges exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });
        // weightedLunges and weightedlunges2 both open Youtube_Weighted_Lunges.
        weightedLunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load weighted lunges exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });
        bandpulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load band pulls exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        barknees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load bar knee raises exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });
        floorraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load floor leg raises exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(intent);
            }
        });
        plank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load plank exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });
        romantwists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load romantwists exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });
        situps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load situps exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });
        widepushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load wide pushups exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });
        // foamroll and foamroll2 both open Youtube_Foamroll.
        foamroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load foam roller exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        bandpulls3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load band pulls exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        bandpulls4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load band pulls exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load chinup exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });
        deadhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load deadhang exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(intent);
            }
        });
        deepdips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load dips exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        isometrichangs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load isometrichangs exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        pushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load pushups exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });
        // The leapfrogs icon is routed to Youtube_Broadjumps, the screen the comment below calls
        // broadjumps.
        leapfrogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load broadjumps exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Broadjumps.class);
                startActivity(intent);
            }
        });
        bulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load Bulgarian exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });
        calfRaises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load calf raises exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });
        wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load Wallsit exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });
        weightedlunges2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load weighted lunges exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });
        weightedSquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load weighted squats exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        foamroll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //load foam roller exercise demonstration
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // These listeners are registered before the saved states are applied. As a result, the
        // setChecked calls in applyCheckStates fire onCheckedChanged for each box whose state
        // actually changes, and each of those calls writes the preferences again.
        mondayBox.setOnCheckedChangeListener(this);
        tuesdayBox.setOnCheckedChangeListener(this);
        wednesdayBox.setOnCheckedChangeListener(this);
        fridayBox.setOnCheckedChangeListener(this);
        saturdayBox.setOnCheckedChangeListener(this);

        // All five keys are read into fields first because each save triggered by applyCheckStates
        // writes every key from the boxes' current state. For example, if all five were saved
        // true, setting Monday triggers a save that writes the still-unapplied Tuesday to Saturday
        // boxes. tuesdayChecked and the other fields are already loaded as true by then, so the
        // values that follow are not lost.
        loadSavedStates();
        // If any box changes, the last triggered save sees all five boxes in their loaded states,
        // so it rewrites the same values and recomputes the done flag from them. If no box
        // changes, nothing is written.
        applyCheckStates();

        return view;
    }

    /**
     * Runs before onCreateView, so the ad request is already under way when the layout is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BANNER AD
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));
        // FULL SCREEN AD:
        interstitialAd = new InterstitialAd(getContext());
        // Both ids come from string resources. The interstitial needs its ad unit id set before
        // loadAd is called.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // Create ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        //load ad, and show it if it is already loaded
        interstitialAd.loadAd(adRequest);
        // loadAd works asynchronously, so the ad may not be ready at this point. onAdLoaded below
        // shows it once it arrives.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        // Only onAdLoaded acts. Closing, opening, leaving the app and failing to load are all
        // ignored, so a failed load shows nothing and is not retried.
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

            @Override
            public void onAdLoaded() {
                // Shows the full-screen ad as soon as loading finishes.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

    }

    /**
     * Which box changed and its new value are both ignored. saveCheckStates rereads all five
     * boxes, so any single change rewrites every day key and the done flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Check all boxes pressed, and save to preference if yes
        saveCheckStates();
    }

    /**
     * fromUser is not checked, so every change reported to this listener is saved. The float
     * rating is truncated to whole stars; for example, 3.0 is stored as 3.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        editor = prefs.edit();
        editor.putInt("BEGINNER_LEVEL2_WEEK3_RATING", (int) rating);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the UI thread does not wait.
        editor.apply();
    }

    /**
     * Missing keys read as false, so a week with nothing saved starts with every box unchecked.
     */
    public void loadSavedStates() {
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK3_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK3_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK3_checkbox3", false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK3_checkbox4", false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL2_WEEK3_checkbox5", false);
    }

    /**
     * The five box keys and the done flag go into one editor and are committed by a single
     * apply(), so they are stored together.
     */
    public void saveCheckStates() {
        editor = prefs.edit();
        editor.putBoolean("BEGINNER_LEVEL2_WEEK3_checkbox1", mondayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK3_checkbox2", tuesdayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK3_checkbox3", wednesdayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK3_checkbox4", fridayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL2_WEEK3_checkbox5", saturdayBox.isChecked());

        // Check if all day's boxes are checked. If yes, save this week as done in prefs
        boolean[] daysBox = {mondayBox.isChecked(), tuesdayBox.isChecked(), wednesdayBox.isChecked(), fridayBox.isChecked(), saturdayBox.isChecked()};
        // Counts the checked days, so counter ends between 0 and 5. For example, Monday, Tuesday,
        // Wednesday and Friday checked without Saturday gives 4, and done is written false.
        int counter = 0;
        // Go through all checkboxes, counting the number of checked.
        for(int i = 0; i < 5; i++) {
            if(daysBox[i]) {
                counter++;
            }
        }
        // The loop bound, this test and the five entries of daysBox must agree. Adding a day box
        // means changing the array, the loop bound and this count together.
        if(counter == 5) {
            editor.putBoolean("BEGINNER_LEVEL2_WEEK3_done", true);
        } else {
            // Writing false explicitly means unticking any box clears a week that was marked done
            // earlier.
            editor.putBoolean("BEGINNER_LEVEL2_WEEK3_done", false);
        }
        editor.apply();
    }

    /**
     * Must run after loadSavedStates. Each setChecked that changes a box triggers a full save
     * through onCheckedChanged.
     */
    public void applyCheckStates() {
        mondayBox.setChecked(mondayChecked);
        tuesdayBox.setChecked(tuesdayChecked);
        wednesdayBox.setChecked(wednesdayChecked);
        fridayBox.setChecked(fridayChecked);
        saturdayBox.setChecked(saturdayChecked);

    }

}
