// Stand-in for MPAndroidChart's ValueFormatter (not served here): turns a value into a label; an
// axis label is the formatted value unless a subclass says otherwise.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
