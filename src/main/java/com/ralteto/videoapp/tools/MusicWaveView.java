/*
 * Draws a row of 40 vertical bars across the view with a fixed wave-shaped pattern of heights. It
 * highlights the leading share of bars given by the video duration divided by the music duration.
 * Callers set both durations and then call refresh to redraw.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音乐波形条：整条代表整首音乐，高亮的前一段是视频时长能用上的部分
 */
public class MusicWaveView extends View {
    private static final int BAR_COUNT = 40;
    private long musicDuration;
    private long videoDuration;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MusicWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMusicDuration(long musicDuration) {
        this.musicDuration = musicDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 视频比音乐长时整条都高亮
        float used = musicDuration <= 0 ? 1f : Math.min(1f, videoDuration / (float) musicDuration);
        float step = getWidth() / (float) BAR_COUNT;
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(step / 2);
        for (int i = 0; i < BAR_COUNT; i++) {
            // Heights come from |sin(i*0.7)| scaled to between 30% and 100% of half the view
            // height, so the shape is the same on every draw and does not depend on the audio.
            float half = middle * (0.3f + 0.7f * Math.abs((float) Math.sin(i * 0.7)));
            // Bar i is highlighted when (i+1)/40 is within used. For example, 15 s of video over
            // 60 s of music gives 0.25, which highlights bars 0 to 9.
            paint.setColor((i + 1) / (float) BAR_COUNT <= used ? Color.parseColor("#FF7A45") : Color.LTGRAY);
            float x = step * i + step / 2;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
