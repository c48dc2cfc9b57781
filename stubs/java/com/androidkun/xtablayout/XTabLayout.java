/*
 * Stand-in for com.androidkun.xtablayout.XTabLayout (XTabLayout by AndroidKun,
 * com.androidkun:XTabLayout, not served by Maven Central). A small tab strip: a
 * HorizontalScrollView holding a row of TextView tabs; the selected tab takes the indicator
 * colour and is underlined by an indicator drawn under its text. Tapping a tab selects it;
 * setupWithViewPager builds the tabs from the adapter's page titles and keeps pager and tabs in
 * step both ways. Only the members the app calls: the (Context, AttributeSet) constructor that
 * layouts inflate, MODE_SCROLLABLE, newTab, addTab, getTabAt, getSelectedTabPosition,
 * setOnTabSelectedListener, setupWithViewPager, setTabMode, setSelectedTabIndicatorColor,
 * setxTabDisplayNum; Tab.setText/select/getPosition; OnTabSelectedListener;
 * TabLayoutOnPageChangeListener. No xTab* layout attributes are read.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class XTabLayout extends HorizontalScrollView {

    /** Tabs keep their own width and the row scrolls sideways when it is wider than the view. */
    public static final int MODE_SCROLLABLE = 0;
    /** Any other mode: the tabs share the view's width evenly (the library's default). */
    private static final int MODE_FIXED = 1;

    private static final int TEXT_COLOR = 0xFF666666;

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final TabStrip strip;
    private Tab selectedTab;
    private OnTabSelectedListener listener;
    private int tabMode = MODE_FIXED;
    private int displayNum;
    private int indicatorColor;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayoutOnPageChangeListener pageListener;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }

        @Override
        public void onInvalidated() {
            populateFromPager();
        }
    };

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // The row is at least as wide as the view, so fixed tabs can share that width.
        setFillViewport(true);
        indicatorColor = themeAccent(context);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    private void addTab(Tab tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different XTabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (setSelected) {
            selectTab(tab);
        } else {
            tab.updateView();
        }
    }

    /** The tab at index, or null when there is none. */
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** Position of the selected tab, -1 when there is no tab. */
    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    /**
     * The one listener told of selection changes; it replaces any earlier one. The link that
     * setupWithViewPager makes between tabs and pager is kept apart and stays in force.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabMode(int mode) {
        if (tabMode != mode) {
            tabMode = mode;
            requestLayout();
        }
    }

    /** Colour of the indicator line and of the selected tab's text. */
    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        strip.indicatorPaint.setColor(color);
        for (Tab tab : tabs) {
            tab.updateView();
        }
        strip.invalidate();
    }

    /**
     * Shows this many tabs across the view's width: each tab is 1/num of the width, or 1/count
     * when there are fewer tabs than num. Zero or less goes back to the tab mode.
     */
    public void setxTabDisplayNum(int num) {
        displayNum = num;
        requestLayout();
    }

    /**
     * Links the strip with the pager: the tabs are rebuilt from the adapter's page titles (and
     * again whenever the adapter reports a change), a selected tab moves the pager and a page
     * the pager settles on selects its tab. Null unlinks.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        pagerAdapter = null;
        if (pager == null) {
            return;
        }
        if (pageListener == null) {
            pageListener = new TabLayoutOnPageChangeListener(this);
        }
        pager.addOnPageChangeListener(pageListener);
        pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.registerDataSetObserver(adapterObserver);
        }
        populateFromPager();
    }

    private void populateFromPager() {
        removeTabs();
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (count > 0) {
            int current = viewPager.getCurrentItem();
            selectTab(tabs.get(current >= 0 && current < count ? current : 0));
        }
    }

    /** Drops every tab without telling the listener; nothing is selected afterwards. */
    private void removeTabs() {
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
        strip.setIndicator(-1, 0f);
    }

    /**
     * Makes tab the selected one: the old tab is told it was unselected, the pager (when linked)
     * moves to the tab's page, then the listener is told of the new tab. Selecting the selected
     * tab again only reports a reselection.
     */
    void selectTab(Tab tab) {
        if (tab == null || tab.parent != this || tab.position < 0) {
            return;
        }
        if (tab == selectedTab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        if (old != null) {
            old.updateView();
        }
        tab.updateView();
        strip.setIndicator(tab.position, 0f);
        scrollToTab(tab.position, 0f, true);
        if (old != null && listener != null) {
            listener.onTabUnselected(old);
        }
        if (viewPager != null && viewPager.getCurrentItem() != tab.position
                && pagerAdapter != null && tab.position < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(tab.position);
        }
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }

    /** Follows a swipe: the indicator slides offset of the way from position to position + 1. */
    void setScrollPosition(int position, float offset) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        strip.setIndicator(position, offset);
        scrollToTab(position, offset, false);
    }

    /** Scrolls the row so that the given (possibly in-between) tab sits in the middle. */
    private void scrollToTab(int position, float offset, boolean smooth) {
        if (getWidth() == 0 || position < 0 || position >= strip.getChildCount()) {
            return;
        }
        View child = strip.getChildAt(position);
        View next = position + 1 < strip.getChildCount() ? strip.getChildAt(position + 1) : null;
        float center = child.getLeft() + child.getWidth() / 2f;
        if (next != null && offset > 0f) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * offset;
        }
        int x = Math.max(0, Math.round(center - getWidth() / 2f));
        if (smooth) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = tabs.size();
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean knownWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0;
        for (Tab tab : tabs) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.view.getLayoutParams();
            if (displayNum > 0 && knownWidth) {
                lp.width = width / Math.min(displayNum, count);
                lp.weight = 0f;
            } else if (tabMode != MODE_SCROLLABLE) {
                lp.width = 0;
                lp.weight = 1f;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.weight = 0f;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tabs selected before the first layout had no place yet.
        if (selectedTab != null) {
            scrollToTab(selectedTab.position, 0f, false);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private static int themeAccent(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, 0xFF3F51B5);
        } finally {
            a.recycle();
        }
    }

    /** The row of tab views; draws the indicator line under the selected tab's text. */
    private final class TabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int indicatorHeight;
        private int indicatorPosition = -1;
        private float indicatorOffset;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            indicatorPaint.setColor(indicatorColor);
            indicatorHeight = dp(2);
        }

        void setIndicator(int position, float offset) {
            indicatorPosition = position;
            indicatorOffset = offset;
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (indicatorPosition < 0 || indicatorPosition >= getChildCount()) {
                return;
            }
            float[] from = lineOf((TextView) getChildAt(indicatorPosition));
            float left = from[0];
            float right = from[1];
            if (indicatorOffset > 0f && indicatorPosition + 1 < getChildCount()) {
                float[] to = lineOf((TextView) getChildAt(indicatorPosition + 1));
                left += (to[0] - left) * indicatorOffset;
                right += (to[1] - right) * indicatorOffset;
            }
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }

        /** Left and right of the line under a tab: as wide as its text, at most the tab. */
        private float[] lineOf(TextView view) {
            CharSequence text = view.getText();
            float textWidth = text == null ? 0f : view.getPaint().measureText(text, 0, text.length());
            float inner = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            float width = Math.max(Math.min(textWidth, inner), 0f);
            float center = view.getLeft() + view.getWidth() / 2f;
            return new float[]{center - width / 2f, center + width / 2f};
        }
    }

    /** One tab: its title, shown in a TextView of the strip. */
    public static final class Tab {
        final XTabLayout parent;
        final TextView view;
        int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padH = parent.dp(12);
            int padV = parent.dp(10);
            view.setPadding(padH, padV, padH, padV);
            view.setMinHeight(parent.dp(40));
            view.setTextColor(TEXT_COLOR);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            parent.strip.invalidate();
            return this;
        }

        /** Selects this tab in its XTabLayout (nothing happens for a tab that was not added). */
        public void select() {
            parent.selectTab(this);
        }

        /** Index of the tab in its XTabLayout, -1 when it is not in one. */
        public int getPosition() {
            return position;
        }

        void updateView() {
            boolean selected = parent.selectedTab == this;
            view.setSelected(selected);
            view.setTextColor(selected ? parent.indicatorColor : TEXT_COLOR);
        }
    }

    /** Told when a tab becomes selected, stops being selected, or is selected again. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Page listener that keeps an XTabLayout in step with a ViewPager: the indicator follows the
     * swipe, and the page the pager settles on selects its tab.
     */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final XTabLayout tabLayout;

        public TabLayoutOnPageChangeListener(XTabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabLayout.setScrollPosition(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            if (tabLayout.getSelectedTabPosition() != position) {
                Tab tab = tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
