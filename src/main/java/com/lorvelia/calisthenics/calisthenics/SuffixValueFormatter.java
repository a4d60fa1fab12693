package com.lorvelia.calisthenics.calisthenics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

// Formats values with one decimal place and appends a suffix.
public class SuffixValueFormatter extends ValueFormatter {

    private final DecimalFormat decimalFormat;
    private String suffix;

    public SuffixValueFormatter(String suffix) {
        // "##0.0" always gives exactly one decimal place, so 12.34 becomes "12.3" and 0 becomes
        // "0.0".
        decimalFormat = new DecimalFormat("##0.0");
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (axis instanceof XAxis) {
            return decimalFormat.format(value); // No suffix on this axis type
        } else if (value > 0) {
            return decimalFormat.format(value) + suffix; // Add suffix for positive values
        } else {
            return decimalFormat.format(value); // No suffix for non-positive values
        }
    }
}
