/*
 * A two-thumb slider whose left and right values are whole percentages from 0 to 100, with left
 * never past right. A press picks the nearer thumb and reports it through onRangeTouch. Each move
 * sets that thumb from the finger's x and reports both values through onRangeChange. resetRange
 * restores 0 to 100 without calling the listener.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块区间选择条，左右进度都是 0-100 的百分比
 */
public class RangeSlider extends View {
    public static final int THUMB_LEFT = 0;
    public static final int THUMB_RIGHT = 1;

    private int progressLeft = 0;
    private int progressRight = 100;
    /**
     * Holds -1 until the first ACTION_DOWN; after that it keeps the last thumb picked, since
     * nothing clears it when the finger lifts.
     */
    private int dragging = -1;
    private OnRangeChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    public void resetRange() {
        progressLeft = 0;
        progressRight = 100;
        invalidate();
    }

    /**
     * Thumb radius is a quarter of the view height, so each thumb's diameter is half the height.
     */
    private float radius() {
        return getHeight() / 4f;
    }

    /**
     * The track runs from radius to width minus radius, so thumbs at 0 and 100 stay fully inside
     * the view. For example, width 400 and height 40 give radius 10, and 50% maps to 10 + 380*0.5
     * = 200.
     */
    private float xOf(int progress) {
        return radius() + (getWidth() - 2 * radius()) * progress / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(100), y, paint);
        paint.setColor(Color.parseColor("#FF7A45"));
        canvas.drawLine(xOf(progressLeft), y, xOf(progressRight), y, paint);
        canvas.drawCircle(xOf(progressLeft), y, radius(), paint);
        canvas.drawCircle(xOf(progressRight), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下的位置离哪个滑块近就拖哪个
                dragging = Math.abs(event.getX() - xOf(progressLeft)) <= Math.abs(event.getX() - xOf(progressRight)) ? THUMB_LEFT : THUMB_RIGHT;
                if (listener != null) {
                    listener.onRangeTouch(dragging);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Inverse of xOf, rounded. In the example above, x 200 gives 190*100/380 = 50.
                // Math.max(1f, ...) avoids dividing by zero or a negative when the view is
                // narrower than two radii.
                int progress = Math.round((event.getX() - radius()) * 100f / Math.max(1f, getWidth() - 2 * radius()));
                if (dragging == THUMB_LEFT) {
                    // Clamping against the other thumb lets the thumbs meet but never cross; the
                    // outer ends are held at 0 and 100.
                    progressLeft = Math.max(0, Math.min(progress, progressRight));
                } else {
                    progressRight = Math.min(100, Math.max(progress, progressLeft));
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChange(dragging, progressLeft, progressRight);
                }
                return true;
            default:
                // Up, cancel and all other actions go to View's default handling.
                return super.onTouchEvent(event);
        }
    }

    /**
     * The id passed to both methods is THUMB_LEFT or THUMB_RIGHT.
     */
    public interface OnRangeChangeListener {
        void onRangeChange(int id, int progressLeft, int progressRight);

        void onRangeTouch(int id);
    }
}
