/*
 * Supplies a ViewPager with a fixed list of Fragment_Teacher pages and their tab titles, both
 * taken from the caller. getItem returns the caller's fragment for a position. instantiateItem
 * lets FragmentPagerAdapter find or add that fragment and then attaches it. destroyItem detaches
 * the listed fragment in its own committed transaction instead of calling the base class.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralteto.videoapp.activity.fragment.teacher.Fragment_Teacher;

import java.util.ArrayList;

public class TeacherPagerAdapter extends FragmentPagerAdapter {
    FragmentManager fragmentManager;
    Context context;
    String[] titles;
    /**
     * titles is indexed by the same position, so it needs at least as many entries as fragments.
     */
    ArrayList<Fragment_Teacher> fragments;

    public TeacherPagerAdapter(FragmentManager fm, Context context, String[] titles, ArrayList<Fragment_Teacher> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment=fragments.get(position);
        // The fragment is taken from the list by position rather than from the object argument,
        // and the detach is committed at once.
        fragmentManager.beginTransaction().detach(fragment).commit();

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment=(Fragment)super.instantiateItem(container, position);
        // The attach runs after the superclass has found or added the fragment, so a page detached
        // by destroyItem is shown again when it returns.
        fragmentManager.beginTransaction().attach(fragment).commit();
        return fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        return fragment;
    }
}
