/*
 * Fills the fragment's five view fields from the inflated layout by id, and clears all of them on
 * unbind. Each lookup throws if its view is missing or has another type, so the layout must
 * contain all five ids.
 */
package com.ralteto.videoapp.activity.fragment.zhangdan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;

public class Fragment_ZhangDan_ShouRU_ViewBinding implements Unbinder {
  private Fragment_ZhangDan_ShouRU target;

  @UiThread
  public Fragment_ZhangDan_ShouRU_ViewBinding(Fragment_ZhangDan_ShouRU target, View source) {
    // The target is kept so unbind can later null the same fragment's fields.
    this.target = target;

    target.zhangdanShouruMylist = Utils.findRequiredViewAsType(source, R.id.zhangdan_shouru_mylist, "field 'zhangdanShouruMylist'", MyListView.class);
    target.kongEveydayImage = Utils.findRequiredViewAsType(source, R.id.kong_eveyday_image, "field 'kongEveydayImage'", ImageView.class);
    target.kongEveydayText = Utils.findRequiredViewAsType(source, R.id.kong_eveyday_text, "field 'kongEveydayText'", TextView.class);
    target.zhangdanShouruKong = Utils.findRequiredViewAsType(source, R.id.zhangdan_shouru_kong, "field 'zhangdanShouruKong'", LinearLayout.class);
    target.zhangdanShouruScroll = Utils.findRequiredViewAsType(source, R.id.zhangdan_shouru_scroll, "field 'zhangdanShouruScroll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_ZhangDan_ShouRU target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they are no longer
    // reachable through it after unbind.
    target.zhangdanShouruMylist = null;
    target.kongEveydayImage = null;
    target.kongEveydayText = null;
    target.zhangdanShouruKong = null;
    target.zhangdanShouruScroll = null;
  }
}
