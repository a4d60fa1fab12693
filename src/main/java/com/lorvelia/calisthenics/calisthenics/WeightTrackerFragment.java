/*
 * Weight-tracking screen that shows the start and desired weights and plots logged daily weights
 * on a line chart. onViewCreated runs bindViews, setupChart and loadStoredWeights in that order,
 * then loadWeightData, which needs prefs to be set first. The add button opens a dialog that
 * stores one weight per day in SharedPreferences, keyed by that day's midnight timestamp, and then
 * reloads the chart. loadWeightData walks day by day from STARTING_DATE to LastAddedDate,
 * rebuilding the same keys to read values back.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Registers itself as the chart's selection listener in setupChart. Both callbacks are empty, so
 * tapping a point changes nothing.
 */
public class WeightTrackerFragment extends Fragment implements OnChartValueSelectedListener {
    private TextView startWeightView, desiredWeightView, lastWeightText;

    private LineChart chart;

    private FloatingActionButton addButton;

    /**
     * Assigned in loadStoredWeights. Every later read, in loadWeightData and the dialog's confirm
     * handler, depends on that call having run first.
     */
    private SharedPreferences prefs;

    /**
     * Re-fetched from prefs on each confirm, so no edit is carried over between saves.
     */
    private SharedPreferences.Editor prefsEditor;


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Builds a fresh data set from the given entries and replaces the chart's data, so each call
     * redraws the whole series rather than appending to it.
     */
    private void drawChart(ArrayList<Entry> entries ){

        // init suffix formatter
        SuffixValueFormatter suffixValueFormatter = new SuffixValueFormatter("kg");

        AxisBase leftAxis = chart.getAxisLeft();
        // Eight left-axis labels, not forced, which replaces the single label set up in
        // setupChart.
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(suffixValueFormatter);

        leftAxis.setGranularityEnabled(true);

        // set scaling for bottom axis

        // create format
        DateAxisValueFormatter dateAxisValueFormatter = new DateAxisValueFormatter(chart);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        // X values are epoch milliseconds, so this granularity is measured in milliseconds.
        xAxis.setGranularity(5f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(dateAxisValueFormatter);

        LineDataSet dataSet = new LineDataSet(entries, "Data Set 1");
        dataSet.setFillAlpha(100);
        dataSet.setColor(Color.RED);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius( 4f );


        // hide right axis
        chart.getAxisRight().setEnabled(false);

        // sort entries before setting the chart data
        Collections.sort(entries, new EntryXComparator());


        LineData data = new LineData(dataSet);
        chart.setData(data);
        // Forces the chart to redraw with the new data.
        chart.invalidate();

    }


    /**
     * Looks up every view the fragment touches. It must run before setupChart and
     * loadStoredWeights, which use chart and the weight TextViews.
     */
    private void bindViews(View v){
        // bind views
        chart = v.findViewById(R.id.chart);
        lastWeightText = v.findViewById(R.id.tv_last_weight_data);
        addButton = v.findViewById(R.id.fab_addProgress);
        startWeightView = v.findViewById(R.id.tv_started_weight);
        desiredWeightView = v.findViewById(R.id.tv_desired_weight);
        lastWeightText = v.findViewById(R.id.tv_last_weight_data);
    }


    /**
     * Shows a dialog with one weight field. A confirmed entry is saved under today's day key, the
     * last-weight text is updated and the chart is reloaded.
     */
    private void showAddWeightDialog(){

        // init alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // inflate layout for dialog
        final View alertDialogLayout = getLayoutInflater().inflate(R.layout.alert_dialog_new_weight, null);

        final EditText weightInput = alertDialogLayout.findViewById(R.id.et_c_weight);
        final Button confirmButton = alertDialogLayout.findViewById(R.id.btnLogin);

        builder.setView(alertDialogLayout);
        // The dialog is created before the listener so that the listener can capture it and
        // dismiss it on success.
        final AlertDialog dialog = builder.create();

        confirmButton.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // validate input
                if ( TextUtils.isEmpty(weightInput.getText()) ){
                    weightInput.requestFocus();
                    weightInput.setError("Required ");
                    return;
                }

                // make sure the inputted text is digits only
                if ( ! TextUtils.isDigitsOnly(weightInput.getText())){
                    // isDigitsOnly rejects any character that is not a digit, so input such as
                    // "72.5" lands here and is not saved.
                    weightInput.requestFocus();
                    weightInput.setError("Numbers only ");
                    return;
                }

                // parse input
                float parsedWeight = Float.parseFloat(weightInput.getText().toString());


                // time calendar
                Calendar cal = Calendar.getInstance();
                // Time is truncated to midnight below, so every entry made on the same day yields
                // the same key that loadWeightData rebuilds for that day.
                cal.setTimeInMillis(System.currentTimeMillis());

                // set hours mins seconds and millis to 0
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);


                // prepare key (timestamp)
                String key = String.valueOf(cal.getTimeInMillis());

                // add weight value to shared prefs keyed by the day's timestamp
                prefsEditor = prefs.edit();
                // A second entry on the same day overwrites the first, because the key is
                // identical.
                prefsEditor.putFloat(key, parsedWeight);
                // This becomes the upper bound of the loop in loadWeightData.
                prefsEditor.putLong("LastAddedDate", cal.getTimeInMillis());
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so the loadWeightData call below already sees the new value.
                prefsEditor.apply();


                // update user
                lastWeightText.setText(weightInput.getText().toString() + " (kg)");


                // refresh data in chart
                loadWeightData();

                // Only reached after valid input. On validation errors the dialog stays open with
                // the error shown.
                dialog.dismiss();

            }
        });

        dialog.show();
    }


    /**
     * Collects one chart entry per day that has a nonzero stored weight. For example, with a start
     * day D and a last-added day D+2, the limit becomes D+3, the loop reads D, D+1 and D+2, and it
     * stops when tempCal reaches D+3.
     */
    private void loadWeightData(){
        ArrayList<Entry> data = new ArrayList<>();


        // Create order for looping through data and adding to chart

        // create two calendar for loop
        // 1. for setting time during loop and when assigning to dataset
        // 2. For looping until last time value


        // starting date from prefs
        long startingDate = prefs.getLong("STARTING_DATE", 0);

        // init calendar
        Calendar tempCal = Calendar.getInstance();
        // A missing STARTING_DATE defaults to 0, so the walk would begin at the epoch.
        tempCal.setTimeInMillis(startingDate);

        // zero out hour,min,secs,millis
        tempCal.set(Calendar.HOUR_OF_DAY, 0);
        tempCal.set(Calendar.MINUTE, 0);
        tempCal.set(Calendar.SECOND, 0);
        tempCal.set(Calendar.MILLISECOND, 0);


        // setup limit calendar
        Calendar limitCal = Calendar.getInstance();
        // With no LastAddedDate the limit is the epoch day plus one. The do-while still reads the
        // start day once.
        limitCal.setTimeInMillis(prefs.getLong("LastAddedDate", 0));

        // zero out hour,min,secs,millis
        limitCal.set(Calendar.HOUR_OF_DAY, 0);
        limitCal.set(Calendar.MINUTE, 0);
        limitCal.set(Calendar.SECOND, 0);
        limitCal.set(Calendar.MILLISECOND, 0);


        // Moving the limit one day past the last entry keeps the last day inside the loop, because
        // the loop condition is a strict after().
        limitCal.add(Calendar.DATE, 1); // add one day

        // A do-while, so at least one day is read even when the start day is already at or past
        // the limit.
        do{

            // zero out hour,min,secs,millis
            tempCal.set(Calendar.HOUR_OF_DAY, 0);
            tempCal.set(Calendar.MINUTE, 0);
            tempCal.set(Calendar.SECOND, 0);
            tempCal.set(Calendar.MILLISECOND, 0);


            // Rebuilt in the same midnight-millis form that showAddWeightDialog uses as its key.
            String key = String.valueOf(tempCal.getTimeInMillis());

            // Days with no entry return the default 0. They are dropped below, together with any
            // stored value of exactly 0.
            float retrievedValue = prefs.getFloat(key, 0);

            // increment from starting date

            tempCal.add(Calendar.DATE, 1); // add one day



            // don't show data with 0 float
            if (retrievedValue != 0.0F)
                data.add(new Entry(Long.parseLong(key), retrievedValue));



        } while(limitCal.after(tempCal));


            // An empty list still reaches drawChart, which then sets an empty data set.
            drawChart(data);
    }


    /**
     * Assigns prefs, which the later load and save steps rely on. It also copies both weights into
     * static fields of BMIActivity before showing them.
     */
    private void loadStoredWeights(){

        // get starting and desired weight
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        BMIActivity.startWeight = prefs.getFloat("StartingWeight", 0);
        startWeightView.setText(BMIActivity.startWeight + " (kg)");

        BMIActivity.desiredWeight = prefs.getFloat("Desired_Weight", 0);
        desiredWeightView.setText(BMIActivity.desiredWeight + " (kg)");
    }


    /**
     * Sets up chart-wide options and the first axis formatters. drawChart later sets the axes
     * again on each load.
     */
    private void setupChart(){

        // setup chart callback for selected values
        chart.setOnChartValueSelectedListener(this);

        chart.getDescription().setText("Date");
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);


        // init suffix formatter
        SuffixValueFormatter suffixValueFormatter = new SuffixValueFormatter("kg");

        AxisBase leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(1, false);
        leftAxis.setValueFormatter(suffixValueFormatter);



        // set scaling for bottom axis

        // create format
        DateAxisValueFormatter dateAxisValueFormatter = new DateAxisValueFormatter(chart);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(5f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(dateAxisValueFormatter);
    }


    @Nullable
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){return inflater.inflate(R.layout.fragment_weight_tracker, container, false );}
    /**
     * The order matters: views are bound before the chart and text setup, and loadStoredWeights
     * assigns prefs before loadWeightData reads it.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        bindViews(v);

        setupChart();

        loadStoredWeights();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddWeightDialog();
            }
        });


        // load data
        loadWeightData();

    }

}
