/*
 * Robolectric tests of the exercise section, checked through the intents that taps queue rather
 * than by launching every target. A tap on one of the main activity's exercise cards opens a
 * category list, and a tap on a list row opens an exercise video screen. The tests also cover the
 * video screens themselves: the done checkbox, whose state lives in the "sharedPrefs" file, the
 * read-all button, going back by the toolbar icon or an edge swipe, and the mobility link buttons.
 * The helpers are static, and each test builds fresh activities through them.
 */
package com.lorvelia.calisthenics.calisthenics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lib.swipe.back.SwipeBackHelper;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    /**
     * The order must match the card order, because the first test expects card i to start
     * CATEGORIES[i], and card 3 must be titled Core.
     */
    private static final Class<?>[] CATEGORIES = {Pullups_Exercise.class, Dips_Exercise.class,
            Pushups_Exercise.class, Core_Exercise.class, Legs_Exercise.class, Muscleups_Exercise.class,
            Humanflag_Exercise.class, Levers_Exercise.class, Handstands_Exercise.class, Planche_Exercise.class};

    /** The exercise destination's cards, all laid out. */
    private static RecyclerView cards() {
        // Each call starts a new MainActivity and switches it to the exercise destination.
        MainActivity main = MainActivityTest.start();
        MainActivityTest.navigate(main, R.id.nav_exercises);
        // Runs work that was posted to the main thread, so the cards are bound before measuring.
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.exercises_recycler);
        // A RecyclerView only creates view holders for rows that fit. A 20000 px exact height lets
        // all ten cards lay out, so findViewHolderForAdapterPosition returns a holder for each of
        // them rather than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    private static String started(Activity activity) {
        // Pops the oldest queued intent. Each call consumes one, so it is called once after each
        // click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens a category screen and taps row {@code row}; returns the started intent. */
    private static Intent openRow(Activity category, int row) {
        ListView list = category.findViewById(R.id.screen_list);
        // Builds a fresh row view for the position and passes the row as both position and id to
        // the list's item click listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(category).getNextStartedActivity();
    }

    /**
     * Depth-first collection that includes the root view itself. It appends to found and returns
     * that same list, so callers can pass new ArrayList<>() inline.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and listeners exist.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void exerciseCardsOpenTheirCategoriesWhichOpenTheirExercises() {
        RecyclerView list = cards();
        // Ten cards, one for each entry in CATEGORIES.
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < CATEGORIES.length; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The cast assumes the list's context is the MainActivity, whose shadow holds the
            // intent the card queued.
            assertEquals(CATEGORIES[i].getName(), started((Activity) list.getContext()));
        }
        assertEquals("Core", ((TextView) list.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.titleCardTextView_exercises)).getText().toString());

        Activity core = open(Core_Exercise.class);
        assertEquals("Core", ((Toolbar) core.findViewById(R.id.toolbar)).getTitle().toString());
        // The Core screen lists 15 rows, and row 3 is labelled Windshield Wipers and opens that
        // exercise's video screen.
        assertEquals(15, ((ListView) core.findViewById(R.id.screen_list)).getCount());
        assertEquals("Windshield Wipers", ((ListView) core.findViewById(R.id.screen_list)).getItemAtPosition(3));
        assertEquals(Youtube_Windshield_Wipers.class.getName(), openRow(core, 3).getComponent().getClassName());
    }

    @Test
    public void anExerciseScreenLoadsItsOwnVideo() {
        Activity archer = open(Youtube_Archer.class);
        YouTubePlayerView player = archer.findViewById(R.id.archerpullup_youtubePlay);
        // The player's first child is read as a TextView and must hold this screen's video id.
        assertEquals("LvekuNbCrFc", ((TextView) player.getChildAt(0)).getText().toString());
    }

    @Test
    public void theDoneCheckboxRestoresAndSavesUnderTheScreensKey() {
        SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Committed before the screen is built, so the checkbox reads true while the screen is
        // created.
        prefs.edit().putBoolean("PullUps9", true).commit();
        CheckBox box = open(Youtube_Aussie.class).findViewById(R.id.aussie_checkbox);
        assertTrue(box.isChecked());
        box.setChecked(false);
        // The default of true means this only passes if false was actually stored when the box was
        // unchecked.
        assertFalse(prefs.getBoolean("PullUps9", true));

        // the screen of two families keeps both keys
        box = open(Youtube_Planche_Pushups.class).findViewById(R.id.checkbox);
        box.setChecked(true);
        // Both defaults are false, so both keys must have been written as true by one checkbox
        // change.
        assertTrue(prefs.getBoolean("Planche4", false) && prefs.getBoolean("PushUps21", false));
        // A fresh instance shows the box checked, read back from the saved keys.
        assertTrue(open(Youtube_Planche_Pushups.class).<CheckBox>findViewById(R.id.checkbox).isChecked());
    }

    @Test
    public void readAllLiftsTheDescriptionsLineLimit() {
        Activity dips = open(Youtube_Dips.class);
        TextView description = dips.findViewById(R.id.textView11);
        // The description starts capped at three lines; read-all lifts the cap to
        // Integer.MAX_VALUE and hides its own button as INVISIBLE.
        assertEquals(3, description.getMaxLines());
        dips.findViewById(R.id.detail_read_all).performClick();
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
        assertEquals(View.INVISIBLE, dips.findViewById(R.id.detail_read_all).getVisibility());
    }

    @Test
    public void theToolbarIconAndASwipeFromTheEdgeGoBack() {
        Activity screen = open(Youtube_Squats.class);
        // Clicks every ImageButton inside the toolbar, the navigation icon among them.
        for (ImageButton icon : views(screen.findViewById(R.id.toolbar), ImageButton.class, new ArrayList<>())) {
            icon.performClick();
        }
        assertTrue(screen.isFinishing());

        screen = open(Youtube_Commando.class);
        // The swipe helper marks its edge view with EDGE_TAG; the view is searched for under the
        // content view.
        View edge = screen.findViewById(android.R.id.content).findViewWithTag(SwipeBackHelper.EDGE_TAG);
        long now = SystemClock.uptimeMillis();
        // A drag from x = 0 to 60% of the screen width within 100 ms at the same height must
        // finish the screen.
        edge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 100, 0));
        edge.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP,
                screen.getResources().getDisplayMetrics().widthPixels * 0.6f, 100, 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mobilityLinksOpenTheirPages() {
        for (Class<? extends Activity> screen : List.of(Wrist_Mobility.class, glutes_mobility.class)) {
            Activity mobility = open(screen);
            List<Button> links = views(mobility.findViewById(android.R.id.content), Button.class, new ArrayList<>());
            // Each mobility screen has exactly three buttons, and each one queues an ACTION_VIEW
            // intent with an https address.
            assertEquals(3, links.size());
            for (Button link : links) {
                link.performClick();
                Intent page = shadowOf(mobility).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, page.getAction());
                assertTrue(page.getDataString().startsWith("https://"));
            }
        }
    }

    /** Opens every category and every exercise it lists, and the screens opened from elsewhere. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenOpens() throws Exception {
        // A set, so a screen listed in more than one category counts once; 121 is the number of
        // distinct exercise screens.
        Set<String> reached = new HashSet<>();
        for (Class<?> category : CATEGORIES) {
            Activity list = open((Class<? extends Activity>) category);
            for (int row = 0; row < ((ListView) list.findViewById(R.id.screen_list)).getCount(); row++) {
                Intent exercise = openRow(list, row);
                // Builds each exercise with the intent its row sent, so any extras reach it. An
                // exception during setup fails the test.
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(exercise.getComponent().getClassName()), exercise).setup();
                reached.add(exercise.getComponent().getClassName());
            }
        }
        assertEquals(121, reached.size());
        // These screens are not reached from category rows and only have to open without throwing.
        for (Class<? extends Activity> screen : List.of(Youtube_BackExtensions.class, Youtube_Foamroll.class,
                WarmUp_Video1.class, WarmUp_Video2.class, WarmUp_Video3.class, glutes_mobility.class, Wrist_Mobility.class)) {
            open(screen);
        }
    }
}
