/*
 * Robolectric tests of the main screen's three programme tabs. Beginner is open; Intermediate and
 * Advanced carry one image span each and show a billing screen until PlayStore has recorded
 * "intermediate.7" or "advanced.7". The tests check that overview pages turn saved ratings and
 * ticked boxes in "sharedPrefs" into rating and progress bars, that level images start the level
 * activities, and that buying goes through a store screen started for result. Prefs and purchases
 * are written before MainActivityTest.start, so the screen is built from them.
 */
package com.lorvelia.calisthenics.calisthenics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import store.PlayStore;

@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    /**
     * Application-level, so values can be seeded before any activity exists.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Idles the main looper first, then runs still-pending fragment transactions, so page switches
     * and fragment swaps have finished before views are read.
     */
    private static void settle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /** The view of programme tab i (its root fragment's view for the paid tabs), after showing it. */
    private static View tab(MainActivity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.container_level1);
        pager.setCurrentItem(i);
        settle(activity);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /**
     * Takes the first TextView child and reads its Layout's text, the text as drawn, cast to
     * Spanned so image spans can be counted; null when the tab holds no TextView.
     */
    private static Spanned title(TabLayout.Tab tab) {
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            if (tab.view.getChildAt(i) instanceof TextView) {
                return (Spanned) ((TextView) tab.view.getChildAt(i)).getLayout().getText();
            }
        }
        return null;
    }

    @Test
    public void programmesShowThreeTabsWithThePaidOnesLocked() {
        MainActivity activity = MainActivityTest.start();
        settle(activity);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        String[] names = {"Beginner", "Intermediate", "Advanced"};
        for (int i = 0; i < 3; i++) {
            Spanned title = title(tabs.getTabAt(i));
            assertEquals(names[i], title.toString().trim());
            // Beginner has no ImageSpan; the other two tabs have exactly one each.
            assertEquals(i == 0 ? 0 : 1, title.getSpans(0, title.length(), ImageSpan.class).length);
        }
        // unpaid by default: the paid tabs hold their billing screens
        assertNotNull(tab(activity, 1).findViewById(R.id.linear_intermediate));
        assertNull(tab(activity, 1).findViewById(R.id.rb_int_lev1_week1));
        assertNotNull(tab(activity, 2).findViewById(R.id.linear_advanced));
    }

    @Test
    public void overviewShowsSavedProgressAndRefreshesOnResume() {
        prefs().edit().putInt("BEGINNER_LEVEL1_WEEK2_RATING", 5).putInt("BEGINNER_LEVEL1_WEEK3_RATING", 2)
                .putBoolean("BEGINNER_LEVEL2_WEEK1_checkbox4", true).putBoolean("BEGINNER_LEVEL2_WEEK5_checkbox5", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View page = tab(controller.get(), 0);
        // Each week shows one star holding rating/5: 5 gives 1.0 and 2 gives 0.4.
        assertEquals(1, ((RatingBar) page.findViewById(R.id.rb_beg_lev1_week2)).getNumStars());
        assertEquals(1.0f, ((RatingBar) page.findViewById(R.id.rb_beg_lev1_week2)).getRating(), 0.01f);
        assertEquals(0.4f, ((RatingBar) page.findViewById(R.id.rb_beg_lev1_week3)).getRating(), 0.01f);
        ProgressBar level2 = page.findViewById(R.id.pb_brg_lev_2);
        // The bar runs to 24 and counts ticked boxes across level 2's weeks: week 1 box 4 plus
        // week 5 box 5 gives 2.
        assertEquals(24, level2.getMax());
        assertEquals(2, level2.getProgress());

        prefs().edit().putBoolean("BEGINNER_LEVEL2_WEEK3_checkbox1", true).commit();
        // Pausing and resuming must recount from prefs into the same ProgressBar: the new week 3
        // box 1 brings it to 3.
        controller.pause().resume();
        assertEquals(3, level2.getProgress());
    }

    @Test
    public void levelImagesAndInfoOpenTheirScreens() {
        PlayStore.recordPurchase(RuntimeEnvironment.getApplication(), "intermediate.7");
        PlayStore.recordPurchase(RuntimeEnvironment.getApplication(), "advanced.7");
        MainActivity activity = MainActivityTest.start();
        // One row per tab, one column per level 1 to 5; ids repeating across rows work because
        // each lookup searches only its own tab's page.
        int[][] images = {
                {R.id.imageView11_upcoming_vegpro22, R.id.imageView11_upcoming_vegpro223, R.id.imageView11_upcoming_vegpro2298, R.id.imageView11_upcoming_vegpro, R.id.imageView11_videos_tea},
                {R.id.imageView11_upcoming_vegpro222, R.id.imageView11_upcoming_vegpro22992, R.id.imageView11_upcoming_vegpro229192, R.id.imageView11_upcoming_vegpro, R.id.imageView11_videos_tea},
                {R.id.imageView11_upcoming_vegpro229192, R.id.imageView11_upcoming_vegpro229, R.id.imageView11_upcoming_vegpro227, R.id.imageView11_upcoming_vegpro27, R.id.imageView11_videos_tea}};
        String[] screens = {"BegLevel", "IntLevel", "AdvLevel"};
        for (int t = 0; t < 3; t++) {
            View page = tab(activity, t);
            for (int level = 0; level < 5; level++) {
                page.findViewById(images[t][level]).performClick();
                // For t = 1 and level = 2 the expected class is the app package plus ".IntLevel3".
                assertEquals(MainActivity.class.getPackage().getName() + "." + screens[t] + (level + 1),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
        tab(activity, 0).findViewById(R.id.info_fitness).performClick();
        assertEquals(Fitnessprograms_Disclaimer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the buy area, checks the store's purchase screen was started with request 10001 and answers it. */
    private static void buy(MainActivity activity, View page, int resultCode, Intent result) {
        // Always clicks the intermediate buy area, so this helper serves only tab 1 while locked.
        page.findViewById(R.id.linear_intermediate).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10001, request.requestCode);
        assertEquals("intermediate.7", request.intent.getStringExtra(PlayStore.EXTRA_SKU));
        // Hands the answer to the activity as the store screen's result; result may be null, as
        // for a cancel.
        shadowOf(activity).receiveResult(request.intent, resultCode, result);
        // Lets an unlock replace the billing screen before the caller inspects the page.
        settle(activity);
    }

    @Test
    public void aRecordedPurchaseUnlocksTheProgramme() {
        MainActivity activity = MainActivityTest.start();
        View page = tab(activity, 1);
        buy(activity, page, Activity.RESULT_OK, PlayStore.recordPurchase(RuntimeEnvironment.getApplication(), "intermediate.7"));
        // The page fetched before buying must now hold the overview instead of the billing screen.
        assertNull(page.findViewById(R.id.linear_intermediate));
        assertNotNull(page.findViewById(R.id.rb_int_lev1_week1));
        assertEquals("Purchase successful", ShadowToast.getTextOfLatestToast());
        // a later result finds no billing screen to hand it to
        activity.onActivityResult(10001, Activity.RESULT_OK, null);
    }

    @Test
    public void cancelledFailedOrUnrecordedPurchasesKeepTheLock() {
        MainActivity activity = MainActivityTest.start();
        View page = tab(activity, 1);
        // Three answers that must all keep the lock: a cancel, an OK with a response code of 6,
        // and an OK whose purchase data names the product that PlayStore never recorded.
        buy(activity, page, Activity.RESULT_CANCELED, null);
        buy(activity, page, Activity.RESULT_OK, new Intent().putExtra(PlayStore.RESPONSE_CODE, 6));
        buy(activity, page, Activity.RESULT_OK, new Intent().putExtra(PlayStore.PURCHASE_DATA, "{\"productId\":\"intermediate.7\"}"));
        assertNotNull(page.findViewById(R.id.linear_intermediate));
        assertNull(page.findViewById(R.id.rb_int_lev1_week1));
        // No toast was shown during the three attempts.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemOwnedAtStartShowsItsOverview() {
        // Owning only the advanced item unlocks tab 2 while tab 1 keeps its billing screen.
        PlayStore.recordPurchase(RuntimeEnvironment.getApplication(), "advanced.7");
        MainActivity activity = MainActivityTest.start();
        assertNotNull(tab(activity, 1).findViewById(R.id.linear_intermediate));
        View page = tab(activity, 2);
        assertNull(page.findViewById(R.id.linear_advanced));
        assertNotNull(page.findViewById(R.id.rb_adv_lev1_week1));
    }

    @Test
    public void intermediateProgressCountsEveryBoxOfEveryWeek() {
        SharedPreferences.Editor editor = prefs().edit();
        // Ticks all five boxes of weeks 1 to 4 (20) plus boxes 1 to 3 of week 5 (3); week 5 boxes
        // 4 and 5 are written false, so 23 count.
        for (int week = 1; week <= 5; week++) {
            for (int box = 1; box <= 5; box++) {
                editor.putBoolean("INTERMEDIATE_LEVEL1_WEEK" + week + "_checkbox" + box, week < 5 || box < 4);
            }
        }
        // A box numbered 6 in level 5 week 4 must count too, giving level 5 a progress of 1.
        editor.putBoolean("INTERMEDIATE_LEVEL5_WEEK4_checkbox6", true).commit();
        PlayStore.recordPurchase(RuntimeEnvironment.getApplication(), "intermediate.7");
        View page = tab(MainActivityTest.start(), 1);
        ProgressBar level1 = page.findViewById(R.id.pb_brg_lev_1);
        assertEquals(24, level1.getMax());
        assertEquals(23, level1.getProgress());
        ProgressBar level5 = page.findViewById(R.id.pb_brg_lev_5);
        assertEquals(24, level5.getMax());
        assertEquals(1, level5.getProgress());
    }
}
