/*
 * Connects CommunityFragment to its layout: the constructor looks up R.id.zhishiku_listview in
 * source and stores it in the target's field, and unbind() writes null back.
 */
package com.ralteto.videoapp.activity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

/**
 * Binds zhishikuListview; unbind() clears it and may run only once, a second call throws
 * IllegalStateException.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // Fails with an exception, rather than leaving the field null, when the id is absent or the
    // view is not a PullToRefreshListView.
    target.zhishikuListview = Utils.findRequiredViewAsType(source, R.id.zhishiku_listview, "field 'zhishikuListview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhishikuListview = null;
  }
}
