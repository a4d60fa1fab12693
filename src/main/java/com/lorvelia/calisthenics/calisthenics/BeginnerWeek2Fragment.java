/*
 * Shows one week of a beginner plan: five day checkboxes, a star rating, a button that opens a
 * disclaimer screen, and exercise icons that each open a video screen. onCreateView inflates the
 * layout and finds the views. It restores the rating and the checkbox states from the
 * "sharedPrefs" file, then registers this fragment as the listener for the checkboxes and the
 * rating bar. Every checkbox change rewrites all five states plus a week-done flag, and every
 * rating change stores the rating as an int. The prefs field is set only in onCreateView, so both
 * save paths depend on that having run first.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

/**
 * The fragment is its own listener for all five checkboxes and the rating bar, so onCheckedChanged
 * and onRatingChanged receive events from every registered widget without telling them apart.
 */
public class BeginnerWeek2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Day checkboxes are bound to the keys checkbox1 to checkbox5 in the order monday, tuesday,
     * thursday, friday, sunday, which is not the declaration order used here.
     */
    private CheckBox mondayCheck;
    private CheckBox tuesdayCheck;
    private CheckBox fridayCheck;
    private CheckBox thursdayCheck;
    private CheckBox sundayCheck;

    /**
     * The editor is reassigned from prefs.edit() at the start of each save, so no pending edits
     * are carried between calls.
     */
    RatingBar ratingBar;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * These fields hold the values read by loadCheckboxStates until applyCheckboxStates pushes
     * them into the views. Caching them keeps them intact while the intermediate saves triggered
     * during that push overwrite the stored keys.
     */
    private boolean checkbox1Checked;
    private boolean checkbox2Checked;
    private boolean checkbox3Checked;
    private boolean checkbox4Checked;
    private boolean checkbox5Checked;


    /**
     * The framework needs this empty public no-argument constructor when it re-creates the
     * fragment.
     */
    public BeginnerWeek2Fragment() {

    }


    /**
     * Every lookup below uses an id from beg_level1_week2; if an id is absent from that layout,
     * findViewById returns null and the first call on that view throws NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.beg_level1_week2, container, false);

        //    -----------checkboxes-------------------------------------------------------------------

        mondayCheck = (CheckBox)view.findViewById(R.id.checkBox_beg1wk2_monday);
        tuesdayCheck = (CheckBox)view.findViewById(R.id.checkBox_beg1wk2_Tuesday);
        thursdayCheck = (CheckBox)view.findViewById(R.id.checkBox_beg1wk2_Thursday);
        fridayCheck = (CheckBox)view.findViewById(R.id.checkBox_beg1wk2_friday);
        sundayCheck = (CheckBox)view.findViewById(R.id.checkBox_beg1wk2_Sunday);

        //-------------------rating bar (stars)--------------------------------------------------------------

        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_b1w2);
        // Rating changes go to onRatingChanged on this fragment, which persists them under the
        // week's rating key.
        ratingBar.setOnRatingBarChangeListener(this);
        // This is a private preferences file opened by name, so any other code in the app that
        // opens "sharedPrefs" reads and writes the same keys. The object is kept in the field and
        // reused by every later save.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // A week that has never been rated has no key, so the read falls back to 0 and shows zero
        // stars.
        int rating = prefs.getInt("BEGINNER_LEVEL1_WEEK2_RATING", 0);
        ratingBar.setRating(rating);
        // Step size 1 snaps the bar to whole stars, so the int cast in onRatingChanged does not
        // drop a fraction: a rating of 3.0 is stored as 3.
        ratingBar.setStepSize(1);

       // --------------equip req button---------------------------------------------------------------

        ImageView equip_btn = (ImageView) view.findViewById(R.id.equipreq_btn_beg1);

        equip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The explicit Intent uses the host activity as its context and starts
                // Fitnessprograms_Disclaimer with no extras.
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);

            }
        });

        //     ----------onclicks to videos------------------------------------------------------------

        ImageView bandpulls_icon = (ImageView) view.findViewById(R.id.bandpullsicon);
        ImageView isometrics_icon = (ImageView) view.findViewById(R.id.isoicon);
        ImageView pushups_icon = (ImageView) view.findViewById(R.id.pushupicon);
        ImageView widepushups_icon = (ImageView) view.findViewById(R.id.widepushupicon);
        ImageView deadhang_icon = (ImageView) view.findViewById(R.id.deadhangicon);
        ImageView situps_icon = (ImageView) view.findViewById(R.id.situpsicon);
        ImageView romantwist_icon = (ImageView) view.findViewById(R.id.romantwistsicon);
        // lifting_icon is bound to the floorraises id and, below, opens Youtube_FloorLegRaises.
        ImageView lifting_icon = (ImageView) view.findViewById(R.id.floorraises);
        ImageView plank_icon = (ImageView) view.findViewById(R.id.plankicon);
        ImageView squats_icon = (ImageView) view.findViewById(R.id.squatsicon);
        ImageView lunges_icon = (ImageView) view.findViewById(R.id.lungesicon);
        ImageView jumpingsquats_icon = (ImageView) view.findViewById(R.id.jumpingsquatsicon);
        ImageView bulgarian_icon = (ImageView) view.findViewById(R.id.bulgarianicon);
        ImageView wallsit = (ImageView) view.findViewById(R.id.wallsiticon);
        ImageView leapfrogs_icon = (ImageView) view.findViewById(R.id.leapfrogsicon);
        ImageView plank2_icon = (ImageView) view.findViewById(R.id.plankicon2);
        ImageView sideplank_icon = (ImageView) view.findViewById(R.id.sideplank);
        ImageView tuesDaybandpulls_icon = (ImageView) view.findViewById(R.id.tues_bandpullsicon);
        ImageView foam_icon = (ImageView) view.findViewById(R.id.foamicon);
        // The icons ending in 2 (and plankicon2/plankicon3) are separate views in other parts of
        // the layout; each gets its own listener even when it opens the same screen as an earlier
        // icon.
        ImageView bandpulls_icon2 = (ImageView) view.findViewById(R.id.bandpullsicon2);
        ImageView pushups_icon2 = (ImageView) view.findViewById(R.id.pushupicon2);
        ImageView widepushups_icon2 = (ImageView) view.findViewById(R.id.widepushupicon2);
        ImageView deadhang_icon2 = (ImageView) view.findViewById(R.id.deadhangicon2);
        ImageView squats_icon2 = (ImageView) view.findViewById(R.id.squatsicon2);
        ImageView jumpingsquats_icon2 = (ImageView) view.findViewById(R.id.jumpingsquatsicon2);
        ImageView lunges_icon2 = (ImageView) view.findViewById(R.id.lungesicon2);
        ImageView leapfrogs_icon2 = (ImageView) view.findViewById(R.id.leapfrogsicon2);
        ImageView foam_icon2 = (ImageView) view.findViewById(R.id.foamicon2);
        ImageView situps_icon2 = (ImageView) view.findViewById(R.id.situpsicon2);
        ImageView romantwist_icon2 = (ImageView) view.findViewById(R.id.romantwistsicon2);
        ImageView plank_icon2 = (ImageView) view.findViewById(R.id.plankicon3);
        ImageView bark_knee = (ImageView) view.findViewById(R.id.barknee);


        // Each listener builds an explicit Intent for one video activity and starts it on top of
        // the host activity; no extras are attached, so the click passes no data to the target
        // screen.
        bandpulls_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });

        isometrics_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(),Youtube_Isometrics.class) ;
                startActivity(intent);
            }
        });

        pushups_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_PushUp.class) ;
                startActivity(intent);
            }
        });

        widepushups_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Widepushup.class) ;
                startActivity(intent);
            }
        });

        deadhang_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Deadhang.class) ;
                startActivity(intent);
            }
        });

        situps_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Situps.class) ;
                startActivity(intent);
            }
        });

        romantwist_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Romantwists.class) ;
                startActivity(intent);
            }
        });

        lifting_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_FloorLegRaises.class) ;
                startActivity(intent);
            }
        });

        plank_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Plank.class) ;
                startActivity(intent);
            }
        });

        squats_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Squats.class) ;
                startActivity(intent);
            }
        });

        // This icon has the same target as bandpulls_icon; three icons in this layout open
        // Youtube_Bandpulls.
        tuesDaybandpulls_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Bandpulls.class) ;
                startActivity(intent);
            }
        });

        lunges_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Lunges.class) ;
                startActivity(intent);
            }
        });

        jumpingsquats_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Jumpingsquats.class) ;
                startActivity(intent);
            }
        });

        bulgarian_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Bulgarian.class) ;
                startActivity(intent);
            }
        });

        wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Wallsit.class) ;
                startActivity(intent);
            }
        });

        // The leapfrogs icons open Youtube_Broadjumps, both here and for leapfrogs_icon2 further
        // down.
        leapfrogs_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Broadjumps.class) ;
                startActivity(intent);
            }
        });

        // plank2_icon (plankicon2) and plank_icon2 (plankicon3) also open Youtube_Plank, so three
        // icons share that screen.
        plank2_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Plank.class) ;
                startActivity(intent);
            }
        });

        sideplank_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Sideplank.class) ;
                startActivity(intent);
            }
        });

        foam_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Foamroll.class) ;
                startActivity(intent);
            }
        });

        // From here on, each icon ending in 2 repeats an exercise already wired above and points
        // at the same activity as its first copy.
        bandpulls_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Bandpulls.class) ;
                startActivity(intent);;
            }
        });

        pushups_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_PushUp.class) ;
                startActivity(intent);

            }
        });


        widepushups_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Widepushup.class) ;
                startActivity(intent);
            }
        });


        deadhang_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Deadhang.class) ;
                startActivity(intent);
            }
        });


        squats_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Squats.class) ;
                startActivity(intent);
            }
        });

        jumpingsquats_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Jumpingsquats.class) ;
                startActivity(intent);
            }
        });

        lunges_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Lunges.class) ;
                startActivity(intent);
            }
        });


        leapfrogs_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Broadjumps.class) ;
                startActivity(intent);
            }
        });

        foam_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Foamroll.class) ;
                startActivity(intent);
            }
        });

        situps_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Situps.class) ;
                startActivity(intent);
            }
        });

        romantwist_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Romantwists.class) ;
                startActivity(intent);
            }
        });

        plank_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Plank.class) ;
                startActivity(intent);
            }
        });

        // bark_knee has no earlier copy; it is the only icon that opens Youtube_Barkneeraises.
        bark_knee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(getActivity(), Youtube_Barkneeraises.class) ;
                startActivity(intent);
            }
        });

        // Every checkbox change saves all states through onCheckedChanged

        mondayCheck.setOnCheckedChangeListener(this);
        tuesdayCheck.setOnCheckedChangeListener(this);
        thursdayCheck.setOnCheckedChangeListener(this);
        fridayCheck.setOnCheckedChangeListener(this);
        sundayCheck.setOnCheckedChangeListener(this);

        // Loading must come before applying. The listeners are already registered, so each
        // setChecked in applyCheckboxStates that changes a box calls saveCheckboxStates while the
        // later boxes still hold their inflated state. Those intermediate writes overwrite the
        // stored keys, but the values are already cached in the fields. After the last changing
        // box, every box matches its saved value, so that final save writes the complete restored
        // set. If no box changes, nothing is saved at all.
        loadCheckboxStates();
        applyCheckboxStates();

        return view;
    }

//----------check boxes-----------------------------------------------------------------------------
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

               // The box that changed and its new value are ignored; all five keys and the done
               // flag are rewritten from the live checkboxes each time.
               saveCheckboxStates();
            }

//---------rating bar--------------------------------------------------------------------------------

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // The fromUser flag b is ignored. v is truncated by the cast, so 4.0 is stored as 4; the
        // same key is read back in onCreateView.
        editor = prefs.edit ();
        editor.putInt ( "BEGINNER_LEVEL1_WEEK2_RATING", (int) v);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // reporting no result.
        editor.apply ();
    }


//----------------save checkbox states with shared prefs--------------------------------------------

    public void loadCheckboxStates() {

        // A missing key reads as false, so a week that was never saved restores with every box
        // unchecked.
        checkbox1Checked = prefs.getBoolean("BEGINNER_LEVEL1_WEEK2_checkbox1", false);
        checkbox2Checked = prefs.getBoolean("BEGINNER_LEVEL1_WEEK2_checkbox2", false);
        checkbox3Checked = prefs.getBoolean("BEGINNER_LEVEL1_WEEK2_checkbox3", false);
        checkbox4Checked = prefs.getBoolean("BEGINNER_LEVEL1_WEEK2_checkbox4", false);
        checkbox5Checked = prefs.getBoolean("BEGINNER_LEVEL1_WEEK2_checkbox5", false);
    }

    /**
     * All five states and the done flag go into one editor and are committed together by the
     * single apply at the end.
     */
    public void saveCheckboxStates() {
        editor = prefs.edit();
        // The key numbers must keep the same box order as loadCheckboxStates and
        // applyCheckboxStates (thursday is 3 and friday is 4), or restored ticks land on the wrong
        // day.
        editor.putBoolean("BEGINNER_LEVEL1_WEEK2_checkbox1", mondayCheck.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK2_checkbox2", tuesdayCheck.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK2_checkbox3", thursdayCheck.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK2_checkbox4", fridayCheck.isChecked());
        editor.putBoolean("BEGINNER_LEVEL1_WEEK2_checkbox5", sundayCheck.isChecked());


        // The array holds the same five states just written, in the same key order.
        final boolean[] allChecked = {
                mondayCheck.isChecked(),
                tuesdayCheck.isChecked(),
                thursdayCheck.isChecked(),
                fridayCheck.isChecked(),
                sundayCheck.isChecked(),
        };

        // The loop counts checked boxes, and done means the count equals the array length of five.
        // For example, monday to friday checked with sunday unchecked gives 4, which stores false.
        int count = 0;

        for (int i = 0; i < allChecked.length; i++) {
            if (allChecked[i] == true)
                count++;
        }
        // This debug line logs the done key and whether every box is checked, before the value is
        // put into the editor.
        Log.d("BEG1_Level1_Week2", String.format("%s : status :%s", "BEGINNER_LEVEL1_WEEK2_done", count == allChecked.length));


        // The done flag is rewritten on every save, so unchecking any box after the week was
        // complete resets it to false.
        if(count ==  allChecked.length) {
            editor.putBoolean("BEGINNER_LEVEL1_WEEK2_done", true);
        }

        else editor.putBoolean("BEGINNER_LEVEL1_WEEK2_done", false);

        editor.apply();
    }

    public void applyCheckboxStates() {

        // A setChecked fires onCheckedChanged only when it actually changes a box's state, which
        // is what triggers the intermediate saves during restore.
        mondayCheck.setChecked(checkbox1Checked);
        tuesdayCheck.setChecked(checkbox2Checked);
        thursdayCheck.setChecked(checkbox3Checked);
        fridayCheck.setChecked(checkbox4Checked);
        sundayCheck.setChecked(checkbox5Checked);

    }
   
    }
