// Stand-in for MPAndroidChart's AxisBase (not served here): keeps an axis's settings, spreads its
// label values over the data's range and asks its value formatter for each label.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {

    private boolean enabled = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private ValueFormatter valueFormatter;

    /** The values the axis labels stand at, set by the chart from its data; mEntryCount of them. */
    public float[] mEntries = new float[0];
    public int mEntryCount;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() { };
        }
        return valueFormatter;
    }

    /** Spreads up to labelCount label values from min to max, no closer than the granularity. */
    public void computeAxis(float min, float max) {
        int count = max > min ? Math.max(1, labelCount) : 1;
        float interval = count > 1 ? (max - min) / (count - 1) : 0f;
        if (granularityEnabled && count > 1 && interval < granularity) {
            interval = granularity;
            count = (int) ((max - min) / interval) + 1;
        }
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = min + i * interval;
        }
        mEntryCount = count;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }
}
