/*
 * Base for panels that pop up from the bottom. Subclasses may override two flags, which by default
 * drop the top bar and shrink the content, and report their height at full screen width. On
 * dismiss the panel detaches from its parent.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * BottomViewOperator 从底部弹出的面板
 */
public abstract class BaseBottomView extends FrameLayout {

    public BaseBottomView(Context context) {
        super(context);
    }

    /**
     * 弹出时是否保留顶部栏
     */
    public boolean isKeepTopView() {
        return false;
    }

    /**
     * 弹出时是否缩小内容区
     */
    public boolean isScaleContent() {
        return true;
    }

    /**
     * 面板占满屏宽时的高度（弹出前还没有布局，先量一次）
     */
    public int getCalculateHeight() {
        // Width is fixed to the display width and height is unbounded, so the natural content
        // height is measured.
        measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    /**
     * 收起后离开父布局，正在播放的退出动画照常播完
     */
    public void onDismiss() {
        // A second dismiss after detaching does nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
