/*
 * Robolectric tests for the competitions destination of MainActivity and for the three tabbed
 * video screens it leads to. Each test reaches a screen the way a person would, by clicking views
 * and replaying the Intent the click recorded, then checks which activity or fragment results. The
 * helpers chain: competitions returns the main screen already on that destination, open follows a
 * click chain to a new activity, and play presses a tab's button and reads the text the player
 * puts in its box. The main looper is idled after each change so posted fragment work runs before
 * assertions look at views.
 */
package com.lorvelia.calisthenics.calisthenics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest {

    /**
     * Fails at once if navigation did not put CompetitionsFragment in the container, so later
     * failures point at the wrong screen rather than at a missing view.
     */
    private static MainActivity competitions() {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.navigate(main, R.id.nav_competitions);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CompetitionsFragment);
        return main;
    }

    /** Clicks each view, checks it starts the screen, and starts that screen as the system would. */
    private static <T extends Activity> T open(Activity from, Class<T> screen, int... viewIds) {
        // Starts as null, so an empty viewIds list builds the screen with no Intent; with several
        // ids, every click must start the same class, and only the last click's Intent builds the
        // activity.
        Intent intent = null;
        for (int id : viewIds) {
            from.findViewById(id).performClick();
            // getNextStartedActivity consumes the recorded start, so each click is checked only
            // against its own request; a click that starts nothing yields null and the next line
            // throws.
            intent = shadowOf(from).getNextStartedActivity();
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the work the new screen posted during setup, such as fragment transactions, before
        // callers look up its views.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** What the player that the tab's play button started shows (the stand-in shows the video id). */
    private static String play(Activity host, int buttonId, int containerId) {
        host.findViewById(buttonId).performClick();
        // Reads the first child of the first child of the container box, so this relies on the
        // player placing a group whose first child is a TextView.
        return ((TextView) ((ViewGroup) ((ViewGroup) host.findViewById(containerId)).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void contestTabsPlayTheirVideo() {
        MainActivity main = competitions();
        // Two ids: the card image and then its button, which must both start the same screen; the
        // button's Intent builds it.
        Activity reps = open(main, Youtube_RepsnSets_homepage.class, R.id.imageView11_cardview, R.id.repsnsets_button);
        assertEquals("NHj7VHwFBr8", play(reps, R.id.button_play_reps2016tabs1, R.id.reps2016tabs1_youtubePlay));
        Activity street = open(main, Youtube_Streetworkout_homepage.class, R.id.imageView11_street, R.id.repsnsets_button_stre);
        assertEquals("6Gd3C1Y1-gM", play(street, R.id.button_play_sw2016tabs1, R.id.sw2016tabs1_youtubePlay));
    }

    @Test
    public void videoOfTheMonthMondaysOpenTheirExercises() {
        VidofMonthtabs videos = open(competitions(), VidofMonthtabs.class, R.id.imageView11_videos, R.id.vide_button);
        ViewPager pager = videos.findViewById(R.id.viewpager);
        int[] mondays = {R.id.textView_Monday_usrtab1, R.id.textView_Monday_usrtab2, R.id.textView_Monday_usrtab3, R.id.textView_Monday_usrtab4};
        Class<?>[] exercises = {Youtube_Normal_Pullup.class, Youtube_PushUp.class, Youtube_Normal_Muscleups.class, Youtube_Handstands_Floor_Var.class};
        // The Monday ids and the exercise classes pair with pages by index, so both arrays must
        // stay in the pager's page order.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            shadowOf(getMainLooper()).idle();
            videos.findViewById(mondays[i]).performClick();
            // The start is consumed here, so each pass reads only the Intent caused by its own
            // click.
            assertEquals(exercises[i].getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void comingSoonImagesShowTheToast() {
        MainActivity main = competitions();
        main.findViewById(R.id.imageView11_weblogo).performClick();
        main.findViewById(R.id.imageView11_upcoming).performClick();
        // The toast count covers this test only, so 2 holds only if each of the two images shows
        // exactly one toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast());
        // A null next start shows that neither image opens a screen.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    /** Selects every tab in turn: it shows its fragment, and a play button puts a player with a video in its box. */
    private static void openEveryTab(Class<? extends AppCompatActivity> host, Class<?>... tabs) {
        AppCompatActivity activity = Robolectric.buildActivity(host).setup().get();
        TabLayout tabLayout = activity.findViewById(R.id.tabs);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        // The tab count must equal the number of classes passed, so adding a tab to a host means
        // adding its fragment class here in the same position.
        assertEquals(tabs.length, tabLayout.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.getTabAt(i).select();
            shadowOf(getMainLooper()).idle();
            // The isResumed check below passes only if getItem returns the fragment the pager
            // already added, not a fresh instance.
            Fragment tab = adapter.getItem(i);
            assertEquals(tabs[i], tab.getClass());
            assertTrue(tab.isResumed() && tab.getView().isAttachedToWindow());
            ViewGroup page = (ViewGroup) tab.getView();
            // A page counts as having a player only when its second child is a Button, and its
            // first child is then taken as the player box; for children [box, Button], the Button
            // is pressed and the box is read.
            if (page.getChildCount() > 1 && page.getChildAt(1) instanceof Button) {
                assertFalse(play(activity, page.getChildAt(1).getId(), page.getChildAt(0).getId()).isEmpty());
            }
        }
    }

    @Test
    public void everyTabOfTheThreeHostsOpens() {
        // Arguments follow tab order; the lists have 16, 15 and 4 classes, which are also the
        // expected tab counts of the three hosts.
        openEveryTab(Youtube_RepsnSets_homepage.class,
                Reps2016Fragment.class, Reps2016Tab2Fragment.class, Reps2016Tab3Fragment.class, YoutubePlayFragment.class,
                RepsVideoFragment.class, Reps2017TabFragment.class, RepsVideoFragment2.class, Reps2017Tab4Fragment.class,
                Reps2018VideoFragment.class, Reps2018Tab2Fragment.class, Reps2018Fragment.class, Reps2018TabFourFragment.class,
                Reps2019Tab1Fragment.class, Reps2019Fragment.class, Reps2019Tab3Fragment.class, Reps2019Tab4Fragment.class);
        openEveryTab(Youtube_Streetworkout_homepage.class,
                YouTubeFragment.class, Sw2016Tab2Fragment.class, YoutubePlayFragment2.class, Sw2016VideoFragment.class,
                Sw2017Tab2Fragment.class, Sw2017Fragment.class, Sw2017Tab4Fragment.class,
                YoutubePlayerFragment.class, Sw2018Tab2Fragment.class, Sw2018Fragment.class, Sw2018Tab4Fragment.class,
                Sw2019Tab1Fragment.class, Sw2019Tab2Fragment.class, SwLayoutFragment.class, Sw2019Tab4Fragment.class);
        openEveryTab(VidofMonthtabs.class,
                VideoTab1Fragment.class, VideoTab2Fragment.class, MondayVideoFragment.class, HandstandsTabFragment.class);
    }
}
