package com.ralteto.videoapp.activity.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;

/**
 * Holds the fragment only until unbind() runs. After that, target is null.
 */
public class Fragment_KeCheng_JingXuan_ViewBinding implements Unbinder {
  private Fragment_KeCheng_JingXuan target;

  @UiThread public Fragment_KeCheng_JingXuan_ViewBinding(Fragment_KeCheng_JingXuan target,
      View source) {
    this.target = target;

    // The field stays set until unbind() clears it.
    target.homeKechengJingxuanMylist = Utils.findRequiredViewAsType(source, R.id.home_kecheng_jingxuan_mylist, "field 'homeKechengJingxuanMylist'", MyListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    Fragment_KeCheng_JingXuan target = this.target;
    // A second unbind() throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeKechengJingxuanMylist = null;
  }
}
