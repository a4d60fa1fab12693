/*
 * Shows one week of an advanced training plan. It wires each exercise button to open that
 * exercise's video activity, and it keeps a star rating and five day-completion checkboxes in the
 * "sharedPrefs" SharedPreferences file. All setup happens in onCreateView: it opens the
 * preferences, registers the fragment itself as listener on the rating bar and checkboxes, then
 * restores the saved values, and those restores fire the same listeners again. Checkbox state
 * moves from preferences into fields in loadCheckboxStates, then onto the views in
 * applyCheckboxStates. A user's toggle goes back the other way through saveCheckboxStates. Both
 * handlers and loadCheckboxStates read prefs, so it has to be assigned before any restore runs.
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

/**
 * One instance listens to every checkbox and to the rating bar. The checkbox handler never checks
 * which box changed; it saves all five states each time.
 */
public class AdvancedLevel3Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Assigned in onCreateView before the first setRating or setChecked call that could fire a
     * handler. Until then it is null, and both handlers and loadCheckboxStates dereference it.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh editor on every write, so no pending edits carry over from one write to
     * the next.
     */
    private SharedPreferences.Editor editor;
    private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, fridayCheckBox, saturdayCheckBox;
    /**
     * Holds the values read by loadCheckboxStates until applyCheckboxStates copies them onto the
     * views. Staging all five first keeps the saves fired during applying from overwriting values
     * that haven't been applied yet.
     */
    private boolean mondayChecked, tuesdayChecked, wednesdayChecked, fridayChecked, saturdayChecked;
    RatingBar ratingBar;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after a configuration change.
     */
    public AdvancedLevel3Week2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.adv_level3_week2, container, false);

        mondayCheckBox = rootView.findViewById(R.id.checkBox_adv3wk2_monday);
        tuesdayCheckBox = rootView.findViewById(R.id.checkBox_adv3wk2_Tuesday);
        wednesdayCheckBox = rootView.findViewById(R.id.checkBox_adv3wk2_wednesday);
        fridayCheckBox = rootView.findViewById(R.id.checkBox_adv3wk2_friday);
        saturdayCheckBox = rootView.findViewById(R.id.checkBox_adv3wk2_Saturday);

        //Disclaimer screen
        ImageView disclaimerDialog = rootView.findViewById(R.id.equipreq_btn_beg1);
        // Tapping the disclaimer image opens the Fitnessprograms_Disclaimer activity on top of the
        // hosting activity.
        disclaimerDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // The fragment becomes the rating listener before the saved rating is restored, so the
        // restore at setRating also reaches onRatingChanged.
        ratingBar = rootView.findViewById(R.id.ratingBar_a3w2);
        ratingBar.setOnRatingBarChangeListener(this);

        // Restore the saved rating for this week
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // With no rating saved yet for this week, the default 0 shows no stars.
        int savedRating = prefs.getInt("ADVANCED_LEVEL3_WEEK2_RATING", 0);
        // This call fires onRatingChanged, which writes the same value back under the same key. It
        // has to stay after prefs is assigned, or that handler would dereference null.
        ratingBar.setRating(savedRating);
        // A step of 1.0 snaps user input to whole stars, so the int cast in onRatingChanged loses
        // nothing for user-set ratings.
        ratingBar.setStepSize(1.0F);

        // Every id must exist in adv_level3_week2; findViewById returns null for a missing id, and
        // the later setOnClickListener call would then throw.
        ImageButton weightedmuscleup1 = rootView.findViewById(R.id.mon_weightedmuscleup);
        ImageButton weightedmuscleup2 = rootView.findViewById(R.id.mon_weightedmuscleup2);
        ImageButton sbDipsBtn = rootView.findViewById(R.id.mon_sbd);
        ImageButton weightedpulls = rootView.findViewById(R.id.mon_weightedpulls);
        ImageButton muscleupBtn = rootView.findViewById(R.id.mon_muscleup);
        ImageButton frontlever = rootView.findViewById(R.id.mon_frontlever);
        ImageButton tuckedplanche = rootView.findViewById(R.id.mon_tuckedplanche);
        ImageButton humanflag = rootView.findViewById(R.id.mon_humanflag);
        ImageButton Vsit = rootView.findViewById(R.id.mon_vsit);

        ImageButton weightedsquats = rootView.findViewById(R.id.tues_weightedsquats);
        ImageButton weightedsquats2 = rootView.findViewById(R.id.tues_weightedsquats2);
        ImageButton tues_frontsquats1 = rootView.findViewById(R.id.tues_frontsquats);
        ImageButton tues_weightedlunges = rootView.findViewById(R.id.tues_weightedlunges);
        ImageButton tues_pistolsquats = rootView.findViewById(R.id.tues_pistolsquats);
        ImageButton tues_ghr = rootView.findViewById(R.id.tues_ghr);

        ImageButton wed_weighteddips = rootView.findViewById(R.id.wed_weighteddips);
        ImageButton wed_weighteddips2 = rootView.findViewById(R.id.wed_weighteddips2);
        ImageButton wed_weighteddips3 = rootView.findViewById(R.id.wed_weighteddips3);
        ImageButton wed_lsitmuscleup = rootView.findViewById(R.id.wed_lsitmuscleup);
        ImageButton wed_frontlever = rootView.findViewById(R.id.wed_frontlever);
        ImageButton wed_vsit = rootView.findViewById(R.id.wed_vsit);

        ImageButton foamrollico1 = rootView.findViewById(R.id.foamicon);

        ImageButton fri_weightedpulls = rootView.findViewById(R.id.fri_weightedpulls);
        ImageButton fri_weightedpulls2 = rootView.findViewById(R.id.fri_weightedpulls2);
        ImageButton fri_weightedpulls3 = rootView.findViewById(R.id.fri_weightedpulls3);
        ImageButton fri_regular_pulls = rootView.findViewById(R.id.fri_pulls);
        ImageButton fri_leverpulls = rootView.findViewById(R.id.fri_leverpullups);
        ImageButton fri_humanflag = rootView.findViewById(R.id.fri_humanflag);

        ImageButton sat_frontsquats = rootView.findViewById(R.id.sat_frontsquats);
        ImageButton sat_weightedsquats = rootView.findViewById(R.id.sat_weightedsquats);
        ImageButton sat_weightedlunges = rootView.findViewById(R.id.sat_weightedlunges);
        ImageButton sat_weightedsquats2 = rootView.findViewById(R.id.sat_weightedsquats2);
        ImageButton sat_wallsit = rootView.findViewById(R.id.sat_wallsit);
        ImageButton sat_ghr = rootView.findViewById(R.id.sat_ghr);
        ImageButton sat_onelegcalfraises = rootView.findViewById(R.id.sat_onelegcalfraises);

        ImageButton foamrollico2 = rootView.findViewById(R.id.foamicon2);

        // Each exercise button opens its video screen
        weightedmuscleup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iweightedmuscleup1 = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(iweightedmuscleup1);
            }
        });

        weightedmuscleup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iweightedmuscleup2 = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(iweightedmuscleup2);
            }
        });

        muscleupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYtMuscleup = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(iYtMuscleup);
            }
        });

        weightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTWeightedpulls = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(iYTWeightedpulls);
            }
        });

        frontlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTFrontlever = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(iYTFrontlever);
            }
        });

        humanflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iHumanflag = new Intent(getActivity(), Youtube_HumanFlag.class);
                startActivity(iHumanflag);
            }
        });

        sbDipsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTSBDip = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(iYTSBDip);
            }
        });

        tuckedplanche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTabTPush = new Intent(getActivity(), Youtube_Tuckedplanche_pushups.class);
                startActivity(iYTabTPush);
            }
        });

        Vsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTVsit = new Intent(getActivity(), Youtube_Vsit.class);
                startActivity(iYTVsit);
            }
        });

        // Tuesday's buttons. weightedsquats and weightedsquats2 both open Youtube_Weighted_Squats,
        // and tues_weightedlunges opens the same lunge activity as the Saturday lunge button.
        tues_frontsquats1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTFS1 = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(iYTFS1);
            }
        });

        tues_ghr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTGhr = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(iYTGhr);
            }
        });

        tues_pistolsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTPistol = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(iYTPistol);
            }
        });

        tues_weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iYTWeightedlunges = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(iYTWeightedlunges);
            }
        });

        weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWeightedsquats = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(iWeightedsquats);
            }
        });

        weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWeightedsquats2 = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(iWeightedsquats2);
            }
        });

        // Wednesday's buttons. All three weighted-dip buttons, including wed_weighteddips3, open
        // Youtube_Weighted_Dips.
        wed_weighteddips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWeightedSDips = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(iWeightedSDips);
            }
        });

        wed_weighteddips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWeightedDips = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(iWeightedDips);
            }
        });

        wed_frontlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iFrontlever = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(iFrontlever);
            }
        });

        wed_lsitmuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iLSITMuscleup = new Intent(getActivity(), Youtube_Lsit_Muscleup.class);
                startActivity(iLSITMuscleup);
            }
        });

        // Opens the same Youtube_Vsit activity as Monday's V-sit button; the variable name does
        // not reflect the target.
        wed_vsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iHSpushups = new Intent(getActivity(), Youtube_Vsit.class);
                startActivity(iHSpushups);
            }
        });

        wed_weighteddips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iHSHolds = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(iHSHolds);
            }
        });

        // foamicon and foamicon2 both open Youtube_Foamroll.
        foamrollico1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iFoam = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(iFoam);
            }
        });

        // Friday's buttons. All three weighted pull-up buttons open Youtube_Weightedpulls, the
        // same target as Monday's weightedpulls button.
        fri_humanflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iHFlag = new Intent(getActivity(), Youtube_HumanFlag.class);
                startActivity(iHFlag);
            }
        });

        fri_leverpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iLeverPull = new Intent(getActivity(), Youtube_Lever_Pullups.class);
                startActivity(iLeverPull);
            }
        });

        fri_regular_pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPullup = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(iPullup);
            }
        });

        fri_weightedpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWpullups = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(iWpullups);
            }
        });

        fri_weightedpulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWpullups2 = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(iWpullups2);
            }
        });

        fri_weightedpulls3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWpullups3 = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(iWpullups3);
            }
        });

        // Saturday's buttons reuse several Tuesday targets: front squats, GHR, weighted squats and
        // weighted lunges.
        sat_frontsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iSQuats = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(iSQuats);
            }
        });

        sat_ghr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iMSquats = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(iMSquats);
            }
        });

        sat_onelegcalfraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iRaise = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(iRaise);
            }
        });

        sat_wallsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iSDips = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(iSDips);
            }
        });

        sat_weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iWeight = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(iWeight);
            }
        });

        sat_weightedsquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iSquats = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(iSquats);
            }
        });

        sat_weightedsquats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iSquats2 = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(iSquats2);
            }
        });

        foamrollico2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iFoams = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(iFoams);
            }
        });

        // Registered before the restore below, so applying saved states fires onCheckedChanged for
        // every box whose state actually changes.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // Load must come before apply. Suppose saved states are Monday true and Tuesday true, and
        // both views start unchecked. Setting Monday fires a save that briefly writes Tuesday as
        // false, but Tuesday's value already sits in tuesdayChecked. Applying it then fires
        // another save that writes both as true. After the last change, every later box already
        // matches its saved value, so the preferences end up as they began.
        loadCheckboxStates();
        applyCheckboxStates();

        return rootView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every box is rewritten from its current view state, not just the one that changed.
        // Toggling Wednesday, for example, rewrites checkbox1 through checkbox5.
        saveCheckboxStates();

        buttonView.getId();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is ignored, so the programmatic restore in onCreateView saves as well as a
        // user's tap.
        editor = prefs.edit();
        // The cast truncates toward zero: a rating of 3.0 stores 3, and a fractional 2.5 would
        // store 2.
        editor.putInt("ADVANCED_LEVEL3_WEEK2_RATING",(int)rating);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a later getInt in this process sees the new value.
        editor.apply();
    }

    /**
     * Key numbers follow checkbox order, not weekdays: 1 Monday, 2 Tuesday, 3 Wednesday, 4 Friday,
     * 5 Saturday. Thursday has no key. A missing key reads as false, that is, unchecked.
     */
    public void loadCheckboxStates() {
        mondayChecked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK2_checkbox1", false);
        tuesdayChecked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK2_checkbox2", false);
        wednesdayChecked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK2_checkbox3", false);
        fridayChecked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK2_checkbox4", false);
        saturdayChecked = prefs.getBoolean("ADVANCED_LEVEL3_WEEK2_checkbox5", false);
    }

    /**
     * Uses the same five keys and numbering as loadCheckboxStates. The two lists must stay in
     * step, or states would come back on the wrong day.
     */
    public void saveCheckboxStates() {
        editor = prefs.edit();
        editor.putBoolean("ADVANCED_LEVEL3_WEEK2_checkbox1", mondayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK2_checkbox3", wednesdayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK2_checkbox4", fridayCheckBox.isChecked());
        editor.putBoolean("ADVANCED_LEVEL3_WEEK2_checkbox5", saturdayCheckBox.isChecked());
        editor.apply();
    }

    /**
     * setChecked notifies the listener only when the state differs from the current one. A box
     * whose saved value already matches its view triggers no save.
     */
    public void applyCheckboxStates() {
        mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);
    }
}
