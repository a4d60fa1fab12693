/*
 * Robolectric tests of the nutrition section and of the BMI and weight tracking screen. The open
 * helper always starts from a fresh MainActivity on the nutrition destination, clicks one of its
 * views, checks which activity was queued, and builds that activity from the queued intent. pick
 * does the same for list rows. All state goes through the "sharedPrefs" file. Weights and dates
 * are stored under named keys, and each day's weight is stored under the string form of that day's
 * local-midnight time in milliseconds, which day produces. bmiSetUp seeds the keys the BMI screen
 * checks before it is built.
 */
package com.lorvelia.calisthenics.calisthenics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HealthNutritionTest {

    /**
     * Row i of the powders list must open POWDERS[i]. The same pairing holds for TEAS and the teas
     * list.
     */
    private static final Class<?>[] POWDERS = {Acerola_Cherry.class, Barley_Grass.class, Black_maca.class,
            Cacao.class, Chia_Seed_Powder.class, Chlorella.class, Wheat_Grass.class};
    private static final Class<?>[] TEAS = {Ashwaghanda.class, Chamomile.class, Damiana.class, Dandelion.class, Dong_Quai.class};

    /** From the app's start: the nutrition destination, a tap on one of its views, the screen it opens. */
    private static <T extends Activity> T open(int viewId, Class<T> expected) {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.navigate(main, R.id.nav_nutrition);
        // Fails early if navigation did not put the nutrition fragment in the container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HealthNutritionFragment);
        main.findViewById(viewId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the queued intent passes on any extras it carries.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Activity pick(Activity list, int position, Class<?> expected) {
        ListView listView = list.findViewById(R.id.screen_list);
        // Clicks the row through the shadow, which invokes the list's item click listener for that
        // position.
        shadowOf(listView).performItemClick(position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // asSubclass throws if the expected class is not an activity, instead of failing later.
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    private static void assertGoesBack(Activity page, boolean swipeBack) {
        // The edge view must exist exactly when swipeBack is true: the list screens have none and
        // the detail pages have one.
        assertEquals(swipeBack, page.getWindow().getDecorView().findViewWithTag(lib.swipe.back.SwipeBackHelper.EDGE_TAG) != null);
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar; the page must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());
    }

    /**
     * Depth-first collection that includes the root view, appending matches to out.
     */
    private static void collect(View view, Class<?> type, ArrayList<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static SharedPreferences prefs() {
        // The same preferences file the app reads and writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Midnight local time, offset days from today. For example, day(-3) is midnight three days
     * ago. Calendar.add rolls across month and year ends.
     */
    private static long day(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** BMIActivity from the app's start with the set-up dialog already done. */
    private static BMIActivity bmiSetUp(float weight, int height, long lastAdded) {
        // Seeds the starting date three days back, the last-added date, equal current and starting
        // weights, a desired weight of 70 and the height, so the screen has what it needs at
        // creation.
        prefs().edit().putLong("STARTING_DATE", day(-3)).putLong("LastAddedDate", lastAdded)
                .putFloat("Current_Weight", weight).putFloat("StartingWeight", weight)
                .putFloat("Desired_Weight", 70f).putInt("UserHeight", height).commit();
        BMIActivity bmi = open(R.id.imageView11_weblogo_bmi, BMIActivity.class);
        // Lets the work the screen posts at creation run before the test reads it.
        ShadowLooper.idleMainLooper();
        return bmi;
    }

    private static void submit(Dialog dialog, String... fields) {
        // The fields fill current weight, desired weight and height in that order. Passing fewer
        // fields leaves the later ones as they are.
        int[] ids = {R.id.et_c_weight, R.id.et_d_weight, R.id.et_u_height};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(fields[i]);
        }
        dialog.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void nutritionScreenOpensTheHerbalPagesEachGoingBack() {
        // Herbal powders and vegan protein open from their own views; neither list screen has a
        // swipe edge.
        assertGoesBack(open(R.id.repsnsets_button_health, Herbal_Powders.class), false);
        assertGoesBack(open(R.id.imageView11_upcoming_vegpro, Vegan_Protein_Sources.class), false);
        Activity powders = open(R.id.imageView11_pic, Herbal_Powders.class);
        for (int i = 0; i < POWDERS.length; i++) {
            assertGoesBack(pick(powders, i, POWDERS[i]), true);
        }
        Activity teas = open(R.id.imageView11_videos_tea, Herbal_Teas.class);
        // Only the teas list has its row count checked against its class table.
        assertEquals(TEAS.length, ((ListView) teas.findViewById(R.id.screen_list)).getCount());
        for (int i = 0; i < TEAS.length; i++) {
            assertGoesBack(pick(teas, i, TEAS[i]), true);
        }
    }

    @Test
    public void powderPagesShowNutritionAndMacrosPopupsThatClose() {
        Activity powders = open(R.id.imageView11_pic, Herbal_Powders.class);
        for (int i = 0; i < POWDERS.length; i++) {
            Activity page = pick(powders, i, POWDERS[i]);
            ArrayList<View> buttons = new ArrayList<>();
            collect(page.findViewById(android.R.id.content), Button.class, buttons);
            // Exactly two buttons: the first opens the nutrition popup and the second opens the
            // macros popup.
            assertEquals(2, buttons.size());
            for (int b = 0; b < 2; b++) {
                buttons.get(b).performClick();
                Dialog popup = ShadowDialog.getLatestDialog();
                assertTrue(popup.isShowing());
                ArrayList<View> texts = new ArrayList<>();
                // The popup's view tree must contain text matching the title chosen for that
                // button.
                popup.getWindow().getDecorView().findViewsWithText(texts, b == 0 ? "Nutrition" : "Macros", View.FIND_VIEWS_WITH_TEXT);
                assertFalse(texts.isEmpty());
                texts.clear();
                popup.getWindow().getDecorView().findViewsWithText(texts, "Close", View.FIND_VIEWS_WITH_TEXT);
                // The first view matching "Close" is clicked, and that closes the popup.
                texts.get(0).performClick();
                assertFalse(popup.isShowing());
            }
        }
    }

    @Test
    public void firstOpenAsksForWeightsAndHeightThenShowsTheTabs() {
        BMIActivity bmi = open(R.id.imageView11_weblogo_bmi, BMIActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not cancelable, so the dialog can only be left by submitting or choosing later.
        assertFalse(shadowOf(dialog).isCancelable());
        submit(dialog, "80", "72", "180");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // One submit stores 80 as the current, starting and initial weight, 72 as the desired
        // weight, 180 as the height, and both dates.
        assertEquals(80f, prefs().getFloat("Current_Weight", 0), 0f);
        assertEquals(80f, prefs().getFloat("StartingWeight", 0), 0f);
        assertEquals(80f, prefs().getFloat("Initial_Weight", 0), 0f);
        assertEquals(72f, prefs().getFloat("Desired_Weight", 0), 0f);
        assertEquals(180, prefs().getInt("UserHeight", 0));
        assertTrue(prefs().getLong("STARTING_DATE", 0) > 0);
        assertTrue(prefs().getLong("LastAddedDate", 0) > 0);
        TabLayout tabs = bmi.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("BMI Calculator", tabs.getTabAt(0).getText().toString());
        assertEquals("Weight Tracking", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void setUpDialogRefusesEachEmptyOrNonNumericFieldAndLaterLeaves() {
        BMIActivity bmi = open(R.id.imageView11_weblogo_bmi, BMIActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each case has one bad field, and wrong[i] and errors[i] name it and its message, which
        // ends with a space. Decimals such as 80.5 and 1.8 are refused as numbers only, and
        // 3000000000 is too large because it is above the int limit of 2147483647.
        String[][] cases = {{"", "70", "180"}, {"80", "", "180"}, {"80.5", "70", "180"},
                {"80", "7x", "180"}, {"80", "70", ""}, {"80", "70", "1.8"}, {"80", "70", "3000000000"}};
        int[] wrong = {R.id.et_c_weight, R.id.et_d_weight, R.id.et_c_weight, R.id.et_d_weight, R.id.et_u_height, R.id.et_u_height, R.id.et_u_height};
        String[] errors = {"Required ", "Required ", "Numbers only ", "Numbers only ", "Required ", "Numbers only ", "Too large "};
        for (int i = 0; i < cases.length; i++) {
            submit(dialog, cases[i]);
            EditText field = dialog.findViewById(wrong[i]);
            assertEquals(errors[i], String.valueOf(field.getError()));
            // Cases 0 and 2 both hit the current weight field. Clearing the error stops a stale
            // message from passing the next check on the same field.
            field.setError(null);
            assertTrue(dialog.isShowing());
        }
        // After seven refused submits nothing has been saved.
        assertFalse(prefs().contains("STARTING_DATE"));
        assertFalse(prefs().contains("Current_Weight"));
        // Choosing later closes the dialog and finishes the screen.
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(bmi.isFinishing());
    }

    @Test
    public void calculatorShowsTheBmiBandAndMovesTheSpeedometer() {
        BMIActivity bmi = bmiSetUp(72f, 180, day(-3));
        EditText weight = bmi.findViewById(R.id.et_weight);
        EditText height = bmi.findViewById(R.id.et_height);
        TextView result = bmi.findViewById(R.id.bmi_display_textview);
        ImageSpeedometer speedometer = bmi.findViewById(R.id.speedView);
        // The fields start filled from the seeded weight and height.
        assertEquals("72.0", weight.getText().toString());
        assertEquals("180", height.getText().toString());
        bmi.findViewById(R.id.button_calculatebmi).performClick();
        // 72 / (1.8 × 1.8) ≈ 22.2, shown as the float's string followed by the band name; the
        // healthy band puts the needle at 15.
        assertEquals(72f / (1.8f * 1.8f) + "\n\nHealthy Weight", result.getText().toString());
        assertEquals(15f, speedometer.getSpeed(), 0f);

        // With a height of 100 cm the BMI is the weight itself: each band at its edges
        height.setText("100");
        String[][] bands = {{"25", "Healthy Weight", "15"}, {"25.1", "Overweight", "25"}, {"30", "Overweight", "25"},
                {"30.1", "Obese Class I", "35"}, {"35", "Obese Class I", "35"}, {"35.1", "Obese Class II", "45"},
                {"40", "Obese Class II", "45"}, {"40.1", "Obese Class III", "45"}, {"18.6", "Healthy Weight", "15"},
                {"18.5", "UnderWeight", "5"}};
        for (String[] band : bands) {
            weight.setText(band[0]);
            bmi.findViewById(R.id.button_calculatebmi).performClick();
            // Whole results print as, for example, 25.0, and removing the .0 lets them compare
            // with the row's text.
            assertEquals(band[0] + "\n\n" + band[1], result.getText().toString().replace(".0\n", "\n"));
            assertEquals(Float.parseFloat(band[2]), speedometer.getSpeed(), 0f);
        }
        // After an underweight result the dial's maximum is 18.5.
        assertEquals(18.5f, speedometer.getMaxSpeed(), 0f);

        // An empty weight, and then an empty height with a weight of 90, each leave the last
        // result, 18.5 UnderWeight, unchanged.
        weight.setText("");
        bmi.findViewById(R.id.button_calculatebmi).performClick();
        height.setText("");
        weight.setText("90");
        bmi.findViewById(R.id.button_calculatebmi).performClick();
        assertEquals("18.5\n\nUnderWeight", result.getText().toString());

        // A zero or unreadable height gives no result. A BMI of 16 or less keeps the underweight
        // position, and the next result has the whole dial again.
        for (String unusable : new String[] {"0", "."}) {
            height.setText(unusable);
            bmi.findViewById(R.id.button_calculatebmi).performClick();
        }
        assertEquals("18.5\n\nUnderWeight", result.getText().toString());
        height.setText("100");
        // A BMI of 15 is in the underweight band, so the needle goes to 5.
        weight.setText("15");
        bmi.findViewById(R.id.button_calculatebmi).performClick();
        assertEquals(5f, speedometer.getSpeed(), 0f);
        weight.setText("22");
        bmi.findViewById(R.id.button_calculatebmi).performClick();
        // A healthy result of 22 puts the needle at 15 on a dial whose maximum is 50 again.
        assertEquals(15f, speedometer.getSpeed(), 0f);
        assertEquals(50f, speedometer.getMaxSpeed(), 0f);
    }

    @Test
    public void addButtonSavesTodaysWeightAndTheChartShowsIt() {
        BMIActivity bmi = bmiSetUp(80f, 180, day(-3));
        bmi.findViewById(R.id.fab_addProgress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The add dialog reuses the current weight field's id for its single input.
        EditText input = dialog.findViewById(R.id.et_c_weight);
        dialog.findViewById(R.id.btnLogin).performClick();
        assertEquals("Required ", String.valueOf(input.getError()));
        // A non-numeric entry is refused with a different message from an empty one, and nothing
        // is stored under today's key.
        input.setText("7o");
        dialog.findViewById(R.id.btnLogin).performClick();
        assertEquals("Numbers only ", String.valueOf(input.getError()));
        assertTrue(dialog.isShowing());
        assertFalse(prefs().contains(String.valueOf(day(0))));

        input.setText("78");
        dialog.findViewById(R.id.btnLogin).performClick();
        assertFalse(dialog.isShowing());
        // The value is saved under today's midnight key, and LastAddedDate becomes that same
        // midnight.
        assertEquals(78f, prefs().getFloat(String.valueOf(day(0)), 0), 0f);
        assertEquals(day(0), prefs().getLong("LastAddedDate", 0));
        // A whole weight is shown without decimals, as 78 (kg).
        assertEquals("78 (kg)", ((TextView) bmi.findViewById(R.id.tv_last_weight_data)).getText().toString());
        LineChart chart = bmi.findViewById(R.id.chart);
        LineDataSet points = chart.getData().getDataSetByIndex(0);
        assertEquals(1, points.getEntryCount());
        // Entry x values are epoch milliseconds cast to float; both sides use the same cast, so
        // they compare exactly.
        assertEquals((float) day(0), points.getEntryForIndex(0).getX(), 0f);
        // The left axis labels weights with one decimal and kg; the x axis labels dates as month
        // and year.
        assertEquals("78.0kg", chart.getAxisLeft().getFormattedLabel(0));
        assertEquals(new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH).format(day(0)), chart.getXAxis().getFormattedLabel(0));
    }

    @Test
    public void chartPlotsEachSavedDayOnItsOwnDateFromTheStartingDate() {
        // The day -4 entry is older than the starting date of day -3 that bmiSetUp stores, so only
        // day -3 and day -1 are plotted, in date order.
        prefs().edit().putFloat(String.valueOf(day(-4)), 90f).putFloat(String.valueOf(day(-3)), 81f)
                .putFloat(String.valueOf(day(-1)), 79.5f).commit();
        BMIActivity bmi = bmiSetUp(81f, 180, day(-1));
        LineDataSet points = ((LineChart) bmi.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        assertEquals(2, points.getEntryCount());
        assertEquals((float) day(-3), points.getEntryForIndex(0).getX(), 0f);
        assertEquals(81f, points.getEntryForIndex(0).getY(), 0f);
        assertEquals((float) day(-1), points.getEntryForIndex(1).getX(), 0f);
        assertEquals(79.5f, points.getEntryForIndex(1).getY(), 0f);
    }
}
