/*
 * Pages through a caller-supplied list of Fragment_XingQu fragments, with tab titles taken from
 * the "name" of the infos entry at the same index. Rather than the base detach on destroy,
 * destroyItem only hides the fragment. instantiateItem shows it after the base class has found or
 * added it, so pages that leave the screen stay in the manager. getCount follows the fragments
 * list, so infos needs at least as many entries.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralteto.videoapp.activity.fragment.xingqu.Fragment_XingQu;

import java.util.ArrayList;

import org.json.JSONObject;

public class XingQuPagerAdapter extends FragmentPagerAdapter {
    Context context;
    FragmentManager fragmentManager;
    ArrayList<JSONObject> infos;
    ArrayList<Fragment_XingQu> fragments;

    public XingQuPagerAdapter(FragmentManager fm, Context context, ArrayList<JSONObject> infos, ArrayList<Fragment_XingQu> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.infos = infos;
        this.fragments = fragments;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // optString returns an empty title when "name" is missing.
        return infos.get(position).optString("name");
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = fragments.get(position);
        // The base destroyItem isn't called, so the fragment isn't detached. It is hidden in its
        // own transaction, and commit doesn't run it at once.
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Shown in a separate transaction from the one the base class opens to attach or add the
        // fragment.
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }
}
