/*
 * Gives each of the provider's three views its own Dragger and turns horizontal finger travel into
 * a new start and duration. The travel is scaled by the view's width and totalMs. The segment is
 * kept inside 0..totalMs and at least minDurationMs long. Each move redraws through
 * ThumbLineView.updateBar and reports to the listener. startMs and durationMs are package-visible
 * so ThumbLineView can read them.
 */
package com.ralteto.videoapp.tools.thumbline;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 时间线上的一段：拖头改起点，拖尾改时长，拖中间整段平移（单位毫秒）
 */
public class ThumbLineBar {
    private static final int HEAD = 0;
    private static final int TAIL = 1;
    private static final int MIDDLE = 2;

    final ThumbLineView thumbLineView;
    final RangeViewProvider provider;
    private final RangeChangeListener listener;
    long startMs;
    long durationMs;
    private final long minDurationMs;
    final long totalMs;

    public ThumbLineBar(ThumbLineView thumbLineView, long startMs, long durationMs, long minDurationMs, long totalMs,
                        RangeViewProvider provider, RangeChangeListener listener) {
        this.thumbLineView = thumbLineView;
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.minDurationMs = minDurationMs;
        this.totalMs = totalMs;
        this.provider = provider;
        this.listener = listener;
        provider.headView().setOnTouchListener(new Dragger(HEAD));
        provider.tailView().setOnTouchListener(new Dragger(TAIL));
        provider.middleView().setOnTouchListener(new Dragger(MIDDLE));
    }

    private static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    private class Dragger implements View.OnTouchListener {
        private final int part;
        private float downX;
        /**
         * Snapshot taken at touch-down, so each move is measured from there rather than added to
         * the last move.
         */
        private long downStart, downDuration;

        Dragger(int part) {
            this.part = part;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downStart = startMs;
                    downDuration = durationMs;
                    // Consuming the down event is what makes Android deliver the following move
                    // and up events to this listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Example: width 1000 px, totalMs 60000, finger 50 px right gives delta 3000
                    // ms. Math.max keeps a zero width from dividing by zero.
                    long delta = (long) ((event.getRawX() - downX) / Math.max(1, thumbLineView.getWidth()) * totalMs);
                    long end = downStart + downDuration;
                    if (part == HEAD) {
                        // The end stays fixed. With start 10000, duration 5000 and minimum 1000,
                        // start can go no later than 14000.
                        startMs = clamp(downStart + delta, 0, end - minDurationMs);
                        durationMs = end - startMs;
                    } else if (part == TAIL) {
                        // The start stays fixed, and the end cannot pass totalMs.
                        durationMs = clamp(downDuration + delta, minDurationMs, totalMs - downStart);
                    } else {
                        // Duration is unchanged, so the whole segment shifts but stays inside
                        // 0..totalMs.
                        startMs = clamp(downStart + delta, 0, totalMs - downDuration);
                    }
                    thumbLineView.updateBar(ThumbLineBar.this);
                    if (listener != null) {
                        listener.onRangeChanged(startMs, durationMs);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (listener != null) {
                        listener.onRangeChangeFinished(ThumbLineBar.this);
                    }
                    return true;
                // Other actions, such as a second pointer, are not consumed.
                default:
                    return false;
            }
        }
    }

    public interface RangeViewProvider {
        View tailView();

        View headView();

        ViewGroup rootView();

        View middleView();
    }

    public interface RangeChangeListener {
        /**
         * @param targetTime 新的起点
         * @param currentPos 新的时长
         */
        void onRangeChanged(long targetTime, long currentPos);

        void onRangeChangeFinished(ThumbLineBar thumbLineBar);
    }
}
