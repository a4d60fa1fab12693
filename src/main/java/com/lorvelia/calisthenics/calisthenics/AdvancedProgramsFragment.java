/*
 * Shows the advanced programs tab, where five level images each open their own level activity,
 * with a star rating for each week and a progress bar for each level, all read from the
 * "sharedPrefs" preferences. onCreateView inflates the layout, gets the preferences and binds the
 * rating and progress views into arrays using fixed id tables, then loads saved values. onResume
 * loads them again, so the tab shows changes saved while a level activity was open. The view
 * arrays are shared state: bindViews fills them and the setters read them, so binding must come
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdvancedProgramsFragment extends Fragment {
    CircleImageView advLevel1Image, advLevel2Image, advLevel3Image , advLevel4Image ;
    ImageView advLevel5Image ;
    RatingBar advLevel1Week1Rating, advLevel1Week2Rating, advLevel1Week3Rating, advLevel2Week1Rating, advLevel2Week2Rating, advLevel2Week3Rating, advLevel3Week1Rating, advLevel3Week2Rating, advLevel3Week3Rating , advLevel4Week1Rating, advLevel4Week2Rating, advLevel4Week3Rating , advLevel5Week1Rating, advLevel5Week2Rating, advLevel5Week3Rating;
    ProgressBar level1Progress, level2Progress, level3Progress , level4Progress , level5Progress;

    private SharedPreferences pref;

    /**
     * Ids are in level-major order, three weeks per level, so the index is (level-1)*3 + (week-1);
     * for example, level 2 week 3 maps to index 5, the same order in which ratingBars is filled
     * and read.
     */
    private static final int[] advancedRatingIds = {
            R.id.rb_adv_lev1_week1, R.id.rb_adv_lev1_week2, R.id.rb_adv_lev1_week3,
            R.id.rb_adv_lev2_week1, R.id.rb_adv_lev2_week2, R.id.rb_adv_lev2_week3,
            R.id.rb_adv_lev3_week1, R.id.rb_adv_lev3_week2, R.id.rb_adv_lev3_week3,
            R.id.rb_adv_lev4_week1, R.id.rb_adv_lev4_week2, R.id.rb_adv_lev4_week3,
            R.id.rb_adv_lev5_week1, R.id.rb_adv_lev5_week2, R.id.rb_adv_lev5_week3
    };

    private static final int[] progressBarIds = {
            R.id.pb_brg_lev_1, R.id.pb_brg_lev_2, R.id.pb_brg_lev_3, R.id.pb_brg_lev_4, R.id.pb_brg_lev_5
    };

    /**
     * Weeks per level, used to build the rating keys. The counts sum to 15, the length of
     * ratingBars, which setRatingValues walks with one running index.
     */
    private final int[] weeksPerLevel = {
            3, 3, 3, 3, 3
    };

    /**
     * Built when the fragment is constructed, while the named RatingBar fields are still null, so
     * every slot holds null until bindViews stores the found views.
     */
    RatingBar[] ratingBars = new RatingBar[]{
            advLevel1Week1Rating, advLevel1Week2Rating, advLevel1Week3Rating, advLevel2Week1Rating, advLevel2Week2Rating,
            advLevel2Week3Rating, advLevel3Week1Rating, advLevel3Week2Rating, advLevel3Week3Rating, advLevel4Week1Rating, advLevel4Week2Rating, advLevel4Week3Rating,
            advLevel5Week1Rating, advLevel5Week2Rating, advLevel5Week3Rating
    };
    ProgressBar[] progressBars = new ProgressBar[]{
        level1Progress, level2Progress, level3Progress, level4Progress, level5Progress
    };

    /**
     * Sets bar i to progressVals[i], so progressVals must be no longer than progressBars.
     */
    private void setProgressValues(int[] progressVals) {
        for (int i = 0; i<progressVals.length; i++) {
            progressBars[i].setProgress(progressVals[i]);
        }
    }

    /**
     * Flattens the per-level rows in order into ratingBars. A stored value v shows as 2v/10 stars:
     * the integer multiply runs first, then the float divide, so 25 gives 5.0 and 13 gives 2.6.
     */
    private void setRatingValues(int[][] progressVals) {
        int count = 0;
        for (int i =0; i < progressVals.length; i++) {
            for (int t = 0; t < progressVals[i].length; t++) {
                ratingBars[count].setRating((2*progressVals[i][t])/10f);
                count++;
            }
        }
    }

    private void bindViews(View v) {
        for(int i =0; i<ratingBars.length; i++) {
            ratingBars[i] = (RatingBar) v.findViewById(advancedRatingIds[i]);
            // A step of 0.1 lets the tenths from setRatingValues show as they are instead of
            // snapping to the default half-star steps.
            ratingBars[i].setStepSize(0.1f);
        }

        for (int i = 0; i<progressBars.length; i++) {
            progressBars[i] = (ProgressBar) v.findViewById(progressBarIds[i]);
            // loadSavedProgress sets the max again from its checkbox count, which is also 15.
            progressBars[i].setMax(15);
        }
    }

    private void loadSavedProgress() {
        int[][] progressVals = new int[weeksPerLevel.length][];
        for (int i = 0; i<weeksPerLevel.length; i++) {
            progressVals[i] = new int[weeksPerLevel[i]];

            for (int t=0;t<weeksPerLevel[i];t++) {
                // Keys have the form ADVANCED_LEVEL2_WEEK3_RATING, and a missing key reads as 0,
                // which shows as no stars.
                progressVals[i][t] = pref.getInt("ADVANCED_LEVEL" + (i+1) + "_WEEK" + (t+1) + "_RATING", 0);
            }
        }
        setRatingValues(progressVals);

        // Each level counts its checked exercise boxes over 3 weeks of 5 checkboxes
        int[] progressVals2 = new int[progressBars.length];
        // weekNo here runs over levels 1 to 5, one for each progress bar.
        for (int weekNo = 1; weekNo<=progressBars.length; weekNo++) {
            int weeklyCheckboxes = 0;
            for (int week = 1; week <= 3; week++) {
                for (int checkboxNo = 1; checkboxNo <= 5; checkboxNo++) {
                    // Counts every checkbox, checked or not, so each level's max becomes 3 × 5 =
                    // 15; a level with 9 checked boxes shows 9 of 15.
                    weeklyCheckboxes++;
                    // Keys have the form ADVANCED_LEVEL1_WEEK2_checkbox4, and an absent key counts
                    // as unchecked.
                    if (pref.getBoolean("ADVANCED_LEVEL" + weekNo + "_WEEK" + week + "_checkbox" + checkboxNo, false)) {
                        progressVals2[weekNo - 1]++;
                    }
                }
            }
            progressBars[weekNo-1].setMax(weeklyCheckboxes);
        }
        setProgressValues(progressVals2);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the preferences again each time the tab resumes, such as after returning from a
        // level activity that saved new ratings or checkboxes.
        loadSavedProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fitnessprograms_tab3, container, false);
        // Must be set before loadSavedProgress, which reads from it.
        pref = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        advLevel1Image = (CircleImageView) view.findViewById(R.id.imageView11_upcoming_vegpro229192);
        advLevel2Image = (CircleImageView) view.findViewById(R.id.imageView11_upcoming_vegpro229);
        advLevel3Image = (CircleImageView) view.findViewById(R.id.imageView11_upcoming_vegpro227);
        advLevel4Image = (CircleImageView) view.findViewById(R.id.imageView11_upcoming_vegpro27);
        advLevel5Image = (ImageView) view.findViewById(R.id.imageView11_videos_tea);

        // Binding must come before loading, because the setters write through array slots that
        // stay null until then.
        bindViews(view);
        loadSavedProgress();

        // Each image starts its matching level activity; level 5 uses a plain ImageView but works
        // the same way.
        advLevel1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdvLevel1.class);
                startActivity(intent);
            }
        });

        advLevel2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdvLevel2.class);
                startActivity(intent);
            }
        });

        advLevel3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdvLevel3.class);
                startActivity(intent);
            }
        });

        advLevel4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdvLevel4.class);
                startActivity(intent);
            }
        });

        advLevel5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AdvLevel5.class);
                startActivity(intent);
            }
        });

        return view;
    }
}
