package com.lorvelia.calisthenics.calisthenics;

import java.text.DecimalFormat;

// Formats values with one decimal place and appends a suffix.
public class SuffixValueFormatter extends f.d.a.a.e.e_2 {

    private final DecimalFormat decimalFormat;
    private String suffix;

    public SuffixValueFormatter(String suffix) {
        // "##0.0" always gives exactly one decimal place, so 12.34 becomes "12.3" and 0 becomes
        // "0.0".
        decimalFormat = new DecimalFormat("##0.0");
        this.suffix = suffix;
    }

    @Override
    public String a(float value) {
        return decimalFormat.format(value) + suffix;
    }

    @Override
    public String a(float value, f.d.a.a.c.a axis) {
        if (axis instanceof f.d.a.a.c.h_2) {
            return decimalFormat.format(value); // No suffix on this axis type
        } else if (value > 0) {
            return decimalFormat.format(value) + suffix; // Add suffix for positive values
        } else {
            return decimalFormat.format(value); // No suffix for non-positive values
        }
    }
}
