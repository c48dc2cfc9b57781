/*
 * Binds the search box, tab layout and pager of XingQuKeChengActivity to their layout views by id
 * and routes search-box clicks to onViewClicked. unbind later clears those fields and the listener
 * again.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RLinearLayout;

public class XingQuKeChengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XingQuKeChengActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View searchView;

  @UiThread
  public XingQuKeChengActivity_ViewBinding(XingQuKeChengActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingQuKeChengActivity_ViewBinding(final XingQuKeChengActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.xingqu_kecheng_search, "field 'xingquKechengSearch' and method 'onViewClicked'");
    target.xingquKechengSearch = Utils.castView(view, R.id.xingqu_kecheng_search, "field 'xingquKechengSearch'", RLinearLayout.class);
    searchView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.xingquKechengXtab = Utils.findRequiredViewAsType(source, R.id.xingqu_kecheng_xtab, "field 'xingquKechengXtab'", XTabLayout.class);
    target.xingquKechengViewpager = Utils.findRequiredViewAsType(source, R.id.xingqu_kecheng_viewpager, "field 'xingquKechengViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    XingQuKeChengActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xingquKechengSearch = null;
    target.xingquKechengXtab = null;
    target.xingquKechengViewpager = null;

    searchView.setOnClickListener(null);
    searchView = null;

    // The base class bindings are cleared after this class's own.
    super.unbind();
  }
}
