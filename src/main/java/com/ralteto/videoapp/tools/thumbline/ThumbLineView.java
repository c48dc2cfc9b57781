/*
 * Places one child view per time bar on a strip whose width stands for the whole clip, scaling
 * each child's margin and width from the bar's start and duration. The strip is GONE while it
 * holds no bar; prepareForBar shows it, and removeBar hides it again after the last bar goes.
 * Positions scale with getWidth(), so onSizeChanged places every bar again once the width changes.
 */
package com.ralteto.videoapp.tools.thumbline;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间线：整条宽度代表整段视频，上面摆着各贴纸的时间段（ThumbLineBar）
 */
public class ThumbLineView extends FrameLayout {
    private final List<ThumbLineBar> bars = new ArrayList<>();

    public ThumbLineView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        // 没有时间段时不占位置
        setVisibility(GONE);
    }

    /**
     * 新时间段加入前露出时间线
     */
    public void prepareForBar() {
        setVisibility(VISIBLE);
    }

    public void addBar(ThumbLineBar bar) {
        bars.add(bar);
        addView(bar.provider.rootView(), new LayoutParams(0, LayoutParams.MATCH_PARENT));
        updateBar(bar);
    }

    public void removeBar(ThumbLineBar bar) {
        bars.remove(bar);
        removeView(bar.provider.rootView());
        if (bars.isEmpty()) {
            setVisibility(GONE);
        }
    }

    /**
     * 按时间段的起点和时长重新摆放，两端的拖柄在时间段之内
     */
    public void updateBar(ThumbLineBar bar) {
        View root = bar.provider.rootView();
        float total = Math.max(1, bar.totalMs);
        int left = (int) (getWidth() * Math.min(1f, bar.startMs / total));
        int right = (int) (getWidth() * Math.min(1f, (bar.startMs + bar.durationMs) / total));
        int handles = bar.provider.headView().getLayoutParams().width + bar.provider.tailView().getLayoutParams().width;
        LayoutParams lp = (LayoutParams) root.getLayoutParams();
        // Example: width 1000, total 10000, start 9900, duration 50 and handles 80 give left 990
        // and right 995, then margin min(990, 920) = 920 and width max(5, 80) = 80, so both
        // handles stay on the strip.
        lp.leftMargin = Math.min(left, Math.max(0, getWidth() - handles));
        lp.width = Math.max(right - left, handles);
        root.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (ThumbLineBar bar : bars) {
            updateBar(bar);
        }
    }
}
