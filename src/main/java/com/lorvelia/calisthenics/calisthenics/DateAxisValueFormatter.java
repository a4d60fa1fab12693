package com.lorvelia.calisthenics.calisthenics;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

public class DateAxisValueFormatter extends ValueFormatter {
    private final BarLineChartBase<?> chart;
    private final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public DateAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }



    @Override
    public String getFormattedValue(float value) {
        // Convert timestamp to Calendar object
        Calendar calendar = Calendar.getInstance();
        // A float holds a millisecond timestamp only coarsely. Near 1.7e12 ms adjacent floats are
        // 2^17 ms (about 131 s) apart, which is still finer than the day-level labels produced
        // here.
        calendar.setTimeInMillis((long) value);

        // Get day, month, and year
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based (January is 0), so it indexes monthNames directly from 0 to
        // 11.
        String month = monthNames[calendar.get(Calendar.MONTH)];
        String year = String.valueOf(calendar.get(Calendar.YEAR));

        // Narrow visible range: show the month and year
        if (chart.getVisibleXRange() < 180) {
            return month + "-" + year;
        } else {
            // Otherwise show the day and month
            return day + "-" + month;
        }
    }
}
