/*
 * Shows the beginner plan as five levels of five weeks, with a rating bar for each week and a
 * progress bar for each level, and taps on the images open the level screens. onCreateView
 * inflates the layout, opens the "sharedPrefs" store, binds the bars through bindViews and then
 * calls refreshProgress. refreshProgress reads the saved ratings and checkbox flags and pushes
 * them into the bars through updateRatingBars and updateProgressBars. onResume calls
 * refreshProgress again, so values saved elsewhere appear when the user comes back. The
 * preferences and the bar arrays must be set before refreshProgress runs.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class BeginnerProgramsFragment extends Fragment implements RatingBar.OnRatingBarChangeListener{    //UI data
    TextView infoText;
    CircleImageView level1Image, level2Image, level3Image, level4Image;
    ImageView videosImage;

    RatingBar beginnerLevel1Week1Bar;
    RatingBar beginnerLevel1Week2Bar;
    RatingBar beginnerLevel1Week3Bar;
    RatingBar beginnerLevel1Week4Bar;
    RatingBar beginnerLevel1Week5Bar;

    RatingBar beginnerLevel2Week1Bar;
    RatingBar beginnerLevel2Week2Bar;
    RatingBar beginnerLevel2Week3Bar;
    RatingBar beginnerLevel2Week4Bar;
    RatingBar beginnerLevel2Week5Bar;

    RatingBar beginnerLevel3Week1Bar;
    RatingBar beginnerLevel3Week2Bar;
    RatingBar beginnerLevel3Week3Bar;
    RatingBar beginnerLevel3Week4Bar;
    RatingBar beginnerLevel3Week5Bar;

    RatingBar beginnerLevel4Week1Bar;
    RatingBar beginnerLevel4Week2Bar;
    RatingBar beginnerLevel4Week3Bar;
    RatingBar beginnerLevel4Week4Bar;
    RatingBar beginnerLevel4Week5Bar;

    RatingBar beginnerLevel5Week1Bar;
    RatingBar beginnerLevel5Week2Bar;
    RatingBar beginnerLevel5Week3Bar;
    RatingBar beginnerLevel5Week4Bar;
    RatingBar beginnerLevel5Week5Bar;

    /**
     * Preference store read by refreshProgress; it is only set in onCreateView, so refreshProgress
     * must not run before the view is created.
     */
    SharedPreferences prefs;

    //Rating index to Rating Bar mapping
    private static final int beginnerRatingBarIds[] = {R.id.rb_beg_lev1_week1, R.id.rb_beg_lev1_week2, R.id.rb_beg_lev1_week3, R.id.rb_beg_lev1_week4, R.id.rb_beg_lev1_week5,
                                                    R.id.rb_beg_lev2_week1, R.id.rb_beg_lev2_week2, R.id.rb_beg_lev2_week3, R.id.rb_beg_lev2_week4, R.id.rb_beg_lev2_week5,
                                                    R.id.rb_beg_lev3_week1, R.id.rb_beg_lev3_week2, R.id.rb_beg_lev3_week3, R.id.rb_beg_lev3_week4, R.id.rb_beg_lev3_week5,
                                                    R.id.rb_beg_lev4_week1, R.id.rb_beg_lev4_week2, R.id.rb_beg_lev4_week3, R.id.rb_beg_lev4_week4, R.id.rb_beg_lev4_week5,
                                                    R.id.rb_beg_lev5_week1, R.id.rb_beg_lev5_week2, R.id.rb_beg_lev5_week3, R.id.rb_beg_lev5_week4, R.id.rb_beg_lev5_week5};

    /**
     * Holds the 25 week bars in level-major order, matching beginnerRatingBarIds; the fields are
     * still null when this initializer runs, so every entry stays null until bindViews fills it.
     */
    RatingBar weekRatingBars[] = { beginnerLevel1Week1Bar, beginnerLevel1Week2Bar, beginnerLevel1Week3Bar, beginnerLevel1Week4Bar, beginnerLevel1Week5Bar,
                                    beginnerLevel2Week1Bar, beginnerLevel2Week2Bar, beginnerLevel2Week3Bar, beginnerLevel2Week4Bar, beginnerLevel2Week5Bar,
                                    beginnerLevel3Week1Bar, beginnerLevel3Week2Bar, beginnerLevel3Week3Bar, beginnerLevel3Week4Bar, beginnerLevel3Week5Bar,
                                    beginnerLevel4Week1Bar, beginnerLevel4Week2Bar, beginnerLevel4Week3Bar, beginnerLevel4Week4Bar, beginnerLevel4Week5Bar,
                                    beginnerLevel5Week1Bar, beginnerLevel5Week2Bar, beginnerLevel5Week3Bar, beginnerLevel5Week4Bar, beginnerLevel5Week5Bar};

    ProgressBar levelProgressBar1, levelProgressBar2, levelProgressBar3, levelProgressBar4, levelProgressBar5;

    /**
     * Entries are null until bindViews assigns them from progressBarIds, with index 0 being level
     * 1.
     */
    ProgressBar levelProgressBars[] = { levelProgressBar1, levelProgressBar2, levelProgressBar3, levelProgressBar4, levelProgressBar5 };

    private static final int progressBarIds[] = { R.id.pb_brg_lev_1 , R.id.pb_brg_lev_2, R.id.pb_brg_lev_3, R.id.pb_brg_lev_4, R.id.pb_brg_lev_5 };

    /**
     * refreshProgress indexes this by week, not by level: week 1 has 4 checkboxes and weeks 2 to 5
     * have 5, so each level counts 4+5+5+5+5 = 24.
     */
    private final int checkboxesPerWeek[] =     { 4, 5, 5, 5, 5 };
    private final int weeksPerLevel[] =         { 5, 5, 5, 5, 5 };

    /**
     * Sets the progressbar for each "level" of beginner
     * @param checkBoxesDoneArray
     */
    private void updateProgressBars(int checkBoxesDoneArray[]) {
        // Loops over the length of the passed array, so that array must hold at most five counts,
        // one per level.
        for(int levelNum = 0; levelNum < checkBoxesDoneArray.length; levelNum++) {
            levelProgressBars[levelNum].setProgress(checkBoxesDoneArray[levelNum]);
        }
    }
    /**
     * Takes in an array of weeks ratings and set the bars accordingly
     * @param levelRatings
     */
    private void updateRatingBars(int levelRatings[][]){
        // Running position in the flat weekRatingBars array; with five weeks per level, level 2
        // week 1 lands at index 5.
        int index = 0;
        for(int level = 0; level < levelRatings.length; level++){
            for(int week = 0; week < levelRatings[level].length; week++){
                // The multiplication happens in int before the float division: a stored 25 gives
                // 50/10.0 = 5.0 stars, and a stored 7 gives 1.4.
                float rating = levelRatings[level][week]*2/10.0f; //rescale stored score for the rating bar
                weekRatingBars[index++].setRating(rating);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the preferences each time the fragment comes back to the foreground.
        refreshProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fitnessprograms_tab1, container, false);
        infoText = v.findViewById(R.id.info_fitness);
        // Must be assigned before refreshProgress below, which reads every rating and checkbox key
        // from this store.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        level1Image = v.findViewById(R.id.imageView11_upcoming_vegpro22);
        level2Image = v.findViewById(R.id.imageView11_upcoming_vegpro223);
        level3Image = v.findViewById(R.id.imageView11_upcoming_vegpro2298);
        level4Image = v.findViewById(R.id.imageView11_upcoming_vegpro);
        videosImage = v.findViewById(R.id.imageView11_videos_tea);

        // Binding must come first, because refreshProgress writes into the bar arrays, which hold
        // nulls until bindViews runs.
        bindViews(v);
        refreshProgress();

        // The four level images open BegLevel1 to BegLevel4 in turn.
        level1Image.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), BegLevel1.class);
            startActivity(i);
        });
        level2Image.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), BegLevel2.class);
            startActivity(i);
        });
        level3Image.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), BegLevel3.class);
            startActivity(i);
        });
        level4Image.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), BegLevel4.class);
            startActivity(i);
        });
        // The videos image opens the fifth level screen.
        videosImage.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), BegLevel5.class);
            startActivity(i);
        });

        // The info text opens the disclaimer screen.
        infoText.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), Fitnessprograms_Disclaimer.class);
            startActivity(i);
        });

        return v;
    }

    // Bind the views from the View to the XML View IDs
    void bindViews(View v) {
        // For each week view, get the appropriate ID, and assign it to an array
        // Also add the "on change" listener
        for (int i = 0; i < weekRatingBars.length; i++) {
            // Needs beginnerRatingBarIds to have at least as many entries as weekRatingBars; both
            // hold 25.
            weekRatingBars[i] = v.findViewById(beginnerRatingBarIds[i]);
            weekRatingBars[i].setOnRatingBarChangeListener(this);
            // A step of 0.1 lets rescaled values such as 1.4 show as they are, instead of being
            // rounded to the default half-star step.
            weekRatingBars[i].setStepSize(0.1f); // for 1 decimal value in rating
        }
        //do the same with progress bars
        for (int i = 0; i < progressBarIds.length; i++) {
            levelProgressBars[i] = v.findViewById(progressBarIds[i]);
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {

    }

    /**
     * Rebuilds every bar value from the preferences on each call, rather than tracking single
     * changes.
     */
    public void refreshProgress() {

        //Update week rating bars with stored ratings
        int ratings[][] = new int[5][]; //first array represent levels
        // The level and week counts are fixed at five here, whatever weeksPerLevel holds.
        for(int level_index = 0; level_index < 5; level_index++){
            ratings[level_index] = new int[5]; //second array represents week in level
            for(int week_index = 0; week_index < 5; week_index++){
                // For example, level 2 week 3 gives BEGINNER_LEVEL2_WEEK3_RATING; a missing key
                // reads as 0, which shows as no stars.
                String key = "BEGINNER_LEVEL" + (level_index+1) + "_WEEK" + (week_index+1) + "_RATING";
                ratings[level_index][week_index] = prefs.getInt(key,0);
            }
        }
        updateRatingBars(ratings);

        //update progress bars with checkbox states
        int checkboxesDoneCount[] = {0,0,0,0,0};
        // maximum counts every checkbox visited for the level, checked or not, and becomes that
        // level's bar maximum.
        for(int currentLevel = 0; currentLevel < 5; currentLevel++){
            int maximum = 0;
            for(int currentWeek = 0; currentWeek < weeksPerLevel[currentLevel]; currentWeek++){
                for(int currentCheckBox = 0; currentCheckBox < checkboxesPerWeek[currentWeek];  currentCheckBox++){
                    maximum++;
                    // For example, BEGINNER_LEVEL1_WEEK1_checkbox4; an absent key counts as
                    // unchecked.
                    String key = "BEGINNER_LEVEL" + (currentLevel+1) + "_WEEK" + (currentWeek+1) + "_checkbox" + (currentCheckBox+1);
                    boolean isChecked = prefs.getBoolean(key, false);
                    if(isChecked) checkboxesDoneCount[currentLevel]++;
                    // Logs each checkbox state for the fourth level only.
                    if(currentLevel == 3) Log.d("Fitnessprograms_Tab1", String.format(" Level %s : Week : %s CheckBox :%s = %s",(currentLevel+1),(currentWeek+1),(currentCheckBox+1),isChecked ));
                }
            }
            levelProgressBars[currentLevel].setMax(maximum);
        }
        // Replaces the computed maximum of 24 with 23 for the fourth and fifth levels; this must
        // come after the loop, which would otherwise overwrite it.
        levelProgressBars[3].setMax(23);
        levelProgressBars[4].setMax(23);
        // Progress is set after all the maximums, so each count is measured against the final
        // maximum.
        updateProgressBars(checkboxesDoneCount);
    }
}
