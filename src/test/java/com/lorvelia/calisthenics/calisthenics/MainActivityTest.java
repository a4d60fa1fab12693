/*
 * Robolectric tests of the main activity, plus two static helpers, start and navigate, that the
 * other test classes use to reach a bottom navigation destination. The tests cover the starting
 * fragment, the About destination and its buttons, survival across background and recreation, and
 * the privacy policy's back button.
 */
package com.lorvelia.calisthenics.calisthenics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each call builds and sets up a new MainActivity.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects a bottom navigation item as a tap does and runs the fragment transaction. */
    static void navigate(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        // Without this the fragment swap would still be pending, and findFragmentById would return
        // the previous fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void startsOnTheFirstDestination() {
        MainActivity activity = start();
        // Some fragment must be in the container right after setup.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
    }

    @Test
    public void screensSurviveGoingToTheBackgroundAndRotation() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        navigate(main.get(), R.id.nav_about);
        // A full background and foreground cycle followed by a recreation, as a rotation does;
        // About must still be the shown fragment.
        main.pause().stop().restart().start().resume();
        main.recreate();
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AboutFragment);

        // The checkbox key is seeded before the level screen is built, and the box must still be
        // checked after that screen is recreated.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("BEGINNER_LEVEL2_WEEK1_checkbox2", true).commit();
        ActivityController<BegLevel2> level = Robolectric.buildActivity(BegLevel2.class).setup();
        level.recreate();
        // The level screen keeps five tabs after recreation.
        assertEquals(5, ((com.google.android.material.tabs.TabLayout) level.get().findViewById(R.id.tabs2)).getTabCount());
        ViewPager pager = level.get().findViewById(R.id.container_level2);
        assertTrue(((CheckBox) pager.findViewById(R.id.checkBox_beg2wk1_Tuesday)).isChecked());
    }

    @Test
    public void aboutButtonsOpenPrivacyPaymentAndTheStore() {
        MainActivity activity = start();
        navigate(activity, R.id.nav_about);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AboutFragment);
        assertEquals("About", activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.buttonprivacy).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.toPaymentBtn).performClick();
        assertEquals(PayPalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.proversion_about).performClick();
        // The store button queues an ACTION_VIEW intent for an app details page.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void privacyPolicyGoesBackFromItsToolbar() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = policy.findViewById(R.id.toolbar);
        assertEquals("Privacy Policy", toolbar.getTitle().toString());
        // The toolbar's navigation icon is an ImageButton, and clicking it must finish the policy
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(policy.isFinishing());
    }
}
