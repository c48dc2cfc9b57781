/*
 * A bottom panel for sticker-like effects: a clickable title, a list of styles and a timeline
 * strip, stacked in a white vertical LinearLayout that the constructor builds through setupViews.
 * Tapping the title shows or hides the list. Each toggle sets isExpanded, changes the list's
 * visibility and then calls onVisibilityChanged so a subclass can react. Subclasses supply that
 * callback and isTimelineEnabled, and they add or remove time bars on the shared ThumbLineView
 * through the protected helpers.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.ralteto.videoapp.tools.thumbline.ThumbLineBar;
import com.ralteto.videoapp.tools.thumbline.ThumbLineView;

/**
 * 贴纸类面板：标题、样式列表（点标题展开/收起）和时间线，时间线上每个贴纸一条时间段
 */
public abstract class StickerBottomView extends BaseBottomView {
    protected Context context;
    protected PLShortVideoEditor editor;
    protected TextView titleView;
    protected RecyclerView recyclerView;
    protected ThumbLineView thumbLineView;
    /**
     * Starts true because the list is created visible, so the first title tap collapses it.
     */
    protected boolean isExpanded = true;
    /** 新贴纸从这里开始 */
    protected long currentPositionMs;

    public StickerBottomView(Context context, PLShortVideoEditor editor) {
        super(context);
        this.context = context;
        this.editor = editor;
        // Runs inside the constructor, so a subclass override of setupViews runs before that
        // subclass's own field initializers.
        setupViews();
    }

    protected void setupViews() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = CommonUtils.getInstance().dp2px(context, 10);
        titleView = new TextView(context);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expand branch mirrors collapsePanel in the same order: flag, then
                // visibility, then callback.
                if (isExpanded) {
                    collapsePanel();
                } else {
                    isExpanded = true;
                    recyclerView.setVisibility(VISIBLE);
                    onVisibilityChanged(true);
                }
            }
        });
        recyclerView = new RecyclerView(context);
        // The minimum height keeps room for the list while it has no items.
        recyclerView.setMinimumHeight(CommonUtils.getInstance().dp2px(context, 60));
        thumbLineView = new ThumbLineView(context);
        layout.addView(titleView);
        layout.addView(recyclerView);
        // The timeline takes the full width at a fixed height, below the list.
        layout.addView(thumbLineView, LayoutParams.MATCH_PARENT, CommonUtils.getInstance().dp2px(context, 40));
        addView(layout);
    }

    /**
     * 样式列表展开（true）或收起（false）之后
     */
    protected abstract void onVisibilityChanged(boolean expand);

    /**
     * 面板的效果是否跟着时间线播放位置走
     */
    public abstract boolean isTimelineEnabled();

    protected void collapsePanel() {
        isExpanded = false;
        // GONE frees the list's space, so the panel shrinks to the title and timeline.
        recyclerView.setVisibility(GONE);
        onVisibilityChanged(false);
    }

    protected void addThumbLineBar(ThumbLineBar bar) {
        thumbLineView.addBar(bar);
    }

    protected void removeThumbLineBar(ThumbLineBar bar) {
        thumbLineView.removeBar(bar);
    }
}
