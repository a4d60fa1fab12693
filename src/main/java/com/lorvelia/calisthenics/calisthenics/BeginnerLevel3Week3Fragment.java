/*
 * Shows one week of a training programme: five day checkboxes, a rating bar, a disclaimer button
 * and a set of exercise icons that each open a video activity. Checkbox and rating state live in
 * the "sharedPrefs" preferences file under keys starting with BEGINNER_LEVEL3_WEEK3_, so they
 * survive restarts. onCreate starts an interstitial ad load before any view exists. onCreateView
 * then builds the views, registers this fragment as the checkbox and rating listener, and finally
 * loads the saved checkbox values into fields and pushes them onto the boxes. Every checkbox
 * change rewrites all five day flags, plus a derived "done" flag, through saveCheckboxStates.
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
 * Implements both listener interfaces itself, so the five checkboxes and the rating bar share the
 * handlers below.
 */
public class BeginnerLevel3Week3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Opened in onCreateView, and every load and save method below reads it, so none of them may
     * run before the view is created.
     */
    SharedPreferences sharedPrefs;
    /**
     * Reassigned from sharedPrefs.edit() on each save, so it only holds the latest batch of
     * pending writes.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Bound in onCreateView; the order monday, tuesday, wednesday, friday, saturday maps to the
     * checkbox1 to checkbox5 preference keys.
     */
    private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, fridayCheckBox, saturdayCheckBox;
    /**
     * Staging copies of the stored flags: loadCheckboxStates fills them and applyCheckboxStates
     * copies them onto the boxes. Keeping them in fields protects them while each setChecked call
     * triggers a save.
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, fridayChecked, saturdayChecked;
    /**
     * Created and loaded in onCreate; its listener shows it once loading finishes.
     */
    private InterstitialAd interstitialAd;
    RatingBar ratingBar;


    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        // Inflated without attaching to container, because the framework attaches the view that
        // onCreateView returns.
        final View v = inflater.inflate(R.layout.beg_level3_week3, container, false);
        mondayCheckBox = (CheckBox) v.findViewById(R.id.checkBox_beg3wk3_monday);
        tuesdayCheckBox = (CheckBox) v.findViewById(R.id.checkBox_beg3wk3_Tuesday);
        wednesdayCheckBox = (CheckBox) v.findViewById(R.id.checkBox_beg3wk3_wednesday);
        fridayCheckBox = (CheckBox) v.findViewById(R.id.checkBox_beg3wk3_friday);
        saturdayCheckBox = (CheckBox) v.findViewById(R.id.checkBox_beg3wk3_saturday);
        ratingBar = v.findViewById(R.id.ratingBar_b3w3);
        // Registered before the setRating call below, so restoring the saved value also reaches
        // onRatingChanged and writes the same number back.
        ratingBar.setOnRatingBarChangeListener(this);
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        sharedPrefs = getActivity().getSharedPreferences("sharedPrefs", 0);
        // The rating is stored as an int, so it is read with getInt and widened to float. It is 0
        // when nothing has been saved yet; a stored 3 gives 3.0 stars.
        float savedRatingFloat = sharedPrefs.getInt("BEGINNER_LEVEL3_WEEK3_RATING", 0);
        ratingBar.setRating(savedRatingFloat);
        // A step of 1 keeps user ratings at whole stars, so the int cast in onRatingChanged loses
        // nothing for user input.
        ratingBar.setStepSize(1);

        // Each tap on the disclaimer button starts Fitnessprograms_Disclaimer as a new activity on
        // top of the host.
        ImageView eqbtn = (ImageView) v.findViewById(R.id.equipreq_btn_beg1);
        eqbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });


        //Buttons
        ImageButton pullups = (ImageButton) v.findViewById(R.id.pullups);
        // Nine pairs of icons share a target: pull-ups, chin-ups, dips, diamond push-ups, squats,
        // plank, bar leg raises, isometrics and foam rolling. Both icons in each pair open the
        // same activity class.
        ImageButton isoicon = (ImageButton) v.findViewById(R.id.isoicon);
        ImageButton dips = (ImageButton) v.findViewById(R.id.dips);
        ImageButton bandpullsicon = (ImageButton) v.findViewById(R.id.bandpullsicon);
        ImageButton diamond_pushupsicon = (ImageButton) v.findViewById(R.id.diamond_pushupsicon);
        ImageButton weightedsquats = (ImageButton) v.findViewById(R.id.weightedsquats);
        ImageButton squatsicon = (ImageButton) v.findViewById(R.id.squatsicon);
        ImageButton calfraisesicon = (ImageButton) v.findViewById(R.id.calfraisesicon);
        ImageButton bulgarianicon = (ImageButton) v.findViewById(R.id.bulgarianicon);
        ImageButton pushupicon = (ImageButton) v.findViewById(R.id.pushupicon);
        ImageButton chinups = (ImageButton) v.findViewById(R.id.chinups);
        ImageButton isoicon2 = (ImageButton) v.findViewById(R.id.isoicon2);
        ImageButton bar_legraises = (ImageButton) v.findViewById(R.id.bar_legraises);
        ImageButton barknee = (ImageButton) v.findViewById(R.id.barknee);
        ImageButton plankicon = (ImageButton) v.findViewById(R.id.plankicon);
        ImageButton romantwistsicon = (ImageButton) v.findViewById(R.id.romantwistsicon);
        ImageButton sideplank = (ImageButton) v.findViewById(R.id.sideplank);
        ImageButton foamicon = (ImageButton) v.findViewById(R.id.foamicon);
        ImageButton squatsicon2 = (ImageButton) v.findViewById(R.id.squatsicon2);
        ImageButton pullups2 = (ImageButton) v.findViewById(R.id.pullups2);
        ImageButton chinups2 = (ImageButton) v.findViewById(R.id.chinups2);
        ImageButton diamond_pushups2 = (ImageButton) v.findViewById(R.id.diamond_pushups2);
        ImageButton dips2 = (ImageButton) v.findViewById(R.id.dips2);
        ImageButton lungesicon = (ImageButton) v.findViewById(R.id.lungesicon);
        ImageButton jumpingsquatsicon = (ImageButton) v.findViewById(R.id.jumpingsquatsicon);
        ImageButton jumpinglungesicon = (ImageButton) v.findViewById(R.id.jumpinglungesicon);
        ImageButton oneleg_glute = (ImageButton) v.findViewById(R.id.oneleg_glute);
        ImageButton onelegcalfraise = (ImageButton) v.findViewById(R.id.onelegcalfraise);
        ImageButton bar_legraises2 = (ImageButton) v.findViewById(R.id.bar_legraises2);
        ImageButton situpsicon = (ImageButton) v.findViewById(R.id.situpsicon);
        ImageButton plankicon2 = (ImageButton) v.findViewById(R.id.plankicon2);
        ImageButton hollowhold = (ImageButton) v.findViewById(R.id.hollowhold);
        ImageButton foamicon2 = (ImageButton) v.findViewById(R.id.foamicon2);

        //ClickListeners

        pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new explicit Intent is built on each tap and carries no extras; the same
                // pattern repeats for every icon below.
                final Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        isoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        diamond_pushupsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        bandpullsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        calfraisesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Calfraises.class);
                startActivity(intent);
            }
        });

        squatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        bulgarianicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });

        barknee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        bar_legraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });

        chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        // Uses the same activity class as isoicon, so both icons open an identical screen.
        isoicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        plankicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        pushupicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        romantwistsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        sideplank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(intent);
            }
        });

        foamicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        chinups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        diamond_pushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        dips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        jumpinglungesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

        jumpingsquatsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        lungesicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });
        oneleg_glute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Oneleg_Glutebridges.class);
                startActivity(intent);
            }
        });
        onelegcalfraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });
        pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        squatsicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });
        bar_legraises2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });
        hollowhold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(intent);
            }
        });
        plankicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });
        situpsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });
        foamicon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // All five boxes share this fragment as listener, so a change to any one of them saves all
        // five.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);


        // Reads the five stored flags into fields before any box is touched, so the saves that
        // applyCheckboxStates triggers cannot overwrite values not yet applied.
        loadCheckboxStates();
        // Runs after the listeners are set, so each box that changes fires a save that reads the
        // current state of every box. The stored flags are rewritten step by step and match the
        // loaded values once the last box is applied. Example: with monday and tuesday both stored
        // true, setting monday briefly saves tuesday as false, then setting tuesday saves it back
        // as true.
        applyCheckboxStates();


        return v;
    }

    /**
     * Starts the ad load here, so it runs once per fragment instance rather than on every view
     * recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialises the Mobile Ads SDK with the app id from resources before the ad object is
        // built.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd works asynchronously, and the outcome arrives through the AdListener set below.
        interstitialAd.loadAd(adRequest);

        // Shows the ad at once only if one is already loaded at this point; otherwise the
        // onAdLoaded callback shows it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }


        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdOpened() {}

            // Displays the interstitial as soon as loading completes, on whatever screen the user
            // is on by then.
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            // A failed load is ignored, with no retry and no message, so the page simply appears
            // without an ad.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

    }

    /**
     * Both parameters are ignored: whichever box changed, the full set of five is saved again.
     */
    @Override
    public void onCheckedChanged(CompoundButton group, boolean checkedId) {

        saveCheckboxStates();

    }




    /**
     * fromUser is not checked, so programmatic changes such as the restore in onCreateView are
     * stored too.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefsEditor = sharedPrefs.edit();
        // The float is truncated to int. With step size 1, user ratings are whole, so 4.0 is
        // stored as 4.
        prefsEditor.putInt("BEGINNER_LEVEL3_WEEK3_RATING", (int) rating);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // returning no result.
        prefsEditor.apply();
    }




    /**
     * Only fills the fields; applyCheckboxStates must run afterwards for the boxes to show the
     * values. Missing keys default to false, so a first visit shows every day unchecked.
     */
    public void loadCheckboxStates() {
        mondayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL3_WEEK3_checkbox1", false);
        tuesdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL3_WEEK3_checkbox2", false);
        wednesdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL3_WEEK3_checkbox3", false);
        fridayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL3_WEEK3_checkbox4", false);
        saturdayChecked = sharedPrefs.getBoolean("BEGINNER_LEVEL3_WEEK3_checkbox5", false);

    }

    /**
     * Writes all five flags and the derived done flag in one editor with a single apply, so they
     * are stored together.
     */
    public void saveCheckboxStates() {
        prefsEditor = sharedPrefs.edit();

        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK3_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK3_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK3_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK3_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK3_checkbox5", saturdayCheckBox.isChecked());


        // Read again from the boxes rather than from the fields, because the fields only hold the
        // values from the last load.
        boolean cb1 = mondayCheckBox.isChecked();
        boolean cb2 = tuesdayCheckBox.isChecked();
        boolean cb3 = wednesdayCheckBox.isChecked();
        boolean cb4 = fridayCheckBox.isChecked();
        boolean cb5 = saturdayCheckBox.isChecked();

        boolean[] array = {cb1, cb2, cb3, cb4, cb5};

        // The week counts as done only when all five days are checked
        int nCount = 0;
        for (boolean bCur : array) {
            if (bCur) {
                nCount++;
            }
        }
        // Example: four checked days give nCount 4 and store done as false; checking the fifth
        // gives 5 and stores true. Unchecking any day later sets it back to false.
        if (nCount == 5) {
            prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK3_done", true);
        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL3_WEEK3_done", false);
        }

        prefsEditor.apply();
    }

    /**
     * Copies the loaded fields onto the boxes in the same order as the keys. setChecked only
     * notifies listeners when a box's state actually changes.
     */
    public void applyCheckboxStates() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }




}
