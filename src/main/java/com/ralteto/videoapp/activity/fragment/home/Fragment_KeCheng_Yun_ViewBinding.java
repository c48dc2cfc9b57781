package com.ralteto.videoapp.activity.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;

/**
 * Holds the fragment reference until unbind() clears it.
 */
public class Fragment_KeCheng_Yun_ViewBinding implements Unbinder {
  private Fragment_KeCheng_Yun target;

  @UiThread public Fragment_KeCheng_Yun_ViewBinding(Fragment_KeCheng_Yun target, View source) {
    this.target = target;

    // The field stays assigned until unbind() sets it back to null.
    target.homeKechengYunMylist = Utils.findRequiredViewAsType(source, R.id.home_kecheng_yun_mylist, "field 'homeKechengYunMylist'", MyListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    Fragment_KeCheng_Yun target = this.target;
    // A repeated unbind() throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeKechengYunMylist = null;
  }
}
