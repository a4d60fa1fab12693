/*
 * Shows one training week as five day checkboxes, a rating bar and a set of icons that each open
 * another activity. Box states, the rating and a week-done flag are kept in the private
 * "sharedPrefs" SharedPreferences under keys starting with BEGINNER_LEVEL5_WEEK4. onCreateView
 * wires every view, then calls loadState to copy the stored box states into fields and
 * updateCheckBoxes to apply them. Any box change runs saveState, which rewrites all five states
 * and the done flag. A rating change writes only the rating.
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
 * The fragment is the single listener for all five checkboxes and the rating bar, so
 * onCheckedChanged cannot tell which box changed; that is why it saves every box each time.
 */
public class BeginnerLevel5Week4Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener
{
    /**
     * The isChecked values of these boxes are what saveState writes. They must be found before any
     * listener is attached, or the first callback would dereference null.
     */
    private CheckBox mondayBox;
    private CheckBox tuesdayBox;
    private CheckBox wednesdayBox;
    private CheckBox thursdayBox;
    private CheckBox saturdayBox;

    /**
     * Snapshot of the stored states taken by loadState before any box is touched. updateCheckBoxes
     * reads from here, not from prefs, because each restored box triggers saveState, which
     * overwrites the stored keys while the later boxes are still unrestored.
     */
    private boolean savedMonday;
    private boolean savedTuesday;
    private boolean savedWednesday;
    private boolean savedThursday;
    private boolean savedSaturday;

    /**
     * Package-private, unlike the other view fields; it is assigned only in onCreateView.
     */
    RatingBar ratingBar;

    /**
     * Assigned in onCreateView. loadState, saveState and onRatingChanged all dereference it, so
     * none of them may run before that assignment.
     */
    private SharedPreferences prefs;
    /**
     * Not kept open across calls: onRatingChanged and saveState each replace it with a fresh
     * prefs.edit() before writing.
     */
    private SharedPreferences.Editor editor;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup  container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment returns the view and the host attaches it;
        // passing container still lets the layout params be resolved.
        View view = inflater.inflate(com.lorvelia.calisthenics.calisthenics.R.layout.beg_level5_week4, container,false);

        mondayBox = view.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk4_monday);
        tuesdayBox = view.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk4_Tuesday);
        wednesdayBox = view.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk4_Wednesday);
        thursdayBox = view.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk4_thursday);
        saturdayBox = view.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.checkBox_beg5wk4_saturday);

        // findViewById returns null if the id is missing from beg_level5_week4, and the next line
        // would then throw a NullPointerException.
        ratingBar = view.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.ratingBar_b5w4);
        // The listener is attached before the stored rating is applied below. If that restore
        // changes the bar, the callback writes back the same value it just read.
        ratingBar.setOnRatingBarChangeListener(this);

        //shared preferences to save checkbox states and the rating
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // When no rating has been stored yet, the default 0 shows an empty bar, for example on the
        // first visit to this week.
        int restoreRating = prefs.getInt("BEGINNER_LEVEL5_WEEK4_RATING", 0);
        ratingBar.setRating(restoreRating);
        // Whole-star steps keep the bar's value integral, so the (int) cast in onRatingChanged
        // loses nothing: 3.0 is stored as 3.
        ratingBar.setStepSize(1);

        // The local name does not match its use: this image opens the disclaimer activity below.
        ImageView beginners_level1 = view.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.equipreq_btn_beg1);

        // getActivity() is read when the click happens, so the click needs the fragment still
        // attached to its host.
        beginners_level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                startActivity(intent);
            }
        });
        //YOUTUBE ICONS BELOW
        ImageButton youtube_pullups = view.findViewById(R.id.pullups);
        // Every id in this block must exist in the inflated layout. A missing one gives null here
        // and a NullPointerException when its listener is set further down.
        ImageButton youtube_weighted_dips = view.findViewById(R.id.weighted_dips);
        ImageButton youtube_highchins = view.findViewById(R.id.highchins);
        ImageButton youtube_chinups = view.findViewById(R.id.chinups);
        ImageButton youtube_pullups2 = view.findViewById(R.id.pullups2);
        ImageButton youtube_isoicon = view.findViewById(R.id.isoicon);
        ImageButton youtube_sbd = view.findViewById(R.id.sbd);
        ImageButton youtube_weighted_pushups = view.findViewById(R.id.weighted_pushups);
        ImageButton youtube_weighted_Squats = view.findViewById(R.id.weightedsquats);
        ImageButton youtube_weighted_Squats2 = view.findViewById(R.id.weightedsquats2);
        ImageButton youtube_weighted_Lunges = view.findViewById(R.id.weightedlunges);
        ImageButton youtube_one_leg_CalfRaise = view.findViewById(R.id.onelegcalfraise);

        ImageButton youtube_frontTucks = view.findViewById(R.id.front_tuck);
        ImageButton youtube_backTucks = view.findViewById(R.id.back_tuck);
        ImageButton youtube_pullups3 = view.findViewById(R.id.pullups3);
        ImageButton youtube_bandpulls = view.findViewById(R.id.bandpullsicon);
        ImageButton youtube_isoicon3 = view.findViewById(R.id.isoicon3);
        ImageButton youtube_pikepushups = view.findViewById(R.id.pikepush);
        ImageButton youtube_weighted_pushups2 = view.findViewById(R.id.weighted_pushups2);
        ImageButton youtube_dips = view.findViewById(R.id.dips);
        ImageButton youtube_lsit = view.findViewById(R.id.lsit);
        ImageButton youtube_bar_legraises = view.findViewById(R.id.bar_legraises);
        ImageButton youtube_bar_kneeraises = view.findViewById(R.id.barknee);
        ImageButton youtube_foamroll2 = view.findViewById(R.id.foamicon2);

        ImageButton youtube_weighted_Squats3 = view.findViewById(R.id.weightedsquats3);
        ImageButton youtube_jSquats = view.findViewById(R.id.jumpingsquatsicon);
        ImageButton youtube_weighted_Squats4 = view.findViewById(R.id.weightedsquats4);
        ImageButton youtube_wallsits = view.findViewById(R.id.wallsiticon);
        ImageButton youtube_bulgarians = view.findViewById(R.id.bulgarianicon);
        ImageButton youtube_foamroll = view.findViewById(R.id.foamicon);

        // Each icon listener builds an explicit intent from the host activity to one target class
        // and starts it. No extras are passed, so icons that share a target open the same screen.
        youtube_pullups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        youtube_weighted_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                startActivity(intent);
            }
        });
        youtube_chinups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Chinup.class);
                startActivity(intent);
            }
        });
        youtube_highchins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Highpull.class);
                startActivity(intent);
            }
        });

        youtube_isoicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        // The second pull-up icon opens the same target as the first, and pullups3 further down
        // does the same.
        youtube_pullups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        youtube_sbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                startActivity(intent);
            }
        });
        youtube_weighted_pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(intent);
            }
        });
        youtube_one_leg_CalfRaise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Oneleg_CalfRaises.class);
                startActivity(intent);
            }
        });
        youtube_weighted_Lunges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                startActivity(intent);
            }
        });
        // Four separate squat icons (weightedsquats to weightedsquats4) all start the same
        // activity.
        youtube_weighted_Squats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        youtube_weighted_Squats2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        youtube_backTucks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Backlever_Kneetucks.class);
                startActivity(intent);
            }
        });
        youtube_frontTucks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                startActivity(intent);
            }
        });
        youtube_bandpulls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bandpulls.class);
                startActivity(intent);
            }
        });
        youtube_bar_kneeraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Barkneeraises.class);
                startActivity(intent);
            }
        });

        youtube_bar_legraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bar_Legraises.class);
                startActivity(intent);
            }
        });
        youtube_dips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Dips.class);
                startActivity(intent);
            }
        });
        // Reuses the same target as the first isometrics icon.
        youtube_isoicon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Isometrics.class);
                startActivity(intent);
            }
        });
        youtube_lsit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                startActivity(intent);
            }
        });
        youtube_pikepushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Pike_Pushups.class);
                startActivity(intent);
            }
        });
        youtube_pullups3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });
        // Same target as the first weighted push-up icon.
        youtube_weighted_pushups2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Pushups.class);
                startActivity(intent);
            }
        });
        // Both foam-roll icons, foamicon2 here and foamicon at the end, open the same activity.
        youtube_foamroll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        youtube_bulgarians.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                startActivity(intent);
            }
        });
        youtube_jSquats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Jumpingsquats.class);
                startActivity(intent);
            }
        });

        youtube_wallsits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Wallsit.class);
                startActivity(intent);
            }
        });
        youtube_weighted_Squats3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        youtube_weighted_Squats4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                startActivity(intent);
            }
        });
        youtube_foamroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                startActivity(intent);
            }
        });
        //END YOUTUBE ICON CLICK LISTENER CODE

        // checkbox listener
        mondayBox.setOnCheckedChangeListener(this);
        // All five boxes share this fragment as their listener, so a change to any one of them
        // runs saveState for the whole week.
        tuesdayBox.setOnCheckedChangeListener(this);
        wednesdayBox.setOnCheckedChangeListener(this);
        thursdayBox.setOnCheckedChangeListener(this);
        saturdayBox.setOnCheckedChangeListener(this);

        // Order matters here: the listeners are already attached, so updateCheckBoxes fires
        // saveState on each box it changes. loadState must run first so that the fields hold the
        // stored values before those writes replace them.
        loadState();
        updateCheckBoxes();

        // Returned with boxes and rating already restored, so the first frame shows the stored
        // progress.
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // This runs for user taps and also for programmatic setChecked calls during
        // updateCheckBoxes. Both kinds of call persist the boxes' current state and recompute the
        // done flag.
        saveState();

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // apply() queues the write in the background and updates the in-memory prefs at once, so a
        // later getInt in this process already sees the new rating.
        editor = prefs.edit();
        // The cast truncates toward zero. With step size 1 the value is already whole, so for
        // example 4.0 becomes 4.
        editor.putInt("BEGINNER_LEVEL5_WEEK4_RATING", (int)rating);
        editor.apply();
    }

    /**
     * Missing keys default to false, so a week never saved loads as all unchecked. The checkbox3
     * key holds Thursday and checkbox4 holds Wednesday. saveState uses the same pairing, and the
     * two methods must change together.
     */
    public void loadState() {
        savedMonday = prefs.getBoolean("BEGINNER_LEVEL5_WEEK4_checkbox1", false);
        savedTuesday = prefs.getBoolean("BEGINNER_LEVEL5_WEEK4_checkbox2", false);
        savedThursday = prefs.getBoolean("BEGINNER_LEVEL5_WEEK4_checkbox3", false);
        savedWednesday = prefs.getBoolean("BEGINNER_LEVEL5_WEEK4_checkbox4", false);
        savedSaturday = prefs.getBoolean("BEGINNER_LEVEL5_WEEK4_checkbox5", false);
    }

    /**
     * Writes all five box states and the done flag through one editor, so the flag is committed
     * together with the boxes it was computed from.
     */
    public void saveState() {
        editor = prefs.edit();
        editor.putBoolean("BEGINNER_LEVEL5_WEEK4_checkbox1", mondayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL5_WEEK4_checkbox2", tuesdayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL5_WEEK4_checkbox3", thursdayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL5_WEEK4_checkbox4", wednesdayBox.isChecked());
        editor.putBoolean("BEGINNER_LEVEL5_WEEK4_checkbox5", saturdayBox.isChecked());

        //count the number of boxes checked versus total. If all checked, the week is marked done.
        int count = 0;
        // The array follows the same Thursday-before-Wednesday order as the keys above. Order does
        // not affect the count; only the number of true entries matters.
        boolean[] myBoolArray = {mondayBox.isChecked(), tuesdayBox.isChecked(), thursdayBox.isChecked(), wednesdayBox.isChecked(), saturdayBox.isChecked()};
        // The bound 5 matches the array length. Adding a sixth day needs both this bound and the
        // count == 5 test below changed.
        for (int i = 0; i < 5; i++) {
            if (myBoolArray[i]) {
                count++;
            }
        }

        // The week counts as done only when all five boxes are checked. For example, Monday to
        // Thursday checked with Saturday unchecked gives count 4, so the flag is written false.
        if (count == 5) {
            editor.putBoolean("BEGINNER_LEVEL5_WEEK4_done", true);
        } else
            editor.putBoolean("BEGINNER_LEVEL5_WEEK4_done", false);

        // A single apply commits the five states and the flag together. Without it none of the
        // puts in this method would be saved.
        editor.apply();
    }

    /**
     * CompoundButton.setChecked calls the listener only when a box's state actually changes. Each
     * change here therefore saves the partly restored set; the call that changes the last box
     * writes the full stored pattern back.
     */
    public void updateCheckBoxes() {
        // Suppose all five were stored true. Setting Monday fires saveState with only Monday
        // checked, which writes four false values and a false done flag. Each later box corrects
        // one of them, until Saturday restores all five true and the done flag.
        mondayBox.setChecked(savedMonday);
        tuesdayBox.setChecked(savedTuesday);
        thursdayBox.setChecked(savedThursday);
        wednesdayBox.setChecked(savedWednesday);
        saturdayBox.setChecked(savedSaturday);
    }


}
