/*
 * Shows a tab of five intermediate training levels, each with an image that opens its level
 * screen, a progress bar and one rating bar per week. All saved state comes from the private
 * "sharedPrefs" preferences. onCreateView binds the views and wires the clicks. refreshProgress
 * reads the per-week ratings and per-session checkbox flags, then pushes them into the bars
 * through setRatingBars and setProgressBars. Because onResume calls refreshProgress again,
 * anything saved while a level screen was open shows when the user returns. The id arrays,
 * weeksPerLevel and checkboxesPerWeek must agree in order and size.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntermediateProgramsFragment extends Fragment implements RatingBar.OnRatingBarChangeListener  {

    /**
     * Ordered by level, then week: five ids for level 1 and four for each other level, 21 in all.
     * setRatingBars fills the bars in this same order, so it must match weeksPerLevel.
     */
    private static final int[] ratingBarIds = {
            R.id.rb_int_lev1_week1,
            R.id.rb_int_lev1_week2,
            R.id.rb_int_lev1_week3,
            R.id.rb_int_lev1_week4,
            R.id.rb_int_lev1_week5,
            R.id.rb_int_lev2_week1,
            R.id.rb_int_lev2_week2,
            R.id.rb_int_lev2_week3,
            R.id.rb_int_lev2_week4,
            R.id.rb_int_lev3_week1,
            R.id.rb_int_lev3_week2,
            R.id.rb_int_lev3_week3,
            R.id.rb_int_lev3_week4,
            R.id.rb_int_lev4_week1,
            R.id.rb_int_lev4_week2,
            R.id.rb_int_lev4_week3,
            R.id.rb_int_lev4_week4,
            R.id.rb_int_lev5_week1,
            R.id.rb_int_lev5_week2,
            R.id.rb_int_lev5_week3,
            R.id.rb_int_lev5_week4,
    };

    /**
     * One bar per level, in level order, matching the row index that refreshProgress uses.
     */
    private static final int[] progressBarIds = {
            R.id.pb_brg_lev_1,
            R.id.pb_brg_lev_2,
            R.id.pb_brg_lev_3,
            R.id.pb_brg_lev_4,
            R.id.pb_brg_lev_5
    };

    private CircleImageView level1Image,level2Image, level3Image, level4Image;
    private ImageView level5Image;

    private SharedPreferences prefs;

    ProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5;
    /**
     * Weeks per level, with index 0 being level 1. The sum, 21, must equal the number of rating
     * bar ids.
     */
    private final int[] weeksPerLevel = {5, 4, 4, 4, 4};
    // Checkboxes each week screen saves, by level then week
    private final int[][] checkboxesPerWeek = {{5, 5, 5, 5, 4}, {5, 5, 5, 5}, {5, 5, 5, 5}, {5, 5, 5, 5}, {6, 6, 6, 6}};
    RatingBar ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5, ratingBar6, ratingBar7, ratingBar8, ratingBar9, ratingBar10, ratingBar11, ratingBar12, ratingBar13, ratingBar14, ratingBar15, ratingBar16, ratingBar17,
            ratingBar18, ratingBar19, ratingBar20, ratingBar21;


    /**
     * Built while the ratingBar fields are still null, so each slot only gets its view in
     * bindViews. The rest of the class uses these array slots, not the named fields.
     */
    RatingBar[] ratingBars = {ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5, ratingBar6, ratingBar7, ratingBar8, ratingBar9, ratingBar10, ratingBar11, ratingBar12, ratingBar13, ratingBar14,
            ratingBar15, ratingBar16, ratingBar17, ratingBar18, ratingBar19, ratingBar20, ratingBar21};
    ProgressBar[] progressBars = {progressBar1, progressBar2, progressBar3, progressBar4, progressBar5};

    /**
     * Sets bar i to value i, so the array must be no longer than progressBars. Each bar's max is
     * already set by refreshProgress before this runs.
     */
    private void setProgressBars(final int[] progressValues) {
        for (int i = 0; i < progressValues.length; i++) {
            progressBars[i].setProgress(progressValues[i]);
            Log.d("Fitnessprograms_Tab2", "setupProgressBars: " + progressValues[i]);
        }
    }

    @SuppressLint("NewApi")
    private void setRatingBars(final int[][] ratingValues) {
        int ratingBarIndex = 0;

        for (int i = 0; i < ratingValues.length; i++) {
            for (int j = 0; j < ratingValues[i].length; j++) {
                float rating;
                // Turns the stored number into stars by dividing by five: a stored 3 gives 0.6 and
                // a stored 10 gives 2.0.
                rating = ((float) ratingValues[i][j] * 2 / 10);
                // ratingBarIndex keeps counting across levels, so the flattened order of
                // ratingValues must follow ratingBarIds.
                ratingBars[ratingBarIndex].setRating(rating);
                ratingBarIndex++;
            }
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    }

    private void bindViews(final View view) {


        for (int i1 = 0; i1 < ratingBars.length; i1++) {
            ratingBars[i1] = view.findViewById(ratingBarIds[i1]);
            ratingBars[i1].setOnRatingBarChangeListener(this);
            // A 0.1 step lets the bar show the fractional ratings that setRatingBars computes,
            // such as 0.6, instead of snapping to a coarser step.
            ratingBars[i1].setStepSize(0.1f);
        }

        for (int i = 0; i < progressBarIds.length; i++) {
            progressBars[i] = view.findViewById(progressBarIds[i]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment, so ratings and checkboxes saved by a level screen
        // are shown.
        refreshProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fitnessprograms_tab2, container, false);

        // prefs must be set before refreshProgress runs below, since every value it shows is read
        // from here.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        level1Image = rootView.findViewById(R.id.imageView11_upcoming_vegpro222);
        level2Image = rootView.findViewById(R.id.imageView11_upcoming_vegpro22992);
        level3Image = rootView.findViewById(R.id.imageView11_upcoming_vegpro229192);
        level4Image = rootView.findViewById(R.id.imageView11_upcoming_vegpro);
        level5Image = rootView.findViewById(R.id.imageView11_videos_tea);

        // The bars must be bound before refreshProgress writes to them.
        bindViews(rootView);
        refreshProgress();

        level1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), IntLevel1.class);
                startActivity(i);
            }
        });

        level2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), IntLevel2.class);
                startActivity(i);
            }
        });

        level3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), IntLevel3.class);
                startActivity(i);
            }
        });

        level4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), IntLevel4.class);
                startActivity(i);
            }
        });

        level5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), IntLevel5.class);
                startActivity(i);
            }
        });
        return rootView;
    }

    public void refreshProgress() {
        int lastProgressIndex;
        int[][] ratingValues = new int[5][];

        for (int i = 0; i < 5; i++) {
            ratingValues[i] = new int[weeksPerLevel[i]];
            for (int j = 0; j < weeksPerLevel[i]; j++) {

                // Key for level i+1, week j+1, for example INTERMEDIATE_LEVEL1_WEEK5_RATING. A
                // missing key reads as 0, which shows as an empty rating.
                String ratingKey = "INTERMEDIATE_LEVEL" + (i + 1) + "_WEEK" + (j + 1) + "_RATING";
                ratingValues[i][j] = prefs.getInt(ratingKey, 0);
            }
        }

        setRatingBars(ratingValues);

        // Per level: number of sessions counted and number of checked sessions
        int[] allWeeksCounters = new int[5];
        int[] finishedSessionCounters = new int[5];

        for (int i = 1; i < 6; i++) {
            for (int j = 1; j <= weeksPerLevel[i - 1]; j++) {
                // Every checkbox key adds to the level total whether it is checked or not, so the
                // total is the level's session count: 24 for levels 1 and 5, and 20 for levels 2
                // to 4.
                for (int k = 1; k <= checkboxesPerWeek[i - 1][j - 1]; k++) {
                    lastProgressIndex = i - 1;
                    allWeeksCounters[lastProgressIndex]++;
                    String checkBoxKey = "INTERMEDIATE_LEVEL" + i + "_WEEK" + j + "_checkbox" + k;
                    if (prefs.getBoolean(checkBoxKey, false)) {
                        finishedSessionCounters[lastProgressIndex]++;
                    }
                }
            }
            lastProgressIndex = i - 1;
            // The max is the session count, so a level 2 with 10 checked sessions shows half full.
            // It is set before setProgressBars so that progress is measured against this total.
            progressBars[lastProgressIndex].setMax(allWeeksCounters[lastProgressIndex]);
        }
        setProgressBars(finishedSessionCounters);
    }

}
