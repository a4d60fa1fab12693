/*
 * Shows one week of a training plan: five day checkboxes, a star rating in whole steps, and image
 * buttons that each open a video screen for one exercise. An equipment button opens the disclaimer
 * screen. Check states and the rating are kept in the "sharedPrefs" preferences under
 * BEGINNER_LEVEL4_WEEK3 keys, so they survive leaving the screen. onCreateView first reads the
 * stored values into boolean fields and then pushes them onto the checkboxes. After that, every
 * change to a check rewrites all five states plus a done flag. onCreate requests an interstitial
 * ad, which its listener shows once it has loaded.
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
 * The fragment is its own listener for both the checkboxes and the rating bar, so onCheckedChanged
 * and onRatingChanged receive events from every one of those widgets.
 */
public class BeginnerLevel4Week3Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
    private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, fridayCheckBox, saturdayCheckBox;
    /**
     * These hold the states read by loadCheckboxes and applied by restoreCheckboxes. They reflect
     * what was saved before the view was built, not the live widget states, and nothing updates
     * them afterwards.
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, fridayChecked, saturdayChecked;
    private SharedPreferences prefs;
    /**
     * A new editor comes from prefs.edit() on every save, and each one is applied straight away,
     * so none stays open between calls.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * This field is package-private, unlike the others. In onRatingChanged, the parameter of the
     * same name hides it.
     */
    RatingBar ratingBar;
    /**
     * Created in onCreate, which runs before onCreateView. It is shown from its own listener once
     * an ad loads.
     */
    private InterstitialAd interstitialAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.beg_level4_week3, container, false);
        mondayCheckBox = view.findViewById(R.id.checkBox_beg4wk3_monday);
        tuesdayCheckBox = view.findViewById(R.id.checkBox_beg4wk3_Tuesday);
        wednesdayCheckBox = view.findViewById(R.id.checkBox_beg4wk3_wednesday);
        fridayCheckBox = view.findViewById(R.id.checkBox_beg4wk3_friday);
        saturdayCheckBox = view.findViewById(R.id.checkBox_beg4wk3_saturday);
        ratingBar = view.findViewById(R.id.ratingBar_b4w3);
        ratingBar.setOnRatingBarChangeListener(this);
        // Mode 0 is Context.MODE_PRIVATE. prefs must be set before loadCheckboxes, saveCheckboxes
        // and onRatingChanged run, because all three use it.
        prefs = getActivity().getSharedPreferences("sharedPrefs",0);
        // Ratings are stored as whole numbers. A missing key gives 0, which shows no stars.
        int storedRating = prefs.getInt("BEGINNER_LEVEL4_WEEK3_RATING", 0);
        ratingBar.setRating((float) storedRating);
        // A step size of 1 keeps user ratings whole, so the int cast in onRatingChanged loses
        // nothing; for example, 3.0 is stored as 3.
        ratingBar.setStepSize(1);
        ImageView equipreqbutton = view.findViewById(R.id.equipreq_btn_beg1);
        equipreqbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);

            }
        });

        // Each exercise icon maps to one video activity, and several icons share a target. For
        // example, five pull-up icons all open Youtube_Normal_Pullup, so renaming an activity
        // means updating every listener that names it.
        ImageButton pullups_button = view.findViewById(R.id.pullups);
        ImageButton isometrics_button = view.findViewById(R.id.isoicon);
        ImageButton chinups_button = view.findViewById(R.id.chinups);
        ImageButton isometrics_button3 = view.findViewById(R.id.isoicon2);
        ImageButton bandpulls = view.findViewById(R.id.bandpullsicon);
        ImageButton russian_pushups1 = view.findViewById(R.id.russianpushups);
        ImageButton diamond_pushups1 = view.findViewById(R.id.diamond_pushupsicon);
        ImageButton pikepush1 = view.findViewById(R.id.pikepush);
        ImageButton dips1 = view.findViewById(R.id.dips);
        ImageButton wtd_squats1 = view.findViewById(R.id.weightedsquats);
        ImageButton calfraises1 = view.findViewById(R.id.onelegcalfraise);
        ImageButton jumpinglunges1 = view.findViewById(R.id.jumpinglungesicon);
        ImageButton wallsits1 = view.findViewById(R.id.wallsiticon);
        ImageButton pullups_button2 = view.findViewById(R.id.pullups2);
        ImageButton pullups_button3 = view.findViewById(R.id.pullups3);
        ImageButton pullups_button4 = view.findViewById(R.id.pullups4);
        ImageButton pullups_button5 = view.findViewById(R.id.pullups5);
        ImageButton situps = view.findViewById(R.id.situpsicon);
        ImageButton russianpushups2 = view.findViewById(R.id.russianpushups3);
        ImageButton diamondpushups2 = view.findViewById(R.id.diamond_pushups2);
        ImageButton pushups = view.findViewById(R.id.pushupicon);
        ImageButton dips2 = view.findViewById(R.id.dips2);
        ImageButton romantwists = view.findViewById(R.id.romantwistsicon);
        ImageButton plank = view.findViewById(R.id.plankicon);
        ImageButton foam = view.findViewById(R.id.foamicon);
        ImageButton chinups_button2 = view.findViewById(R.id.chinups2);
        ImageButton barlegraises = view.findViewById(R.id.bar_legraises);
        ImageButton barknees = view.findViewById(R.id.barknee);
        ImageButton hollowhold = view.findViewById(R.id.hollowhold);
        ImageButton squats = view.findViewById(R.id.squatsicon);
        ImageButton lunges = view.findViewById(R.id.lungesicon);
        ImageButton russians = view.findViewById(R.id.russianpushups4);
        ImageButton pushups3 = view.findViewById(R.id.pushupicon2);
        ImageButton dips3 = view.findViewById(R.id.dips3);
        ImageButton widepushup = view.findViewById(R.id.widepushupicon);
        ImageButton foam2 = view.findViewById(R.id.foamicon2);


        // This second diamond push-up icon opens the same screen as diamond_pushups1.
        diamondpushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        dips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        plank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(intent);
            }
        });

        // pullups_button2 through pullups_button5 all have the same target as pullups_button.
        pullups_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        pullups_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        pullups_button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        pullups_button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        romantwists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(intent);
            }
        });

        russianpushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });

        situps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(intent);
            }
        });

        // foam and foam2 both open Youtube_Foamroll.
        foam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        barknees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        barlegraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });

        chinups_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        hollowhold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(intent);
            }
        });

        lunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(intent);
            }
        });

        squats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(intent);
            }
        });

        // dips1, dips2 and dips3 all open Youtube_Dips.
        dips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        // pushups and pushups3 share Youtube_PushUp. russianpushups2, russians and
        // russian_pushups1 share Youtube_Russian_Pushups.
        pushups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        russians.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });

        widepushup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Widepushup.class);
                startActivity(intent);
            }
        });

        foam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });





        pullups_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        // isometrics_button and isometrics_button3 open the same isometrics screen.
        isometrics_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        bandpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        chinups_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });

        diamond_pushups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(intent);
            }
        });

        isometrics_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        russian_pushups1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Russian_Pushups.class);
                startActivity(intent);
            }
        });

       pikepush1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Pike_Pushups.class);
                startActivity(intent);
            }
        });

       calfraises1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

       wtd_squats1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

       jumpinglunges1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(intent);
            }
        });

       wallsits1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        dips1.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                 startActivity(intent);
             }
         });


        // The listeners are attached before restoreCheckboxes runs. So restoring a box whose
        // stored state is true fires onCheckedChanged, and therefore saveCheckboxes, while the
        // later boxes still show unchecked.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);
        // loadCheckboxes must run first, because each save fired during restoring overwrites every
        // key with the widgets' current states. Take Monday and Tuesday both stored as true:
        // restoring Monday saves Tuesday as false. But tuesdayChecked already holds true, so the
        // next setChecked puts it back, and its own save writes true again.
        loadCheckboxes();
        restoreCheckboxes();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ad is set up here rather than in onCreateView, so it is requested once per fragment
        // instance and not each time the view is rebuilt.
        super.onCreate(savedInstanceState);
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id_banner));
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // loadAd returns before the ad arrives. Showing it after that point is left to the
        // listener set below.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        // The listener's onAdLoaded() callback calls show() on the interstitial, the same call as the check
        // above. Its other callbacks do nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All five boxes trigger the same full save. The changed box and its new state are not
        // needed, because saveCheckboxes reads every widget directly.
        saveCheckboxes();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The fromUser flag is not checked, so any rating change is written, not only one made by
        // touch.
        prefsEditor = prefs.edit();
        // The float is truncated toward zero. With a step size of 1 the value is already whole;
        // for example, 4.0 becomes 4.
        prefsEditor.putInt("BEGINNER_LEVEL4_WEEK3_RATING", (int) rating);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value.
        prefsEditor.apply();
    }

    public void loadCheckboxes(){
        // Keys are numbered 1 to 5 in the order Monday, Tuesday, Wednesday, Friday and Saturday,
        // so checkbox4 is Friday and there is no Thursday key. Missing keys default to unchecked.
        // The widgets are not touched here.
        mondayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK3_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK3_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK3_checkbox3", false);
        fridayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK3_checkbox4", false);
        saturdayChecked = prefs.getBoolean("BEGINNER_LEVEL4_WEEK3_checkbox5", false);
    }

    /**
     * All five states come from the live widgets, not from the fields, and go into one editor
     * together with the done flag, so a single apply stores all six keys.
     */
    public void saveCheckboxes(){
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK3_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK3_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK3_checkbox3", wednesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK3_checkbox4", fridayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK3_checkbox5", saturdayCheckBox.isChecked() );

        // The week counts as done only when all five training days are checked
        boolean[] checkboxes = {mondayCheckBox.isChecked(), tuesdayCheckBox.isChecked(),
                wednesdayCheckBox.isChecked(), fridayCheckBox.isChecked(), saturdayCheckBox.isChecked()};
        // For example, with four of five boxes checked, count ends at 4 and done is stored as
        // false. So unchecking any day clears a done flag that was set earlier.
        int count = 0;
        for(int i = 0; i<5; i++){
            if(checkboxes[i]) count++;
        }
        if(count==5){
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK3_done", true);
        }else{
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK3_done", false);

        }
        // apply() is called once per save, after the five day states and the done flag have all
        // been put into the editor.
        prefsEditor.apply();
    }

    public void restoreCheckboxes(){
        // Only a box whose state actually changes fires onCheckedChanged. A stored false on an
        // unchecked box causes no save.
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
