/*
 * Builds the screen for one training week: each exercise icon opens its own activity, while five
 * day check boxes and a star rating are kept in the "sharedPrefs" preferences. An interstitial ad
 * is also requested when the fragment is created. onCreate starts the ad request; onCreateView
 * then inflates the layout, wires the click handlers, reads the saved rating and day states, and
 * only then pushes them into the widgets. The check box and rating callbacks write straight back
 * to the preferences, so every toggle saves all five boxes plus a week-complete flag under keys
 * prefixed BEGINNER_LEVEL4_WEEK5.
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

public class BeginnerLevel4Week5Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;
    /**
     * Reassigned from prefs.edit() on every save and rating change, so it only ever holds the
     * latest editor and carries nothing between saves.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Assigned in onCreateView before any listener can fire; the rating and check box callbacks
     * use it without a null check, so it must be set before setRating or setChecked run.
     */
    private SharedPreferences prefs;
    RatingBar ratingBar;
    /**
     * Snapshot of the saved day states, filled by loadCheckboxStates before restoreCheckboxes
     * runs; it is needed because each setChecked during the restore triggers a save that
     * overwrites the stored values.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;
    /**
     * Created anew in each onCreate, so every creation of this fragment starts its own ad request.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.beg_level4_week5, container, false);



        // In order, these boxes map to stored keys checkbox1 to checkbox5; there is no Thursday
        // box, so checkbox4 is Friday and checkbox5 is Saturday.
        mondayCheckBox = view.findViewById(R.id.checkBox_beg4wk5_monday);
        tuesdayCheckBox = view.findViewById(R.id.checkBox_beg4wk5_Tuesday);
        wednesdayCheckBox = view.findViewById(R.id.checkBox_beg4wk5_wednesday);
        fridayCheckBox = view.findViewById(R.id.checkBox_beg4wk5_friday);
        saturdayCheckBox = view.findViewById(R.id.checkBox_beg4wk5_saturday);

        ratingBar = view.findViewById(R.id.ratingBar_b4w5);
        // The listener is attached before the saved rating is applied, so applying it below can
        // reach onRatingChanged and write the same value back.
        ratingBar.setOnRatingBarChangeListener(this);
        // Mode 0 is Context.MODE_PRIVATE; anything that reads this week's progress must use this
        // file name and these keys.
        prefs = getActivity().getSharedPreferences("sharedPrefs", 0);
        // A missing key yields 0 stars, which the bar shows as empty.
        int ratingNumber = prefs.getInt("BEGINNER_LEVEL4_WEEK5_RATING", 0);
        // Because setRating may call onRatingChanged, prefs has to be assigned before this line or
        // the callback would fail on null.
        ratingBar.setRating(ratingNumber);
        // A step of 1 keeps the bar on whole stars, which matches the int storage; a value such as
        // 3.5 would otherwise be cut to 3 by the cast in onRatingChanged.
        ratingBar.setStepSize(1f);


        ImageView equipreqBeg1 = view.findViewById(R.id.equipreq_btn_beg1);
        // Opens Fitnessprograms_Disclaimer. The target class is passed to the Intent together with
        // getActivity().
        equipreqBeg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(i);
            }
        });


        // Each icon below gets a click handler that starts one activity by class, with no extras.
        // Several icons share a target; for example, pullups, pullups2 and pullups222 all open
        // Youtube_Normal_Pullup.
        ImageButton highpulls = view.findViewById(R.id.highpulls);
        ImageButton weightedPUs = view.findViewById(R.id.weighted_pushups);
        ImageButton pullups = view.findViewById(R.id.pullups);
        ImageButton deadhang = view.findViewById(R.id.highpulls2);
        ImageButton chinups = view.findViewById(R.id.chinups);
        ImageButton iso1 = view.findViewById(R.id.isoicon);
        ImageButton dips = view.findViewById(R.id.dips);
        ImageButton deadhangicon = view.findViewById(R.id.deadhangicon);
        ImageButton iso2 = view.findViewById(R.id.isoicon22);
        ImageButton weightedSquats = view.findViewById(R.id.weightedsquats);
        ImageButton bulgarian = view.findViewById(R.id.bulgarianicon);
        ImageButton wallsit = view.findViewById(R.id.wallsiticon);
        ImageButton pullups2 = view.findViewById(R.id.pullups2);
        ImageButton iso1_2 = view.findViewById(R.id.isoicon2);
        ImageButton Lsit = view.findViewById(R.id.lsit);
        ImageButton pikePush = view.findViewById(R.id.pikepush);
        ImageButton bar_legraises = view.findViewById(R.id.bar_legraises);
        ImageButton barknee = view.findViewById(R.id.barknee);
        ImageButton pullups222 = view.findViewById(R.id.pullups222);
        ImageButton bandpulls = view.findViewById(R.id.bandpulls222);
        ImageButton foamroll = view.findViewById(R.id.foamicon);
        ImageButton squats = view.findViewById(R.id.squatsicon);
        ImageButton lunges = view.findViewById(R.id.lungesicon);
        ImageButton onelegraise = view.findViewById(R.id.onelegcalfraise);
        ImageButton onelegrbridge = view.findViewById(R.id.oneleg_glute);
        ImageButton dips2 = view.findViewById(R.id.chinups2);
        ImageButton iso3 = view.findViewById(R.id.isoicon3);
        ImageButton dips3 = view.findViewById(R.id.dips2);
        ImageButton sbd = view.findViewById(R.id.sbd);
        ImageButton russianPushups = view.findViewById(R.id.russianpushups);
        ImageButton foam2 = view.findViewById(R.id.foamicon2);

        pullups.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);

            }
        });

        weightedPUs.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(i);

            }
        });

        chinups.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(i);
            }

        });
        deadhangicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Deadhang.class);
                startActivity(i);
            }

        });

        dips.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(i);

            }

        });




        highpulls.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Highpull.class);
                startActivity(i);

            }
        });
        deadhang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Highpull.class);
                startActivity(i);

            }
        });

        iso1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(i);
            }
        });

        iso2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(i);
            }
        });


        pullups.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);

            }
        });
        bulgarian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(i);

            }
        });

        wallsit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(i);

            }
        });

        weightedSquats.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(i);

            }
        });

        barknee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(i);
            }
        });

        bar_legraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(i);
            }
        });


        iso1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(i);
            }
        });
        Lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(i);
            }
        });
        pikePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Pike_Pushups.class);
                startActivity(i);
            }
        });

        //pullups
        pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });
        pullups222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(i);
            }
        });
        bandpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(i);
            }
        });
        foamroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });
        dips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(i);
            }
        });
        iso3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(i);
            }
        });
        lunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(i);
            }
        });
        onelegraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(i);
            }
        });
        onelegrbridge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Oneleg_Glutebridges.class);
                startActivity(i);
            }
        });
        squats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(i);
            }
        });
        dips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(i);
            }
        });

        russianPushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(i);
            }
        });

        sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(i);
            }
        });

        foam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(i);
            }
        });



        // All five boxes share this fragment as their listener, so any toggle runs one full save
        // of every box.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Loading must happen before restoring. Each setChecked in restoreCheckboxes fires
        // saveCheckboxStates, which stores the boxes as they are at that moment. For example, with
        // Monday and Tuesday saved as true, checking Monday first saves Tuesday as false.
        // tuesdayChecked already holds true, though, so the next setChecked restores Tuesday and
        // saves it again, leaving the stored values correct.
        loadCheckboxStates();
        restoreCheckboxes();

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from string resources; the Activity context must be available here, so
        // this runs in onCreate rather than earlier.
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));

        interstitialAd = new InterstitialAd(getContext());
        // The ad unit id is also read from resources; the ad cannot be loaded before this is set.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        com.google.android.gms.ads.AdRequest adInterstial = new AdRequest.Builder().build();
        // loadAd works asynchronously, so the ad is usually not ready on the next line.
        interstitialAd.loadAd(adInterstial);

        // This only shows an ad that is already loaded; in the common case it is skipped and
        // showing falls to onAdLoaded below.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // Only onAdLoaded acts. Failure, open, close and leave-app events are ignored, so a failed
        // load shows nothing and is not retried.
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

            // Shows the interstitial once this callback fires.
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
     * The box that changed and its new state are not used, because the save reads all five boxes
     * directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckboxStates();
    }

    /**
     * Runs for both user and programmatic changes, since fromUser is not checked. The float is
     * truncated before storage, so 4.0 stars is stored as 4.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefsEditor = prefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL4_WEEK5_RATING", (int) rating);
        prefsEditor.apply();
    }

    /**
     * Only fills the fields and leaves the boxes untouched; keys that were never written read as
     * unchecked.
     */
    public void loadCheckboxStates(){
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK5_checkbox1",false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK5_checkbox2",false);
        wednesdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK5_checkbox3",false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK5_checkbox4",false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK5_checkbox5",false);
    }

    /**
     * Writes all five day states and the done flag in one editor, so a single apply stores them
     * together.
     */
    public void saveCheckboxStates(){
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK5_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK5_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK5_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK5_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK5_checkbox5", saturdayCheckBox.isChecked());

        // The week counts as done only when all five boxes are checked. For example, 4 of 5
        // checked stores false, so unchecking any box clears a done flag that was set earlier.
        int checked = 0;
        boolean[] stats = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(), wednesdayCheckBox.isChecked(), fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};
        for (int i = 0; i < 5; i++) {
            if (stats[i]) {
                checked++;
            }
        }
        if (checked==5){
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK5_done", true);
        }else{
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK5_done", false);
        }

        // apply writes in the background without reporting errors; the values in prefs are updated
        // at once for later reads.
        prefsEditor.apply();
    }

    /**
     * Pushes the loaded snapshot into the widgets. setChecked notifies the listener only when a
     * box's state actually changes, so boxes stored as unchecked cause no save.
     */
    public void restoreCheckboxes(){
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
