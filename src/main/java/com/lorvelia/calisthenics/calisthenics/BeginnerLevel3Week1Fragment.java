/*
 * Builds a workout-week screen from layout beg_level3_week1 with five day checkboxes, a star
 * rating and many image buttons, each button starting a fixed activity through an explicit Intent.
 * The rating and the checkbox states persist in the "sharedPrefs" SharedPreferences file under
 * keys prefixed BEGINNER_LEVEL3_WEEK1. onCreateView wires every listener, reads the stored values
 * and pushes them into the widgets. After that, each checkbox change rewrites all five states plus
 * a done flag, and each rating change rewrites the rating. onCreate, which runs before
 * onCreateView, separately requests an interstitial ad that its listener shows once loading
 * finishes.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The fragment is itself the checkbox and rating listener, so every box and the rating bar report
 * to the same two callbacks below instead of to per-widget handlers.
 */
public class BeginnerLevel3Week1Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
    /**
     * Only five day boxes exist, and the stored keys number them 1 to 5 in the order monday,
     * tuesday, wednesday, friday, saturday, which must stay aligned across load, save and apply.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, fridayCheckBox, saturdayCheckBox;
    RatingBar ratingBar;
    /**
     * Assigned in onCreateView, not onCreate, so onRatingChanged and saveCheckboxStates depend on
     * the view having been created first.
     */
    SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() at the start of every save, so no pending edits carry over
     * between saves.
     */
    SharedPreferences.Editor editor;
    /**
     * Staging values filled by loadCheckboxStates and consumed by applyCheckboxStates; they are
     * not updated when the user ticks a box.
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, fridayChecked, saturdayChecked;
   /**
    * Created in onCreate and shown by its own listener; nothing else in this fragment reads it.
    */
   private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.beg_level3_week1, container, false);

        mondayCheckBox = view.findViewById(R.id.checkBox_beg3wk1_monday);
        tuesdayCheckBox = view.findViewById(R.id.checkBox_beg3wk1_Tuesday);
        wednesdayCheckBox = view.findViewById(R.id.checkBox_beg3wk1_wednesday);
        fridayCheckBox = view.findViewById(R.id.checkBox_beg3wk1_friday);
        saturdayCheckBox = view.findViewById(R.id.checkBox_beg3wk1_saturday);

//        RatingBar
        ratingBar = view.findViewById(R.id.ratingBar_b3w1);
        // The listener is attached before setRating, so restoring the saved value also fires
        // onRatingChanged with fromUser false, which writes the same number straight back.
        ratingBar.setOnRatingBarChangeListener(this);
        // getActivity() is assumed non-null here, which holds while the fragment is attached and
        // building its view.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Defaults to 0 stars when nothing has been saved yet, e.g. on first launch.
        int savedRating = prefs.getInt("BEGINNER_LEVEL3_WEEK1_RATING", 0);
        ratingBar.setRating(savedRating);
        // Whole-star steps keep user ratings integral, so the (int) cast in onRatingChanged drops
        // nothing; a rating of 3.0 is stored as 3.
        ratingBar.setStepSize(1);

        // This one image view opens Fitnessprograms_Disclaimer rather than an exercise activity.
        ImageView equrreq1 = view.findViewById(R.id.equipreq_btn_beg1);
        equrreq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rosecarryingdisclaimer = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(rosecarryingdisclaimer);
            }
        });


        // Several destinations are reached from more than one button: pullups, pullups2 and
        // pullups3 all start Youtube_Normal_Pullup, and the isoicon, chinups and dips families
        // follow the same pattern. Changing one target therefore means changing each of its
        // duplicates.
        ImageButton pullups = view.findViewById(R.id.pullups);
        ImageButton isoicon = view.findViewById(R.id.isoicon);
        ImageButton deadhang = view.findViewById(R.id.deadhangicon);
        ImageButton diamondpushupsicon = view.findViewById(R.id.diamond_pushupsicon);
        ImageButton pullups2 = view.findViewById(R.id.pullups2);
        ImageButton pullups3 = view.findViewById(R.id.pullups3);
        ImageButton isoicon2 = view.findViewById(R.id.isoicon2);
        ImageButton isoicon3 = view.findViewById(R.id.isoicon3);
        ImageButton weightedsquatsicon = view.findViewById(R.id.weightedsquats);
        ImageButton  squatsicon = view.findViewById(R.id.squatsicon);
        ImageButton calfraisesicon = view.findViewById(R.id.calfraisesicon);
        ImageButton bandpullsicon = view.findViewById(R.id.bandpullsicon);
        ImageButton pushupicon2 = view.findViewById(R.id.pushupicon2);
        ImageButton widepushupsicon = view.findViewById(R.id.widepushupicon);
        ImageButton situpsicon = view.findViewById(R.id.situpsicon);
        ImageButton floorraisesicon = view.findViewById(R.id.floorraises);
        ImageButton plankicon = view.findViewById(R.id.plankicon);
        ImageButton foamicon = view.findViewById(R.id.foamicon);
        ImageButton chinups = view.findViewById(R.id.chinups);
        ImageButton dips = view.findViewById(R.id.dips);
        ImageButton chinups2 = view.findViewById(R.id.chinups2);
        ImageButton dips2 = view.findViewById(R.id.dips2);
        ImageButton chinups3 = view.findViewById(R.id.chinups3);
        ImageButton dips3 = view.findViewById(R.id.dips3);
        ImageButton diamondpushups2 = view.findViewById(R.id.diamond_pushups2);
        ImageButton deadhang2 = view.findViewById(R.id.deadhangicon2);
        ImageButton widepushups3 = view.findViewById(R.id.widepushupicon2);
        ImageButton bulgarianicon = view.findViewById(R.id.bulgarianicon);
        ImageButton jumpingsquatsicon = view.findViewById(R.id.jumpingsquatsicon);
        ImageButton gluteicon = view.findViewById(R.id.glutebridges);
        ImageButton calfraisesicon2 = view.findViewById(R.id.calfraisesicon2);
        ImageButton foamicon2 = view.findViewById(R.id.foamicon2);


        // Every handler builds a new explicit Intent per click and carries no extras, so the
        // started activity gets no information about which button opened it.
        pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pullupyoutube = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(pullupyoutube);
            }
        });


        pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pullupyoutube = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(pullupyoutube);
            }
        });

        pullups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pullupyoutube = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(pullupyoutube);
            }
        });


        // deadhang and deadhang2 both start Youtube_Deadhang.
        deadhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent deadhangyoutube = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(deadhangyoutube);
            }
        });


        isoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pushupsyoutube = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(pushupsyoutube);
            }
        });

        isoicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pushupsyoutube = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(pushupsyoutube);
            }
        });

        isoicon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pushupsyoutube = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(pushupsyoutube);
            }
        });

        // diamondpushupsicon and diamondpushups2 share the Youtube_Diamond_Pushups target.
        diamondpushupsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent diamondpushupsyoutube = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(diamondpushupsyoutube);
            }
        });

        // calfraisesicon and calfraisesicon2 both open Youtube_Calfraises.
        calfraisesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent calfraisesyoutube = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(calfraisesyoutube);
            }
        });

        squatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent squatsyoutube = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(squatsyoutube);
            }
        });

        weightedsquatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent weightedsquatsyoutube = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(weightedsquatsyoutube);
            }
        });

        bandpullsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bandpullsyoutube = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(bandpullsyoutube);
            }
        });

        floorraisesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent floorraisesyoutube = new Intent(getActivity(), Youtube_FloorLegRaises.class);
                startActivity(floorraisesyoutube);
            }
        });

        plankicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent plankyoutube = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(plankyoutube);
            }
        });

        pushupicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pushupsyoutube = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(pushupsyoutube);
            }
        });

        situpsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent songvideo = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(songvideo);
            }
        });

        // widepushupsicon and widepushups3 start the same Youtube_Widepushup activity.
        widepushupsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent widepushupvideo = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(widepushupvideo);
            }
        });

        // foamicon and foamicon2 both open Youtube_Foamroll.
        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent foamrollsyoutube = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamrollsyoutube);
            }
        });

        chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local Intent reuses the name chinups, shadowing the captured button only
                // inside this handler; the same happens with dips, deadhang and diamondpushups
                // below.
                Intent chinups = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(chinups);
            }
        });
        chinups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chinups = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(chinups);
            }
        });
        chinups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chinups = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(chinups);
            }
        });

        deadhang2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent deadhang = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(deadhang);
            }
        });

        diamondpushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent diamondpushups = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(diamondpushups);
            }
        });

        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dips = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(dips);
            }
        });

        dips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dips = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(dips);
            }
        });

        dips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dips = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(dips);
            }
        });

        widepushups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent widepushups = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(widepushups);
            }
        });

        bulgarianicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bulgarian = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(bulgarian);
            }
        });

        calfraisesicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent calfraises = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(calfraises);
            }
        });

        gluteicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent glutebridges = new Intent(getActivity(), Youtube_GluteBridges.class);
                startActivity(glutebridges);
            }
        });

        jumpingsquatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent jumpsquats = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(jumpsquats);
            }
        });

        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent foamroll = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(foamroll);
            }
        });

        // Listeners are attached before the saved states are applied, so each setChecked that
        // actually changes a box fires onCheckedChanged and saves during restore.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);


        // Loading all five stored values into fields before applying any of them matters. Saves
        // fired mid-restore write the partly restored widget states, e.g. monday true with the
        // rest still false. Because the stored values were already read, those interim writes
        // cannot corrupt what gets applied. The last changed box then saves the complete restored
        // state.
        loadCheckboxStates();
        applyCheckboxStates();

        return view;


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation of this fragment, with the app id taken from a string resource.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        // A new ad object is built per fragment instance, so each creation issues its own load
        // request.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // Loading is asynchronous, so the ad normally becomes showable only later through the
        // listener set below.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Shows immediately only if the ad already reports itself as loaded at this point.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

        }

        // Of the callbacks here, only onAdLoaded has a body; a failed load is silently ignored and
        // nothing is retried.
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

                // Shows the ad as soon as loading finishes, whatever screen state the fragment is
                // in at that moment.
                interstitialAd.show();

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }


    /**
     * Ignores which box changed and its new value, and instead snapshots all five boxes so the
     * stored states and the done flag always describe the same moment.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxStates();

    }


    /**
     * fromUser is not checked, so programmatic setRating calls persist too. The float is truncated
     * to an int, which the step size of 1 keeps exact.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Reassigns the shared editor field; apply() writes asynchronously without blocking the UI
        // thread.
        editor = prefs.edit();
        editor.putInt("BEGINNER_LEVEL3_WEEK1_RATING", (int) rating);
        editor.apply();

    }

    /**
     * Each missing key reads as false, so a week never opened before shows all five boxes
     * unticked.
     */
    public void loadCheckboxStates() {
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK1_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK1_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK1_checkbox3", false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK1_checkbox4", false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL3_WEEK1_checkbox5", false);
    }

    /**
     * Reads live widget states rather than the cached booleans, because the fields are stale after
     * any user tick.
     */
    public void saveCheckboxStates() {
        editor = prefs.edit();
        editor.putBoolean("BEGINNER_LEVEL3_WEEK1_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL3_WEEK1_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL3_WEEK1_checkbox3", wednesdayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL3_WEEK1_checkbox4", fridayCheckBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL3_WEEK1_checkbox5", saturdayCheckBox.isChecked());

        // The isChecked values are read a second time to count them. Since no changes can occur
        // between the two reads on the UI thread, the count matches what was just put.
        boolean[] checkboxStates = {
                mondayCheckBox.isChecked(),
                tuesdayCheckBox.isChecked(),
                wednesdayCheckBox.isChecked(),
                fridayCheckBox.isChecked(),
                saturdayCheckBox.isChecked()
        };

        // With five boxes the count ranges from 0 to 5; e.g. ticking monday, tuesday and friday
        // gives 3.
        int checkedCount = 0;
        for (boolean checked : checkboxStates) {
            if (checked) checkedCount++;
        }

        // The week counts as done only when all five days are ticked
        if (checkedCount == 5) {
            editor.putBoolean("BEGINNER_LEVEL3_WEEK1_done", true);
        } else {
            // Any count below five writes false, so unticking a single box after finishing the
            // week clears the done flag again; 4 of 5 yields false.
            editor.putBoolean("BEGINNER_LEVEL3_WEEK1_done", false);
        }

        // The five states and the done flag are applied as one batch, so readers of this file see
        // them change together.
        editor.apply();

    }

    /**
     * Must run after loadCheckboxStates and after views are bound; each setChecked that changes a
     * box triggers a save through onCheckedChanged.
     */
    public void applyCheckboxStates() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }

}
