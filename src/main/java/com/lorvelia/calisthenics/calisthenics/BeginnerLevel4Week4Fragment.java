/*
 * Shows one week of a beginner workout plan with a star rating, four day checkboxes and a set of
 * exercise icons. The rating and each checkbox are stored in the private "sharedPrefs" store under
 * keys that begin with BEGINNER_LEVEL4_WEEK4_. Every change writes back at once. When all four
 * days are ticked, a derived "_done" flag is also saved. Each exercise icon and the equipment
 * image open their own activity through an explicit Intent. At view creation the order is: find
 * the views, attach the listeners, load the saved booleans into fields, then push them onto the
 * checkboxes.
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

public class BeginnerLevel4Week4Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Kept as a field so the view built in onCreateView stays reachable; it is also what
     * onRatingChanged receives.
     */
    RatingBar ratingBar;
    /**
     * Opened in onCreateView; the load, save and rating methods all read or write this one
     * instance, so none of them may run before the view is created.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every save, so no edits carry over from one call to the
     * next.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * The four checkboxes map by position to the keys checkbox1 to checkbox4: Monday to 1, Tuesday
     * to 2, Thursday to 3 and Saturday to 4.
     */
    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox thursdayCheckBox;
    private CheckBox saturdayCheckBox;

    /**
     * Staging fields: loadCheckState fills them from storage and restoreCheckBoxes copies them
     * onto the checkboxes; nothing else reads them.
     */
    private boolean mondayDone;
    private boolean tuesdayDone;
    private boolean thursdayDone;
    private boolean saturdayDone;







    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.beg_level4_week4, container, false);


        // The view ids mix case (checkBox_beg4wk4_Tuesday), so they must match the layout exactly
        // as written.
        mondayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_beg4wk4_monday);
        tuesdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_beg4wk4_Tuesday);
        thursdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_beg4wk4_thursday);
        saturdayCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox_beg4wk4_saturday);




        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar_b4w4);
        // The listener is attached before setRating below, so restoring a nonzero saved value can
        // call onRatingChanged with fromUser false; that writes the same number back.
        ratingBar.setOnRatingBarChangeListener(this);

        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // With no saved rating the default 0 shows empty stars.
        int rating = prefs.getInt("BEGINNER_LEVEL4_WEEK4_RATING", 0);

        ratingBar.setRating(rating);
        // A step size of 1 limits the bar to whole stars, so the int cast in onRatingChanged loses
        // nothing; for example 3.0f is stored as 3.
        ratingBar.setStepSize(1);


        ImageView beginner_Equipreq_button1 = (ImageView) rootView.findViewById(R.id.equipreq_btn_beg1);
        // Despite the variable name, this image opens the Fitnessprograms_Disclaimer activity.
        beginner_Equipreq_button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(k);

            }

        });


        // Three icons show the same exercise at different points in the week; all three, plus
        // pullups2 further down, open the same activity.
        ImageButton beginner4wk4_pullupsicon = (ImageButton) rootView.findViewById(R.id.pullups);
        ImageButton beginner4wk4_pullupsicon2 = (ImageButton) rootView.findViewById(R.id.pullups21);
        ImageButton beginner4wk4_pullupsicon3 = (ImageButton) rootView.findViewById(R.id.pullups3);


        // Two weighted push-up icons (weighted_pushups and weighted_pushups2) also share one
        // target activity.
        ImageButton beginner4wk4_wgtd_pushup1 = (ImageButton) rootView.findViewById(R.id.weighted_pushups);
        ImageButton beginner4wk4_pushupicon = (ImageButton) rootView.findViewById(R.id.pushupicon);


        ImageButton beginner4wk4_wgtd_squat = (ImageButton) rootView.findViewById(R.id.weightedsquats);

        ImageButton beginner4wk4_wgtd_lunge = (ImageButton) rootView.findViewById(R.id.weightedlunges);
        ImageButton beginner4wk4_bulgarianicon = (ImageButton) rootView.findViewById(R.id.bulgarianicon);
        ImageButton beginner4wk4_onelegcalfraiseicon = (ImageButton) rootView.findViewById(R.id.onelegcalfraise);

        // Three foam icons (foamicon, foamicon2, foamicon3) each open the foam rolling activity.
        ImageButton beginner4wk4_foamicon = (ImageButton) rootView.findViewById(R.id.foamicon);
        ImageButton beginner4wk4_pullupsicon4 = (ImageButton) rootView.findViewById(R.id.pullups2);
        ImageButton beginner4wk4_isoicon = (ImageButton) rootView.findViewById(R.id.isoicon);

        ImageButton beginner4wk4_wgtd_pushup2 = (ImageButton) rootView.findViewById(R.id.weighted_pushups2);
        ImageButton beginner4wk4_sbd = (ImageButton) rootView.findViewById(R.id.sbd);
        ImageButton beginner4wk4_situpsicon = (ImageButton) rootView.findViewById(R.id.situpsicon);

        ImageButton beginner4wk4_romantwistsicon = (ImageButton) rootView.findViewById(R.id.romantwistsicon);
        ImageButton beginner4wk4_plankicon = (ImageButton) rootView.findViewById(R.id.plankicon);
        ImageButton beginner4wk4_barknee = (ImageButton) rootView.findViewById(R.id.barknee);

        ImageButton beginner4wk4_hollowhold2 = (ImageButton) rootView.findViewById(R.id.hollowhold2);
        ImageButton beginner4wk4_sideplank = (ImageButton) rootView.findViewById(R.id.sideplank);
        ImageButton beginner4wk4_foamicon2 = (ImageButton) rootView.findViewById(R.id.foamicon2);

        ImageButton beginner4wk4_squatsicon = (ImageButton) rootView.findViewById(R.id.squatsicon);
        ImageButton beginner4wk4_jumsquatsicon = (ImageButton) rootView.findViewById(R.id.jumpingsquatsicon);
        ImageButton beginner4wk4_lungesicon = (ImageButton) rootView.findViewById(R.id.lungesicon);

        ImageButton beginner4wk4_jumpinglungesicon = (ImageButton) rootView.findViewById(R.id.jumpinglungesicon);
        ImageButton beginner4wk4_wallsiticon = (ImageButton) rootView.findViewById(R.id.wallsiticon);
        ImageButton beginner4wk4_chinupsicon = (ImageButton) rootView.findViewById(R.id.chinups);

        ImageButton beginner4wk4_diamondpushupsicon = (ImageButton) rootView.findViewById(R.id.diamond_pushupsicon);
        ImageButton beginner4wk4_foamicon3 = (ImageButton) rootView.findViewById(R.id.foamicon3);

        // Every icon listener below follows one pattern: build an explicit Intent from the hosting
        // activity and start it. Nothing is passed in extras, so the target class alone decides
        // what is shown.
        beginner4wk4_pullupsicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(k);

            }

        });

        // The third pull-up icon is wired before the second; the order has no effect, because each
        // listener only opens the same activity.
        beginner4wk4_pullupsicon3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(k);

            }

        });

        beginner4wk4_pullupsicon2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(k);

            }

        });


        beginner4wk4_pushupicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_PushUp.class);
                startActivity(k);

            }

        });

        beginner4wk4_wgtd_pushup1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(k);

            }

        });

        // The Bulgarian and one-leg calf raise icons open their own activities, separate from the
        // weighted lunge and squat ones that follow.
        beginner4wk4_bulgarianicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(k);

            }

        });

        beginner4wk4_onelegcalfraiseicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(k);

            }

        });

        beginner4wk4_wgtd_lunge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(k);

            }

        });
        beginner4wk4_wgtd_squat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(k);

            }

        });

        // The first of three foam icon listeners; all three open the same class.
        beginner4wk4_foamicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(k);

            }

        });
        beginner4wk4_barknee.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(k);

            }

        });
        beginner4wk4_hollowhold2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Hollowholds.class);
                startActivity(k);

            }

        });
        beginner4wk4_isoicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(k);

            }

        });

        beginner4wk4_plankicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Plank.class);
                startActivity(k);

            }

        });

        // pullups2 is the fourth pull-up icon and has the same target as the three wired above.
        beginner4wk4_pullupsicon4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(k);

            }

        });

        beginner4wk4_romantwistsicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Romantwists.class);
                startActivity(k);

            }

        });
        beginner4wk4_sbd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(k);

            }

        });

        beginner4wk4_sideplank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Sideplank.class);
                startActivity(k);

            }

        });

        beginner4wk4_situpsicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Situps.class);
                startActivity(k);

            }

        });

        // The second weighted push-up icon opens the same activity as weighted_pushups.
        beginner4wk4_wgtd_pushup2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(k);

            }

        });
        beginner4wk4_foamicon2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(k);

            }

        });

        // The chin-up icon has the view id chinups and opens its own activity, distinct from the
        // pull-up one.
        beginner4wk4_chinupsicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(k);

            }

        });

        beginner4wk4_diamondpushupsicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                startActivity(k);

            }

        });

        beginner4wk4_jumpinglungesicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Jumpinglunges.class);
                startActivity(k);

            }

        });

        beginner4wk4_jumsquatsicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(k);

            }

        });

        beginner4wk4_lungesicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Lunges.class);
                startActivity(k);

            }

        });

        beginner4wk4_squatsicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Squats.class);
                startActivity(k);

            }

        });

        beginner4wk4_wallsiticon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(k);

            }

        });

        // The last of the three foam icons; after this every exercise icon found above has a click
        // listener.
        beginner4wk4_foamicon3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(k);

            }

        });

        // All four checkboxes share one handler, because any change rewrites the full set of day
        // flags and the derived done flag.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        thursdayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Loading must come before restoring, because restoreCheckBoxes only copies the fields
        // that loadCheckState fills.
        loadCheckState();
        // The listeners are already attached, so each setChecked that changes a box triggers
        // saveCheckState; since the saved values match the restored ones, the stored data stays
        // the same.
        restoreCheckBoxes();

        return rootView;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The changed box and its new state are ignored; saveCheckState reads all four boxes, so a
        // single handler is enough.
        saveCheckState();

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A new editor is taken for each change and committed below, so a rating change never
        // batches with a checkbox save.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("BEGINNER_LEVEL4_WEEK4_RATING", (int) rating);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background without blocking the UI thread.
        prefsEditor.apply();
    }

    /**
     * The defaults are false, so a week that has never been opened starts with every box
     * unchecked.
     */
    public void loadCheckState() {


        // The key suffixes must stay in step with saveCheckState, or saved ticks would not come
        // back.
        mondayDone = prefs.getBoolean("BEGINNER_LEVEL4_WEEK4_checkbox1", false);
        tuesdayDone = prefs.getBoolean("BEGINNER_LEVEL4_WEEK4_checkbox2", false);
        thursdayDone = prefs.getBoolean("BEGINNER_LEVEL4_WEEK4_checkbox3", false);
        saturdayDone = prefs.getBoolean("BEGINNER_LEVEL4_WEEK4_checkbox4", false);

    }

    /**
     * Every call writes all four day flags plus the done flag in one editor, so the stored values
     * always describe the same moment.
     */
    public void saveCheckState() {

        prefsEditor = prefs.edit();

        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK4_checkbox1", mondayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK4_checkbox2", tuesdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK4_checkbox3", thursdayCheckBox.isChecked());
        prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK4_checkbox4", saturdayCheckBox.isChecked());


        // The order of the array does not matter; it exists only so the loop below can count the
        // ticked days.
        boolean tempDoneArray[] = new boolean[]{
                mondayCheckBox.isChecked(),
                tuesdayCheckBox.isChecked(),
                thursdayCheckBox.isChecked(),
                saturdayCheckBox.isChecked(),
        };
        int count = 0;
        // For example, with Monday, Tuesday and Saturday ticked, count ends at 3.
        for (int i = 0; i < tempDoneArray.length; i++)
            if (tempDoneArray[i])
                count++;
        // Done is true only when all four are ticked: count 4 equals the length 4. With count 3
        // from the example above it is saved as false, so unticking any day clears it.
        if (count == tempDoneArray.length) {
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK4_done", true);
        } else {
            prefsEditor.putBoolean("BEGINNER_LEVEL4_WEEK4_done", false);
        }


        // A single apply() saves the four day flags and the done flag together.
        prefsEditor.apply();

    }

    /**
     * Must run after loadCheckState; if called earlier, every field is still false and every box
     * would be cleared.
     */
    public void restoreCheckBoxes() {

        mondayCheckBox.setChecked(mondayDone);
        tuesdayCheckBox.setChecked(tuesdayDone);
        thursdayCheckBox.setChecked(thursdayDone);
        saturdayCheckBox.setChecked(saturdayDone);

    }
}
