package com.ralteto.videoapp.activity.fragment;

import android.view.View;

import androidx.annotation.i_2;
import androidx.annotation.w0;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

/**
 * Binds zhishikuListview; a() clears it and may run only once, a second call throws
 * IllegalStateException.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @w0
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.zhishikuListview = g_2.f(source, R.id.zhishiku_listview, "field 'zhishikuListview'", PullToRefreshListView.class);
  }

  @Override
  @i_2
  public void a() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhishikuListview = null;
  }
}
