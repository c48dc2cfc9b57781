/*
 * Supplies a view pager with a list of fragments and tab titles taken from JSON objects at
 * matching positions. Pages leaving the pager are only hidden, and shown again when the pager asks
 * for them, so a fragment stays added to the stored manager once super has added it. A page is
 * keyed by its fragment's hash code, and a fragment no longer in the list is reported gone.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public FragmentTabAdapter(FragmentManager fragmentManager, Context context, ArrayList<JSONObject> tabInfos, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.tabInfos = tabInfos;

        this.fragments = fragments;
    }

    /**
     * Same manager given to super, so the show and hide here act on fragments that super added
     * through it.
     */
    FragmentManager fragmentManager;

    Context context;

    /**
     * Read by position for titles, so it needs an entry for each fragment; a missing name gives an
     * empty title.
     */
    ArrayList<org.json.JSONObject> tabInfos;

    ArrayList<Fragment> fragments;


    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Does not call super; it hides the page's fragment through the stored manager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabInfos.get(position).optString("name");
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Whatever super.instantiateItem returns is cast to Fragment, so it must be one.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        // Needed because destroyItem only hid the fragment; one reused from the manager would
        // otherwise come back hidden.
        fragmentManager.beginTransaction().show(fragment).commit();

        return fragment;
    }

    /** A page is known by its fragment, so fragments rebuilt in the list become new pages. */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment missing from the list gets POSITION_NONE, so the pager destroys its page,
        // which here only hides it.
        return fragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
