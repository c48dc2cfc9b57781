package com.ralteto.videoapp.activity.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;

/**
 * Keeps the fragment only until unbind() is called.
 */
public class Fragment_KeCheng_TiYan_ViewBinding implements Unbinder {
  private Fragment_KeCheng_TiYan target;

  @UiThread public Fragment_KeCheng_TiYan_ViewBinding(Fragment_KeCheng_TiYan target, View source) {
    this.target = target;

    // This assignment stays in place until unbind() nulls it.
    target.homeKechengTiyanMylist = Utils.findRequiredViewAsType(source, R.id.home_kecheng_tiyan_mylist, "field 'homeKechengTiyanMylist'", MyListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    Fragment_KeCheng_TiYan target = this.target;
    // Calling unbind() twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeKechengTiyanMylist = null;
  }
}
