/*
 * Finds myNoticeTongzhiList by id in Fragment_TongZhi's inflated view and assigns it, failing if
 * the id is missing or not a ListView. unbind clears the field once; a second call throws because
 * target is already null.
 */
package com.ralteto.videoapp.activity.fragment.notice;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class Fragment_TongZhi_ViewBinding implements Unbinder {
  private Fragment_TongZhi target;

  @UiThread
  public Fragment_TongZhi_ViewBinding(Fragment_TongZhi target, View source) {
    this.target = target;

    target.myNoticeTongzhiList = Utils.findRequiredViewAsType(source, R.id.my_notice_tongzhi_list, "field 'myNoticeTongzhiList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_TongZhi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNoticeTongzhiList = null;
  }
}
