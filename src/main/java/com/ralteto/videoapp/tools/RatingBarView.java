package com.ralteto.videoapp.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score. setStar shows any score from 0 to 5, fractions as part of a
 * star (4.5 fills four and a half). While clickable (setClickable(true)), touching or dragging
 * over the row sets the score to the whole star under the finger and tells the
 * OnRatingChangeListener; while not clickable the stars only show the score.
 */
public class RatingBarView extends View {

    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.parseColor("#FFB400");
    private static final int EMPTY_COLOR = Color.parseColor("#E0E0E0");

    private final float defaultStarSize;
    private final float starSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultStarSize = dp(20);
        starSpacing = dp(6);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Called with the new score, a whole number of stars as a float (e.g. 3.0).
     */
    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /** Shows the score, kept between 0 and 5. It does not call the listener. */
    public void setStar(float star) {
        rating = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(defaultStarSize * STAR_COUNT + starSpacing * (STAR_COUNT - 1))
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(defaultStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float top = getPaddingTop() + (contentHeight - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // The filled part of this star: all of it, none, or the fraction of a partial score.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int stars = starsAt(event.getX());
                if (stars != rating) {
                    rating = stars;
                    invalidate();
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The whole number of stars up to and including the star at x, at least 1. */
    private int starsAt(float x) {
        float size = starSize();
        float step = size + starSpacing;
        if (step <= 0) {
            return 1;
        }
        int stars = (int) ((x - getPaddingLeft()) / step) + 1;
        return Math.max(1, Math.min(STAR_COUNT, stars));
    }

    /** Star size that fits the laid-out height and width. */
    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()
                - starSpacing * (STAR_COUNT - 1)) / STAR_COUNT;
        return Math.min(byHeight, byWidth);
    }

    /** A five-pointed star, point up, inside the square at (left, top) with the given side. */
    private void buildStar(float left, float top, float size) {
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.382f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
