/*
 * Shows a BMI calculator tab and a weight tracking tab, but only once first-run data exists in the
 * private sharedPrefs store. onCreate reads STARTING_DATE. A value of 0 means nothing was saved,
 * so a non-cancelable dialog collects current weight, desired weight and height, validates them,
 * saves them and then builds the tabs. Any other value builds the tabs right away.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BMIActivity extends AppCompatActivity {

    private ViewPager viewPager;
    FragmentTabAdapter pagerAdapter;

    private SharedPreferences.Editor editor;
    /**
     * Static, so the dialog's click listener reaches the same store. It is assigned in onCreate
     * before the dialog can be shown.
     */
    private static SharedPreferences sharedPrefs;

    /**
     * Public static, so the values outlive this activity instance. In this class currentWeight and
     * desiredWeight are set on a successful submit, and startingDate is read in onCreate.
     */
    public static float currentWeight;
    public static float startWeight;
    public static float desiredWeight;
    public static long startingDate;

    /**
     * Reads pagerAdapter, so it must run after showTabs has created one. Tab order follows
     * insertion, with BMI Calculator first.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter.addFragment(new BmiCalculatorFragment(), "BMI Calculator");
        pagerAdapter.addFragment(new WeightTrackerFragment(), "Weight Tracking");
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Builds a fresh adapter on each call. Each onCreate path reaches it once, either directly or
     * after a successful dialog submit.
     */
    private void showTabs() {
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        setupViewPager(viewPager);
    }

    private void showWeightDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(BMIActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.custom_alert_dialog_weight, null);
        final EditText currentWeightEditText = mView.findViewById(R.id.et_c_weight);
        final EditText desiredWeightEditText = mView.findViewById(R.id.et_d_weight);
        final EditText heightEditText = mView.findViewById(R.id.et_u_height);
        final Button aSwitch = mView.findViewById(R.id.btnLogin);
        final Button btnLater = mView.findViewById(R.id.btn_later);
        // Back press and outside touches cannot close the dialog, so the user must press one of
        // its two buttons.
        mBuilder.setCancelable(false);
        mBuilder.setView(mView);
        final AlertDialog Sdialog = mBuilder.create();

        aSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and stop at the first failure, focusing that field
                // and showing its error, so only one message appears per tap. Both weights are
                // checked for emptiness, then both for digits, then height for both.
                if (TextUtils.isEmpty(currentWeightEditText.getText())) {
                    currentWeightEditText.requestFocus();
                    currentWeightEditText.setError("Required ");
                    return;
                }

                if (TextUtils.isEmpty(desiredWeightEditText.getText())) {
                    desiredWeightEditText.requestFocus();
                    desiredWeightEditText.setError("Required ");
                    return;
                }

                // isDigitsOnly rejects a decimal point or minus sign, so 72.5 or -3 is refused
                // even though parseFloat could read it.
                if (!TextUtils.isDigitsOnly(currentWeightEditText.getText())) {
                    currentWeightEditText.requestFocus();
                    currentWeightEditText.setError("Numbers only ");
                    return;
                }

                if (!TextUtils.isDigitsOnly(desiredWeightEditText.getText())) {
                    desiredWeightEditText.requestFocus();
                    desiredWeightEditText.setError("Numbers only ");
                    return;
                }

                if (TextUtils.isEmpty(heightEditText.getText())) {
                    heightEditText.requestFocus();
                    heightEditText.setError("Required ");
                    return;
                }

                if (!TextUtils.isDigitsOnly(heightEditText.getText())) {
                    heightEditText.requestFocus();
                    heightEditText.setError("Numbers only ");
                    return;
                }

                // A digits-only string can still overflow an int. For example, 99999999999 exceeds
                // 2147483647, so parseInt throws and the field reports Too large.
                int userHeight;
                try {
                    userHeight = Integer.parseInt(heightEditText.getText().toString());
                } catch (NumberFormatException e) {
                    heightEditText.requestFocus();
                    heightEditText.setError("Too large ");
                    return;
                }
                currentWeight = Float.parseFloat(currentWeightEditText.getText().toString());
                desiredWeight = Float.parseFloat(desiredWeightEditText.getText().toString());

                // The entered weight is stored under three keys as both the baseline and the
                // current value, and both timestamps record one save. A non-zero STARTING_DATE is
                // what makes later launches skip this dialog. apply writes in the background.
                editor = sharedPrefs.edit();
                editor.putFloat("Current_Weight", currentWeight);
                editor.putLong("STARTING_DATE", System.currentTimeMillis());
                editor.putFloat("StartingWeight", currentWeight);
                editor.putFloat("Initial_Weight", currentWeight);
                editor.putFloat("Desired_Weight", desiredWeight);
                editor.putLong("LastAddedDate", System.currentTimeMillis());
                editor.putInt("UserHeight", userHeight);
                editor.apply();

                Sdialog.dismiss();
                showTabs();
            }
        });

        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is saved, so STARTING_DATE stays 0 and the dialog appears again on the
                // next visit.
                Sdialog.dismiss();
                onBackPressed();
            }
        });

        Sdialog.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        sharedPrefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        viewPager = (ViewPager) findViewById(R.id.vp_bmi);

        // Show data entry dialog if it's the first launch
        sharedPrefs.getLong("LastAddedDate", 0);
        startingDate = sharedPrefs.getLong("STARTING_DATE", 0);

        if (startingDate == 0) {
            showWeightDialog();
        } else {
            showTabs();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        TabLayout tabs = findViewById(R.id.tabs);
        // In the dialog path the pager has no adapter yet. setupWithViewPager registers for
        // adapter changes, so the tabs fill in once showTabs sets one.
        tabs.setupWithViewPager(viewPager);

        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
