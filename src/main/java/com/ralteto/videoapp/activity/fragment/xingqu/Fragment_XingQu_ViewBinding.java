package com.ralteto.videoapp.activity.fragment.xingqu;

import android.view.View;

import androidx.annotation.i_2;
import androidx.annotation.w0;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

public class Fragment_XingQu_ViewBinding implements Unbinder {
  private Fragment_XingQu target;

  @w0
  public Fragment_XingQu_ViewBinding(Fragment_XingQu target, View source) {
    this.target = target;

    target.itemXingquListview = g_2.f(source, R.id.item_xingqu_listview, "field 'itemXingquListview'", PullToRefreshListView.class);
  }

  @Override
  @i_2
  public void a() {
    Fragment_XingQu target = this.target;
    // Unbinding is one-shot. target is nulled below, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Releases the list view so the fragment stops referencing it after unbinding.
    target.itemXingquListview = null;
  }
}
