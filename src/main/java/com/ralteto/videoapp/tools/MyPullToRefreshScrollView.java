package com.ralteto.videoapp.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * A pull-to-refresh ScrollView that pins a header row once the content has scrolled far enough.
 * The page holds the row twice: once inside the scrolled content (tabsView) and once as a copy
 * fixed above the scroll view (topView, hidden at first). When the scroll position passes the
 * bottom of the block above the row (aboveView, threshold px tall), the copy is shown and the
 * row in the content is made invisible (it keeps its room, so nothing jumps); scrolling back
 * swaps them again.
 */
public class MyPullToRefreshScrollView extends PullToRefreshScrollView {

    private int scrollThreshold;
    private View topView;
    private View tabsView;
    private View aboveView;

    public MyPullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                updatePinnedRow(scrollY);
            }
        });
    }

    /**
     * @param threshold height in px of aboveView, i.e. how far the content scrolls past
     *                  aboveView's top before the row reaches the top of the scroll view
     * @param topView   the fixed copy of the row, shown while pinned
     * @param tabsView  the row inside the scrolled content, hidden while pinned
     * @param aboveView the content block right above the row
     */
    public void setScrollThresholdAndViews(int threshold, View topView, View tabsView,
                                           View aboveView) {
        this.scrollThreshold = threshold;
        this.topView = topView;
        this.tabsView = tabsView;
        this.aboveView = aboveView;
        // The caller sets this again on every layout pass; visibility is only changed when the
        // pinned state changes, so this does not start another pass by itself.
        updatePinnedRow(getRefreshableView().getScrollY());
    }

    private void updatePinnedRow(int scrollY) {
        if (topView == null || tabsView == null) {
            return;
        }
        boolean pinned = scrollY > 0 && scrollY >= offsetInContent(aboveView) + scrollThreshold;
        int topVisibility = pinned ? View.VISIBLE : View.GONE;
        int tabsVisibility = pinned ? View.INVISIBLE : View.VISIBLE;
        if (topView.getVisibility() != topVisibility) {
            topView.setVisibility(topVisibility);
        }
        if (tabsView.getVisibility() != tabsVisibility) {
            tabsView.setVisibility(tabsVisibility);
        }
    }

    /** Distance in px from the top of the scrolled content to the top of view (0 if unknown). */
    private int offsetInContent(View view) {
        ScrollView scrollView = getRefreshableView();
        int offset = 0;
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            offset += current.getTop();
            if (parent == scrollView) {
                return offset;
            }
            current = parent instanceof View ? (View) parent : null;
        }
        return 0;
    }
}
