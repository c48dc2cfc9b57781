/*
 * Finds noticeGonggaoList by id in Fragment_GongGao's inflated view and assigns it, failing if the
 * id is missing or not a ListView. unbind nulls the field and throws if called a second time,
 * since target then is already null.
 */
package com.ralteto.videoapp.activity.fragment.notice;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class Fragment_GongGao_ViewBinding implements Unbinder {
  private Fragment_GongGao target;

  @UiThread
  public Fragment_GongGao_ViewBinding(Fragment_GongGao target, View source) {
    this.target = target;

    target.noticeGonggaoList = Utils.findRequiredViewAsType(source, R.id.notice_gonggao_list, "field 'noticeGonggaoList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_GongGao target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeGonggaoList = null;
  }
}
