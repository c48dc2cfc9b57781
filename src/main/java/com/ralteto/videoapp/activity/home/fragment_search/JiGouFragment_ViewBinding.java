/*
 * Binds seven views of JiGouFragment's layout to the fragment's fields by id, and unbind sets
 * those fields back to null.
 */
package com.ralteto.videoapp.activity.home.fragment_search;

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

public class JiGouFragment_ViewBinding implements Unbinder {
  private JiGouFragment target;

  @UiThread
  public JiGouFragment_ViewBinding(JiGouFragment target, View source) {
    // Every view is required; the ids must be present in the layout inflated in onCreateView.
    this.target = target;

    // Each view must also be of the class listed, otherwise the cast inside findRequiredViewAsType
    // fails with an IllegalStateException.
    target.jigouSearchMylist = Utils.findRequiredViewAsType(source, R.id.jigou_search_mylist, "field 'jigouSearchMylist'", MyListView.class);
    target.kongDingdanImage = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_image, "field 'kongDingdanImage'", ImageView.class);
    target.kongDingdanTitle = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_title, "field 'kongDingdanTitle'", TextView.class);
    target.kongDingdanTishi = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_tishi, "field 'kongDingdanTishi'", TextView.class);
    target.kongDingdanGotohome = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome'", TextView.class);
    target.jigouSearchKong = Utils.findRequiredViewAsType(source, R.id.jigou_search_kong, "field 'jigouSearchKong'", LinearLayout.class);
    target.jigouSearchScroll = Utils.findRequiredViewAsType(source, R.id.jigou_search_scroll, "field 'jigouSearchScroll'", PullToRefreshScrollView.class);
  }

  /**
   * Unlike the activity binding, there are no listeners to detach here, so only the fields are
   * cleared; a second call finds the target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    JiGouFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.jigouSearchMylist = null;
    target.kongDingdanImage = null;
    target.kongDingdanTitle = null;
    target.kongDingdanTishi = null;
    target.kongDingdanGotohome = null;
    target.jigouSearchKong = null;
    target.jigouSearchScroll = null;
  }
}
