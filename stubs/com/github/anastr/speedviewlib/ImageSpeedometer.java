// Stand-in for SpeedView's ImageSpeedometer (not served here): keeps the speed it is sent to,
// bounded by its min and max, and its start and end degrees; draws a needle at that speed.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ImageSpeedometer extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed;
    private int startDegree = 135;
    private int endDegree = 405;

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6f);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        speed = Math.min(speed, maxSpeed);
        invalidate();
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public int getStartDegree() {
        return startDegree;
    }

    public int getEndDegree() {
        return endDegree;
    }

    public void setStartDegree(int startDegree) {
        this.startDegree = startDegree;
        invalidate();
    }

    public void setEndDegree(int endDegree) {
        this.endDegree = endDegree;
        invalidate();
    }

    /** Moves the needle to the speed at once (no animation), kept within min and max. */
    public void speedTo(float speed, long moveDuration) {
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        double degree = Math.toRadians(startDegree + (endDegree - startDegree) * (speed - minSpeed) / (maxSpeed - minSpeed));
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(degree)), cy + (float) (r * Math.sin(degree)), paint);
    }
}
