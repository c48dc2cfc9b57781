package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.k_2;
import androidx.fragment.app.q;

import com.ralteto.videoapp.activity.fragment.xingqu.Fragment_XingQu;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * fragments and infos are parallel lists; infos must be at least as long as fragments. A missing
 * "name" gives an empty title.
 */
public class XingQuPagerAdapter extends q {
    Context context;
    k_2 fragmentManager;
    ArrayList<JSONObject> infos;
    ArrayList<Fragment_XingQu> fragments;

    public XingQuPagerAdapter(k_2 fm, Context context, ArrayList<JSONObject> infos, ArrayList<Fragment_XingQu> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.infos = infos;
        this.fragments = fragments;
    }

    @Override
    @NonNull
    public Fragment v(int position) {
        return fragments.get(position);
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @Override
    public CharSequence g(int position) {
        return infos.get(position).optString("name");
    }

    @Override
    public void b(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = fragments.get(position);
        // Unlike instantiation, the base class is not called here; this adapter's own transaction
        // handles the fragment from the fixed list.
        fragmentManager.j().z(fragment).r();
    }

    @Override
    @NonNull
    public Object j(@NonNull ViewGroup container, int position) {
        // The base class places the fragment first; the extra transaction then runs on the
        // fragment it returns.
        Fragment fragment = (Fragment) super.j(container, position);
        fragmentManager.j().U(fragment).r();
        return fragment;
    }
}
