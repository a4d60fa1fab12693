// Stand-in for MPAndroidChart's BarLineChartBase (not served here): keeps the chart's data, its
// description, axes and settings; setting data works out the axes' label values, and drawing
// asks the axes' formatters for the labels and joins the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class BarLineChartBase<T extends LineData> extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The listener is stored but never called, since nothing here handles touches, unlike
     * MPAndroidChart, which reports tapped and cleared selections to it.
     */
    private OnChartValueSelectedListener selectionListener;
    /**
     * This flag and the pinch-zoom flag below are stored and never read, so no grid background is
     * drawn and no zooming is enabled, as MPAndroidChart would do.
     */
    private boolean drawGridBackground = true;
    private boolean pinchZoom;
    private T data;
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24f);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(T data) {
        this.data = data;
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                xMin = Math.min(xMin, set.getEntryForIndex(i).getX());
                xMax = Math.max(xMax, set.getEntryForIndex(i).getX());
                yMin = Math.min(yMin, set.getEntryForIndex(i).getY());
                yMax = Math.max(yMax, set.getEntryForIndex(i).getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
            xAxis.mEntryCount = axisLeft.mEntryCount = axisRight.mEntryCount = 0;
        } else {
            xAxis.computeAxis(xMin, xMax);
            axisLeft.computeAxis(yMin, yMax);
            axisRight.computeAxis(yMin, yMax);
        }
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** The whole x range of the data is in view: there is no zooming here. */
    public float getVisibleXRange() {
        return Math.abs(xMax - xMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            // With no data nothing is drawn, where MPAndroidChart draws its no-data text instead.
            return;
        }
        float left = 120f, bottom = getHeight() - 40f, width = getWidth() - left - 20f, height = bottom - 20f;
        paint.setColor(Color.DKGRAY);
        // X labels always go along the bottom whatever the axis position is set to, and the right
        // axis is never drawn, unlike MPAndroidChart.
        for (int i = 0; i < xAxis.mEntryCount && xAxis.isEnabled(); i++) {
            canvas.drawText(xAxis.getFormattedLabel(i), left + px(xAxis.mEntries[i], xMin, xMax, width), getHeight() - 8f, paint);
        }
        for (int i = 0; i < axisLeft.mEntryCount && axisLeft.isEnabled(); i++) {
            canvas.drawText(axisLeft.getFormattedLabel(i), 4f, bottom - px(axisLeft.mEntries[i], yMin, yMax, height), paint);
        }
        canvas.drawText(description.getText(), getWidth() - 160f, bottom - 8f, paint);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = left + px(set.getEntryForIndex(i).getX(), xMin, xMax, width);
                float y = bottom - px(set.getEntryForIndex(i).getY(), yMin, yMax, height);
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                if (i > 0) {
                    canvas.drawLine(left + px(set.getEntryForIndex(i - 1).getX(), xMin, xMax, width),
                            bottom - px(set.getEntryForIndex(i - 1).getY(), yMin, yMax, height), x, y, paint);
                }
            }
        }
    }

    private static float px(float value, float min, float max, float length) {
        return max > min ? (value - min) / (max - min) * length : length / 2f;
    }
}
