/*
 * Shows one training week as a screen: it inflates the week's layout, makes each exercise image
 * button open its own video activity, and keeps five day checkboxes and a 1-step rating bar in the
 * private preferences file "sharedPrefs". The rating is read when the view is built and written
 * back on every rating change. Checkbox state goes through the boolean fields: loadCheckboxState
 * copies stored values into them, then applyCheckboxState pushes them onto the widgets. Any
 * checkbox change, including ones made by applyCheckboxState, rewrites all five keys from the
 * widgets. So loading must finish before applying, or the stored values would be overwritten
 * first.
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

public class AdvancedLevel2Week2Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Assigned in onCreateView before setRating runs. Both listeners read it, so it must be set
     * before any event can fire.
     */
    private SharedPreferences preferences;
    /**
     * A fresh editor is taken from preferences on each write, so this field holds only the editor
     * of the most recent save and carries no state between calls.
     */
    private SharedPreferences.Editor preferencesEditor;

    private CheckBox mondayCheckBox;
    private CheckBox tuesdayCheckBox;
    private CheckBox wednesdayCheckBox;
    private CheckBox fridayCheckBox;
    private CheckBox saturdayCheckBox;

    /**
     * Its listener is this fragment, which stores the rating as a whole number under
     * ADVANCED_LEVEL2_WEEK2_RATING.
     */
    RatingBar ratingBar;

    /**
     * Staging values filled only by loadCheckboxState and read only by applyCheckboxState. User
     * taps do not update them, so after the first change they may no longer match the widgets.
     */
    private boolean mondayChecked;
    private boolean tuesdayChecked;
    private boolean wednesdayChecked;
    private boolean fridayChecked;
    private boolean saturdayChecked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. The layout must contain every id looked up below, or a null result
        // fails later at the listener calls.
        View view = inflater.inflate(R.layout.adv_level2_week2, container, false);

        // The five checkboxes cover Monday, Tuesday, Wednesday, Friday and Saturday; there is no
        // Thursday entry.
        mondayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_adv2wk2_monday);
        tuesdayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_adv2wk2_Tuesday);
        wednesdayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_adv2wk2_wednesday);
        fridayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_adv2wk2_friday);
        saturdayCheckBox = (CheckBox)view.findViewById(R.id.checkBox_adv2wk2_Saturday);


        ratingBar = (RatingBar)view.findViewById(R.id.ratingBar_a2w2);
        // The listener is registered before preferences is assigned on the next line. That is only
        // safe because nothing can change the rating until setRating further down.
        ratingBar.setOnRatingBarChangeListener(this);
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // getInt returns 0 when the key is absent, so a week never rated shows an empty bar. The
        // int is widened to float for setRating; for example, a stored 4 becomes 4.0.
        float savedRating = preferences.getInt("ADVANCED_LEVEL2_WEEK2_RATING", 0);
        // With the listener already attached, a change in rating here may call onRatingChanged,
        // which just writes the same whole number back.
        ratingBar.setRating(savedRating);
        // A step of 1 keeps user ratings whole, so the (int) cast in onRatingChanged drops
        // nothing. A rating of 3.0 is stored as 3.
        ratingBar.setStepSize(1f);

        ImageView disclaimer = view.findViewById(R.id.equipreq_btn_beg1);
        // getActivity() is read at click time, when the fragment is still attached because its
        // view received the click.
        disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });

        // Lookups are grouped by day, following the mon_, tues_, wed_, fri_ and sat_ id prefixes.
        // The two foam icons belong to the Wednesday and Saturday groups.
        ImageButton mondaywm = view.findViewById(R.id.mon_weightedmuscleup);
        ImageButton mondaypulls = view.findViewById(R.id.mon_pulls);
        ImageButton muscleup = view.findViewById(R.id.mon_muscleup2);
        ImageButton sbd = view.findViewById(R.id.mon_sbd2);
        ImageButton pulls = view.findViewById(R.id.mon_pulls2);
        ImageButton pulls2 = view.findViewById(R.id.mon_pulls3);
        ImageButton dips = view.findViewById(R.id.mon_dips);
        ImageButton frontlever = view.findViewById(R.id.mon_frontlever);
        ImageButton humanflag = view.findViewById(R.id.mon_humanflag);

        ImageButton ws = view.findViewById(R.id.tues_weightedsquats);
        ImageButton ws2 = view.findViewById(R.id.tues_weightedsquats2);
        ImageButton weightedlunges = view.findViewById(R.id.tues_weightedlunges);
        ImageButton ghr = view.findViewById(R.id.tues_ghr);
        ImageButton onecalfraise = view.findViewById(R.id.tues_onecalfraise);

        ImageButton wd = view.findViewById(R.id.wed_weighteddips);
        ImageButton rm = view.findViewById(R.id.wed_ringmuscleups);
        ImageButton wd2 = view.findViewById(R.id.wed_weighteddips2);
        ImageButton rm2 = view.findViewById(R.id.wed_ringmuscleups2);
        ImageButton frontlever2 = view.findViewById(R.id.wed_frontlever);
        ImageButton wedMuscleup = view.findViewById(R.id.wed_muscleups);
        ImageButton lp = view.findViewById(R.id.wed_leverpullups);
        ImageButton tp = view.findViewById(R.id.wed_tuckedplanchepushups);
        ImageButton hp = view.findViewById(R.id.wed_handstandpushups);
        ImageButton foam = view.findViewById(R.id.foamicon);

        ImageButton fwp = view.findViewById(R.id.fri_weightedpulls);
        ImageButton fwm = view.findViewById(R.id.fri_weightedmuscleups);
        ImageButton fwp2 = view.findViewById(R.id.fri_weightedpulls2);
        ImageButton fwm2 = view.findViewById(R.id.fri_weightedmuscleups2);
        ImageButton fp = view.findViewById(R.id.fri_pulls);
        ImageButton iso = view.findViewById(R.id.fri_isometrics);
        ImageButton bl = view.findViewById(R.id.fri_backlever);

        ImageButton fs = view.findViewById(R.id.sat_frontsquats);
        ImageButton ws3 = view.findViewById(R.id.sat_weightedsquats);
        ImageButton wl = view.findViewById(R.id.sat_weightedlunges);
        ImageButton ws4 = view.findViewById(R.id.sat_wallsit);
        ImageButton ps = view.findViewById(R.id.sat_pistolsquats);
        ImageButton ghr2 = view.findViewById(R.id.sat_ghr);
        ImageButton ole = view.findViewById(R.id.sat_onelegcalfraises);
        ImageButton foam2 = view.findViewById(R.id.foamicon2);

        // Each listener below builds an explicit Intent for one video activity and starts it on
        // top of the host activity. Nothing is passed as an extra, so the target class alone
        // decides what is shown.
        dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });

        frontlever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(intent);
            }
        });

        humanflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_HumanFlag.class);
                startActivity(intent);
            }
        });

        muscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        // mondaypulls, pulls, pulls2 and the Friday fp button all open the same pull-up activity.
        // Changing that target means editing all four listeners.
        mondaypulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        pulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        pulls2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });

        mondaywm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });

        ghr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });

        onecalfraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

        weightedlunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        // ws, ws2 and the Saturday ws3 share the weighted squat activity. The two GHR, calf raise
        // and lunge buttons are likewise paired across Tuesday and Saturday.
        ws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        ws2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        frontlever2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Frontlever.class);
                startActivity(intent);
            }
        });

        hp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Handstand_Pushups.class);
                startActivity(intent);
            }
        });

        lp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Lever_Pullups.class);
                startActivity(intent);
            }
        });

        // The Wednesday muscle-up button reuses the Monday muscleup target, while rm and rm2 open
        // the ring variant.
        wedMuscleup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });

        rm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });

        rm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
                startActivity(intent);
            }
        });

        tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Tuckedplanche_pushups.class);
                startActivity(intent);
            }
        });

        wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        wd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });

        // foam and foam2 open the same foam rolling activity from the two days that carry the
        // icon.
        foam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        bl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Backlever.class);
                startActivity(intent);
            }
        });

        iso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });

        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        // fwm and fwm2 share their target with the Monday mondaywm button. fwp and fwp2 share the
        // weighted pull activity.
        fwm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });

        fwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Muscleup.class);
                startActivity(intent);
            }
        });

        fwp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        fwp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                startActivity(intent);
            }
        });

        fs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_FrontSquats.class);
                startActivity(intent);
            }
        });

        ghr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_GHR.class);
                startActivity(intent);
            }
        });

        ole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });

        ps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Pistolsquats.class);
                startActivity(intent);
            }
        });

        ws4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });

        wl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });

        ws3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });

        foam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });

        // The listeners are attached before the stored state is applied, so the setChecked calls
        // in applyCheckboxState reach onCheckedChanged and save.
        mondayCheckBox.setOnCheckedChangeListener(this);
        tuesdayCheckBox.setOnCheckedChangeListener(this);
        wednesdayCheckBox.setOnCheckedChangeListener(this);
        fridayCheckBox.setOnCheckedChangeListener(this);
        saturdayCheckBox.setOnCheckedChangeListener(this);

        // The order matters: loading copies every stored flag into fields first. Saves triggered
        // while applying then cannot lose a value still waiting to be applied. Suppose Monday is
        // stored checked and Tuesday is stored checked. Setting Monday triggers a save that writes
        // Tuesday as still unchecked, and the next setChecked restores and saves it again.
        loadCheckboxState();
        applyCheckboxState();

        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // Any checkbox change persists the state of all five
        saveCheckboxState();
        // The id is read but its value is not used, so the handler behaves the same for every
        // checkbox.
        buttonView.getId();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating comes straight from the callback, whether fromUser is true or false. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        preferencesEditor = preferences.edit();
        // The cast truncates toward zero. With step size 1 a user rating is already whole, so 5.0
        // is stored as 5.
        preferencesEditor.putInt("ADVANCED_LEVEL2_WEEK2_RATING", (int) rating);
        preferencesEditor.apply();

    }

    /**
     * A missing key yields false, so on first use every day starts unchecked. Keys 1 to 5 map in
     * order to Monday, Tuesday, Wednesday, Friday and Saturday, and that mapping must match
     * saveCheckboxState.
     */
    public void loadCheckboxState(){

        // The ADVANCED_LEVEL2_WEEK2_ prefix keeps these entries apart from any other keys kept in
        // the shared preferences file.
        mondayChecked = preferences.getBoolean("ADVANCED_LEVEL2_WEEK2_checkbox1", false);
        tuesdayChecked = preferences.getBoolean("ADVANCED_LEVEL2_WEEK2_checkbox2", false);
        wednesdayChecked = preferences.getBoolean("ADVANCED_LEVEL2_WEEK2_checkbox3", false);
        fridayChecked = preferences.getBoolean("ADVANCED_LEVEL2_WEEK2_checkbox4", false);
        saturdayChecked = preferences.getBoolean("ADVANCED_LEVEL2_WEEK2_checkbox5", false);


    }


    /**
     * Reads the live widget states, not the boolean fields, so it always records what is on
     * screen. All five keys are written in a single editor commit.
     */
    public void saveCheckboxState(){

        preferencesEditor = preferences.edit();

        // Key numbers follow the same day order as loadCheckboxState. Changing one side alone
        // would move saved ticks to a different day.
        preferencesEditor.putBoolean("ADVANCED_LEVEL2_WEEK2_checkbox1", mondayCheckBox.isChecked());
        preferencesEditor.putBoolean("ADVANCED_LEVEL2_WEEK2_checkbox2", tuesdayCheckBox.isChecked());
        preferencesEditor.putBoolean("ADVANCED_LEVEL2_WEEK2_checkbox3", wednesdayCheckBox.isChecked());
        preferencesEditor.putBoolean("ADVANCED_LEVEL2_WEEK2_checkbox4", fridayCheckBox.isChecked());
        preferencesEditor.putBoolean("ADVANCED_LEVEL2_WEEK2_checkbox5", saturdayCheckBox.isChecked());

        // apply() needs no return check and does not block the UI thread. The in-memory values are
        // readable at once even before the disk write ends.
        preferencesEditor.apply();
    }


    /**
     * Must run after loadCheckboxState, since it only copies the fields. Fields never loaded still
     * hold false and would clear every box. setChecked calls the listener only when the state
     * actually changes, so this causes between zero and five saves.
     */
    public void applyCheckboxState(){

       // Each call that flips a box saves all five widget states. Boxes not yet applied are
       // written with their layout default for that moment, then corrected by their own call a
       // line later.
       mondayCheckBox.setChecked(mondayChecked);
        tuesdayCheckBox.setChecked(tuesdayChecked);
        wednesdayCheckBox.setChecked(wednesdayChecked);
        fridayCheckBox.setChecked(fridayChecked);
        saturdayCheckBox.setChecked(saturdayChecked);

    }
}
