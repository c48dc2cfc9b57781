package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.h0;
import androidx.viewpager.widget.a_2;

import com.ralteto.videoapp.activity.WelComeActivity;

import java.util.ArrayList;

/**
 * Prebuilt pages: each view is both the page and its key, so one view must not appear twice in the
 * list.
 */
public class WelcomePagerAdapter extends a_2 {
    WelComeActivity activity;
    ArrayList<View> views;

    public WelcomePagerAdapter(WelComeActivity activity, ArrayList<View> views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public int e() {
        return views.size();
    }

    @Override
    public void b(@h0 ViewGroup container, int position, @h0 Object object) {
        // Removes the same view that was added for this position.
        container.removeView(views.get(position));
    }

    @Override
    @h0
    public Object j(@h0 ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean k(@h0 View view, @h0 Object object) {
        return view == object;
    }
}
