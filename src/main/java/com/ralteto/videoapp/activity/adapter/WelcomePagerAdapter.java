/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at a position to the
 * container and returns that view as the page key, so isViewFromObject compares by identity and
 * destroyItem removes the same view. Page count follows the list size.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralteto.videoapp.activity.WelComeActivity;

import java.util.ArrayList;

public class WelcomePagerAdapter extends PagerAdapter {
    WelComeActivity activity;
    ArrayList<View> views;

    public WelcomePagerAdapter(WelComeActivity activity, ArrayList<View> views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so each view must be removed by destroyItem before it
        // is added again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
