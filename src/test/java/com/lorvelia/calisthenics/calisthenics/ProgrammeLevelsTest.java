/*
 * Robolectric tests that open each programme level activity, switch its week tabs, tick day
 * checkboxes and set the rating. They then check what lands in "sharedPrefs" under keys made of
 * the level prefix, "_WEEK", the week number and a suffix such as "_checkbox2" or "_RATING", and
 * which activity each icon starts. all finds widgets by walking the view tree, so no ids are
 * needed. tapTab selects a tab, idles the main looper and hands back the shown week's view.
 * started reads and consumes the next started activity.
 */
package com.lorvelia.calisthenics.calisthenics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgrammeLevelsTest {

    /** Each level screen, its key prefix and the week each tab keeps, in tab order. */
    private static final Object[][] LEVELS = {
            {BegLevel1.class, "BEGINNER_LEVEL1", new int[]{1, 2, 3, 4, 5}},
            {BegLevel2.class, "BEGINNER_LEVEL2", new int[]{1, 2, 3, 4, 5}},
            {BegLevel3.class, "BEGINNER_LEVEL3", new int[]{1, 2, 3, 4, 5}},
            {BegLevel4.class, "BEGINNER_LEVEL4", new int[]{1, 2, 3, 4, 5}},
            {BegLevel5.class, "BEGINNER_LEVEL5", new int[]{1, 2, 3, 4, 5}},
            {IntLevel1.class, "INTERMEDIATE_LEVEL1", new int[]{1, 2, 3, 4, 5}},
            {IntLevel2.class, "INTERMEDIATE_LEVEL2", new int[]{2}},
            {IntLevel3.class, "INTERMEDIATE_LEVEL3", new int[]{1, 3, 4}},
            {IntLevel4.class, "INTERMEDIATE_LEVEL4", new int[]{1, 2, 3, 4}},
            {IntLevel5.class, "INTERMEDIATE_LEVEL5", new int[]{1, 2, 3, 4}},
            {AdvLevel1.class, "ADVANCED_LEVEL1", new int[]{1, 2, 3}},
            {AdvLevel2.class, "ADVANCED_LEVEL2", new int[]{1, 2, 3}},
            {AdvLevel3.class, "ADVANCED_LEVEL3", new int[]{1, 2, 3}},
            {AdvLevel4.class, "ADVANCED_LEVEL4", new int[]{1, 2, 3}},
            {AdvLevel5.class, "ADVANCED_LEVEL5", new int[]{1, 2, 3}},
    };

    /**
     * Reads the file the activities write; tests seed it beforehand through the application
     * context under the same name.
     */
    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Pre-order depth-first walk: the root is checked first, then each child in index order, so
     * get(0) is the first match in layout order. Matches are appended to the given list, which is
     * also returned; callers pass a fresh ArrayList, and get(0) throws when nothing matched.
     */
    private static <T extends View> List<T> all(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** Taps the tab and returns the view of the week it shows. */
    private static View tapTab(AppCompatActivity level, int position) {
        TabLayout tabs = all(level.getWindow().getDecorView(), TabLayout.class, new ArrayList<>()).get(0);
        // Only the tab is clicked; the pager must follow on its own, which the assertion below
        // checks.
        tabs.getTabAt(position).view.performClick();
        // Runs the page change and fragment transactions the click posted, so the pager and
        // fragment below are in their new state.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = all(level.getWindow().getDecorView(), ViewPager.class, new ArrayList<>()).get(0);
        assertEquals(position, pager.getCurrentItem());
        // getItem must return the very fragment the pager shows; an adapter building a new
        // fragment per call would fail the isResumed check.
        Fragment week = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        assertTrue(week.isResumed());
        return week.getView();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call sees only
     * starts since the last one, and null means none. A short class name inside the app package
     * begins with a dot, which is stripped: ".Youtube_Bandpulls" becomes "Youtube_Bandpulls".
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceFirst("^\\.", "");
    }

    @Test
    public void levelScreenShowsItsWeekTabsAndGoesBack() {
        BegLevel3 level = Robolectric.buildActivity(BegLevel3.class).setup().get();
        TabLayout tabs = level.findViewById(R.id.tabs3);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Week 4", tabs.getTabAt(3).getText().toString());
        tapTab(level, 3);
        assertTrue(((ViewPager) level.findViewById(R.id.container_level3)).getAdapter() instanceof ProgramTabsAdapter);
        // A second tap on the already selected tab must still find the week resumed and return the
        // view with the week 4 Wednesday box.
        assertNotNull(tapTab(level, 3).findViewById(R.id.checkBox_beg3wk4_wednesday));

        Toolbar toolbar = level.findViewById(R.id.toolbar3);
        // The first ImageButton in the toolbar is taken as its navigation button; pressing it must
        // finish the screen.
        all(toolbar, ImageButton.class, new ArrayList<>()).get(0).performClick();
        assertTrue(level.isFinishing());
    }

    @Test
    public void weekRestoresAndSavesItsDaysAndRating() {
        // Seeded before the activity is built, so week 2 must restore these on creation: box 2
        // (Tuesday) ticked and a rating of 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("ADVANCED_LEVEL4_WEEK2_checkbox2", true).putInt("ADVANCED_LEVEL4_WEEK2_RATING", 3).commit();
        AdvLevel4 level = Robolectric.buildActivity(AdvLevel4.class).setup().get();
        // Tab index 1 of AdvLevel4 is week 2, since its row keeps weeks 1, 2 and 3.
        View week = tapTab(level, 1);
        assertTrue(((CheckBox) week.findViewById(R.id.checkBox_adv4wk2_Tuesday)).isChecked());
        assertFalse(((CheckBox) week.findViewById(R.id.checkBox_adv4wk2_monday)).isChecked());
        assertEquals(3f, ((RatingBar) week.findViewById(R.id.ratingBar_a4w2)).getRating(), 0f);

        ((RatingBar) week.findViewById(R.id.ratingBar_a4w2)).setRating(5);
        // Each click flips its box and is saved at once: Monday goes to ticked (checkbox1 true),
        // Tuesday to unticked (checkbox2 false), and the rating of 5 set above replaces the seeded
        // 3.
        week.findViewById(R.id.checkBox_adv4wk2_monday).performClick();
        week.findViewById(R.id.checkBox_adv4wk2_Tuesday).performClick();
        SharedPreferences prefs = prefs(level);
        assertEquals(5, prefs.getInt("ADVANCED_LEVEL4_WEEK2_RATING", 0));
        assertTrue(prefs.getBoolean("ADVANCED_LEVEL4_WEEK2_checkbox1", false));
        assertFalse(prefs.getBoolean("ADVANCED_LEVEL4_WEEK2_checkbox2", true));
        // The defaults of true make these reads pass only when false was actually written; with
        // Tuesday unticked the week is not done.
        assertFalse(prefs.getBoolean("ADVANCED_LEVEL4_WEEK2_done", true));
    }

    @Test
    public void iconsOpenTheirExerciseScreensAndTheDisclaimer() {
        // Each row holds the level activity, the tab index, the icon id and the short class name
        // the click must start.
        Object[][] icons = {
                {BegLevel4.class, 4, R.id.weightedsquats, "Youtube_Weighted_Squats"},
                {BegLevel3.class, 4, R.id.bar_legraises2, "Youtube_Bar_Legraises"},
                {IntLevel2.class, 0, R.id.thurs_weightedpushups, "Youtube_Weighted_Pushups"},
                {BegLevel1.class, 0, R.id.bandpullsicon, "Youtube_Bandpulls"},
                {AdvLevel5.class, 2, R.id.equipreq_btn_beg1, "Fitnessprograms_Disclaimer"},
        };
        for (Object[] icon : icons) {
            @SuppressWarnings("unchecked")
            AppCompatActivity level = Robolectric.buildActivity((Class<AppCompatActivity>) icon[0]).setup().get();
            tapTab(level, (Integer) icon[1]).findViewById((Integer) icon[2]).performClick();
            assertEquals(icon[3], started(level));
        }
    }

    @Test
    public void disclaimerOpensWarmUpsAndMobilityAndGoesBack() {
        Fitnessprograms_Disclaimer disclaimer = Robolectric.buildActivity(Fitnessprograms_Disclaimer.class).setup().get();
        Object[][] buttons = {
                {R.id.disclaimer_warm_up_1, "WarmUp_Video1"}, {R.id.disclaimer_warm_up_2, "WarmUp_Video2"},
                {R.id.disclaimer_warm_up_3, "WarmUp_Video3"}, {R.id.disclaimer_glutes_mobility, "glutes_mobility"},
                {R.id.disclaimer_wrist_mobility, "Wrist_Mobility"},
        };
        for (Object[] button : buttons) {
            disclaimer.findViewById((Integer) button[0]).performClick();
            assertEquals(button[1], started(disclaimer));
        }
        Toolbar toolbar = disclaimer.findViewById(R.id.toolbar);
        assertEquals("Disclaimer and equipment", toolbar.getTitle().toString());
        all(toolbar, ImageButton.class, new ArrayList<>()).get(0).performClick();
        assertTrue(disclaimer.isFinishing());
    }

    /** Every week tab of every level: its days and rating go to its own keys, every icon opens a screen. */
    @Test
    public void everyLevelScreenAndWeekTabWorks() {
        for (Object[] row : LEVELS) {
            @SuppressWarnings("unchecked")
            AppCompatActivity level = Robolectric.buildActivity((Class<AppCompatActivity>) row[0]).setup().get();
            int[] weeks = (int[]) row[2];
            for (int tab = 0; tab < weeks.length; tab++) {
                // Tab index and week number can differ: for INTERMEDIATE_LEVEL3, tab 1 keeps week
                // 3, giving "INTERMEDIATE_LEVEL3_WEEK3".
                String where = row[1] + "_WEEK" + weeks[tab];
                View week = tapTab(level, tab);
                List<CheckBox> days = all(week, CheckBox.class, new ArrayList<>());
                SharedPreferences prefs = prefs(level);
                // Each prefix belongs to one tab, so the count starts at zero. After the (d+1)-th
                // click exactly d+1 of the keys checkbox1 to checkboxN must be true. Which key a
                // box writes is not checked.
                for (int d = 0; d < days.size(); d++) {
                    days.get(d).performClick();
                    int saved = 0;
                    for (int k = 1; k <= days.size(); k++) {
                        saved += prefs.getBoolean(where + "_checkbox" + k, false) ? 1 : 0;
                    }
                    assertEquals(where, d + 1, saved);
                }
                // With all days ticked, this read passes if "_done" is absent or true; only a
                // stored false fails it.
                assertTrue(where, prefs.getBoolean(where + "_done", true));
                all(week, RatingBar.class, new ArrayList<>()).get(0).setRating(4);
                assertEquals(where, 4, prefs.getInt(where + "_RATING", 0));
                // Every ImageView in the week, ImageButtons included, must start a Youtube_
                // screen, or the disclaimer for equipreq_btn_beg1.
                for (ImageView icon : all(week, ImageView.class, new ArrayList<>())) {
                    icon.performClick();
                    String screen = started(level);
                    // The failure message names the week prefix, the icon's resource entry name
                    // and the screen started, or null.
                    assertTrue(where + " " + level.getResources().getResourceEntryName(icon.getId()) + " " + screen,
                            screen != null && (screen.startsWith("Youtube_") || icon.getId() == R.id.equipreq_btn_beg1
                                    && screen.equals("Fitnessprograms_Disclaimer")));
                }
            }
        }
    }
}
