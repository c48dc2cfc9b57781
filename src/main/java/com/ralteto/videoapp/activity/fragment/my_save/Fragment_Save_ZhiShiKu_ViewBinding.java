/*
 * Connects Fragment_Save_ZhiShiKu's annotated fields to views found by id in its inflated layout
 * and routes empty-panel clicks to onViewClicked. The constructor does every lookup at once, and
 * the lookups throw if an id is missing or the view is of the wrong type. unbind undoes this by
 * nulling each field and removing the click listener; it may run only once.
 */
package com.ralteto.videoapp.activity.fragment.my_save;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

public class Fragment_Save_ZhiShiKu_ViewBinding implements Unbinder {
  private Fragment_Save_ZhiShiKu target;

  /**
   * Kept only so unbind can detach the listener it installs.
   */
  private View clickableView;

  @UiThread
  public Fragment_Save_ZhiShiKu_ViewBinding(Fragment_Save_ZhiShiKu target, View source) {
    this.target = target;

    target.saveZhishikuListview = Utils.findRequiredViewAsType(source, R.id.save_zhishiku_listview, "field 'saveZhishikuListview'", PullToRefreshListView.class);
    target.kongDingdanImage = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_image, "field 'kongDingdanImage'", ImageView.class);
    target.kongDingdanTitle = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_title, "field 'kongDingdanTitle'", TextView.class);
    target.kongDingdanTishi = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_tishi, "field 'kongDingdanTishi'", TextView.class);
    target.kongDingdanGotohome = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome'", TextView.class);
    // One lookup serves both the field and the click binding, and the description names both uses
    // for the error raised when the id is absent.
    View view = Utils.findRequiredView(source, R.id.save_zhishiku_kong, "field 'saveZhishikuKong' and method 'onViewClicked'");
    target.saveZhishikuKong = Utils.castView(view, R.id.save_zhishiku_kong, "field 'saveZhishikuKong'", LinearLayout.class);
    clickableView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap starts
    // MainActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Save_ZhiShiKu target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveZhishikuListview = null;
    target.kongDingdanImage = null;
    target.kongDingdanTitle = null;
    target.kongDingdanTishi = null;
    target.kongDingdanGotohome = null;
    target.saveZhishikuKong = null;

    // The listener is detached before the reference is dropped, so a later click cannot call
    // onViewClicked on a fragment whose fields are null.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
