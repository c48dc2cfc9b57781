/*
 * Connects ShortVideoTagActivity to its layout. The constructor finds four required views by id,
 * casts them into the activity's fields, and attaches a debouncing listener to the tv view that
 * calls click(). unbind clears those fields and the listener, then defers to the base binding. A
 * second call to unbind throws, because the first call nulls target.
 */
package com.ralteto.videoapp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;

public class ShortVideoTagActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShortVideoTagActivity target;

  private View clickView;

  @UiThread
  public ShortVideoTagActivity_ViewBinding(ShortVideoTagActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ShortVideoTagActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.containerLayout = null;
    target.tagRecyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the released activity.
    clickView.setOnClickListener(null);
    clickView = null;

    super.unbind();
  }

  @UiThread
  public ShortVideoTagActivity_ViewBinding(final ShortVideoTagActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xtl, "field 'xtl'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv, "method 'click'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }
}
