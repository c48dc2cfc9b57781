/*
 * ButterKnife binding for WelComeActivity. The constructors find the two views by id and store
 * them in the activity's fields, and unbind clears those fields. unbind may run only once.
 */
package com.ralteto.videoapp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class WelComeActivity_ViewBinding implements Unbinder {
  private WelComeActivity target;

  @UiThread
  public WelComeActivity_ViewBinding(WelComeActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelComeActivity_ViewBinding(WelComeActivity target, View source) {
    this.target = target;

    target.welcomeBegin = Utils.findRequiredViewAsType(source, R.id.welcome_begin, "field 'welcomeBegin'", LinearLayout.class);
    target.welcomeViewpage = Utils.findRequiredViewAsType(source, R.id.welcome_viewpage, "field 'welcomeViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelComeActivity target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeBegin = null;
    target.welcomeViewpage = null;
  }
}
