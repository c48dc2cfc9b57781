package com.ralteto.videoapp.activity.fragment.home;

import android.view.View;

import androidx.annotation.i_2;
import androidx.annotation.w0;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;

/**
 * Holds the fragment reference until a() clears it.
 */
public class Fragment_KeCheng_Yun_ViewBinding implements Unbinder {
  private Fragment_KeCheng_Yun target;

  @w0 public Fragment_KeCheng_Yun_ViewBinding(Fragment_KeCheng_Yun target, View source) {
    this.target = target;

    // The field stays assigned until a() sets it back to null.
    target.homeKechengYunMylist = g_2.f(source, R.id.home_kecheng_yun_mylist, "field 'homeKechengYunMylist'", MyListView.class);
  }

  @Override
  @i_2 public void a() {
    Fragment_KeCheng_Yun target = this.target;
    // A repeated a() throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeKechengYunMylist = null;
  }
}
