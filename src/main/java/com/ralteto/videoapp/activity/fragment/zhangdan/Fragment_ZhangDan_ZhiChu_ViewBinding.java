/*
 * Connects the five view fields of Fragment_ZhangDan_ZhiChu to views in its inflated layout, and
 * clears them again. The constructor looks up each id in the source view and assigns the typed
 * result to the target's field. unbind sets those fields back to null and drops the target, so it
 * can succeed only once.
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

public class Fragment_ZhangDan_ZhiChu_ViewBinding implements Unbinder {
  private Fragment_ZhangDan_ZhiChu target;

  @UiThread
  public Fragment_ZhangDan_ZhiChu_ViewBinding(Fragment_ZhangDan_ZhiChu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.zhangdanZhichuMylist = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_mylist, "field 'zhangdanZhichuMylist'", MyListView.class);
    target.kongEveydayImage = Utils.findRequiredViewAsType(source, R.id.kong_eveyday_image, "field 'kongEveydayImage'", ImageView.class);
    target.kongEveydayText = Utils.findRequiredViewAsType(source, R.id.kong_eveyday_text, "field 'kongEveydayText'", TextView.class);
    target.zhangdanZhichuKong = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_kong, "field 'zhangdanZhichuKong'", LinearLayout.class);
    target.zhangdanZhichuScroll = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_scroll, "field 'zhangdanZhichuScroll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_ZhangDan_ZhiChu target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangdanZhichuMylist = null;
    target.kongEveydayImage = null;
    target.kongEveydayText = null;
    target.zhangdanZhichuKong = null;
    target.zhangdanZhichuScroll = null;
  }
}
