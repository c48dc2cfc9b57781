/*
 * Feeds a ViewPager a fixed list of fragments and tab titles, both read by position from lists the
 * caller supplies. Pages are kept rather than torn down: destroyItem only hides a fragment, and
 * instantiateItem shows it again.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    Context context;
    ArrayList<String> titles;
    ArrayList<Fragment> fragments;
    FragmentManager fragmentManager;
    public FragmentTabAdapter(FragmentManager fm, Context context, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.titles = titles;
        this.fragments = fragments;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The base destroyItem is not called, so the fragment stays attached in the
        // FragmentManager; each hide is committed in its own transaction.
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commit();
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by the same position as fragments, so titles needs at least
        // getCount() entries.
        return titles.get(position);
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class reuses the fragment already held by the FragmentManager for this
        // position, so showing it here undoes the earlier hide.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
