/*
 * Stand-in for com.lmx.library.media.VideoPlayAdapter of videoplay (com.lmxjw3.media:videoplay,
 * not served by Maven Central): a RecyclerView adapter of full-page items that
 * VideoPlayRecyclerView tells which page came to rest on screen. Only the member the app
 * implements: onPageSelected.
 */
package com.lmx.library.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The page at itemPosition, whose item view is itemView, is now the one on screen: the first
     * page once the list is laid out, then each page a swipe settles on.
     */
    public abstract void onPageSelected(int itemPosition, View itemView);
}
