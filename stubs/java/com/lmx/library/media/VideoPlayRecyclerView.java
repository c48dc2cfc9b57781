/*
 * Stand-in for com.lmx.library.media.VideoPlayRecyclerView of videoplay (com.lmxjw3.media:videoplay,
 * not served by Maven Central): a vertical RecyclerView that pages one full-height item at a time
 * (a PagerSnapHelper) and calls its VideoPlayAdapter's onPageSelected for the page that comes to
 * rest. Only what the app uses: the constructors, setAdapter and scrollToPosition.
 */
package com.lmx.library.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VideoPlayRecyclerView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int selectedPosition = NO_POSITION;
    /** Set by setAdapter and scrollToPosition: the page shown after the next layout is selected. */
    private boolean selectAfterLayout;

    private final Runnable selectTask = new Runnable() {
        @Override
        public void run() {
            selectCurrentPage();
        }
    };

    public VideoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public VideoPlayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        selectedPosition = NO_POSITION;
        selectAfterLayout = true;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        selectAfterLayout = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectAfterLayout && getChildCount() > 0) {
            selectAfterLayout = false;
            // after this layout pass: the adapter may add views to the page it is told about
            removeCallbacks(selectTask);
            post(selectTask);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            selectCurrentPage();
        }
    }

    private void selectCurrentPage() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !(getAdapter() instanceof VideoPlayAdapter)) {
            return;
        }
        View page = snapHelper.findSnapView(layoutManager);
        if (page == null) {
            return;
        }
        int position = getChildAdapterPosition(page);
        if (position == NO_POSITION || position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        ((VideoPlayAdapter<?>) getAdapter()).onPageSelected(position, page);
    }
}
