/*
 * Wires MainActivity to its layout: the constructor finds each required view in the given source,
 * casts it to the field's type and stores it on the activity, and for the four footer tabs also
 * keeps the view here and sets a click listener. unbind reverses that, clearing the activity's
 * fields and this binding's listeners. The binding must be built after the layout is inflated and
 * unbound once, after which target and every view field here are null.
 */
package com.ralteto.videoapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Binds MainActivity's fragment container, progress bar and footer; the four footer tabs forward
 * their clicks to onViewClicked. MainActivity is a FragmentActivity, not a BaseActivity, so this
 * binding implements Unbinder directly and has no base binding to chain.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null to detect a second call.
   */
  private MainActivity target;

  private View viewFootHome;

  private View viewFootShequ;

  private View viewFootCourse;

  private View viewFootMy;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is used as the source, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view missing from source or of another type throws IllegalStateException here, with the
   * quoted description naming the field in the message, so the layout must hold every id looked up
   * below.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.main_fragment = Utils.findRequiredViewAsType(source, R.id.main_fragment, "field 'main_fragment'", FrameLayout.class);
    target.home_numberprogressbar = Utils.findRequiredViewAsType(source, R.id.home_numberprogressbar, "field 'home_numberprogressbar'", NumberProgressBar.class);
    target.mainFoot = Utils.findRequiredViewAsType(source, R.id.main_foot, "field 'mainFoot'", LinearLayout.class);
    // The view is looked up untyped and cast in a second step because the same object is needed
    // both for the field and for the listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.foot_home, "field 'footHome' and method 'onViewClicked'");
    target.footHome = Utils.castView(view, R.id.foot_home, "field 'footHome'", LinearLayout.class);
    // The view is kept so that unbind can remove its listener.
    viewFootHome = view;
    // A click that arrives before the main thread has run the re-enable posted by the previous
    // click is dropped, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The captured parameter, not this.target, is used, so the call does not depend on the
        // field that unbind clears; removing the listener in unbind is what stops it.
        target.onViewClicked(v);
      }
    });
    target.footHomeImage = Utils.findRequiredViewAsType(source, R.id.foot_home_image, "field 'footHomeImage'", ImageView.class);
    target.footHomeTitle = Utils.findRequiredViewAsType(source, R.id.foot_home_title, "field 'footHomeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.foot_shequ, "field 'footShequ' and method 'onViewClicked'");
    target.footShequ = Utils.castView(view, R.id.foot_shequ, "field 'footShequ'", LinearLayout.class);
    viewFootShequ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.footShequImage = Utils.findRequiredViewAsType(source, R.id.foot_shequ_image, "field 'footShequImage'", ImageView.class);
    target.footShequTitle = Utils.findRequiredViewAsType(source, R.id.foot_shequ_title, "field 'footShequTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.foot_course, "field 'footCourse' and method 'onViewClicked'");
    target.footCourse = Utils.castView(view, R.id.foot_course, "field 'footCourse'", LinearLayout.class);
    viewFootCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.footCourseImage = Utils.findRequiredViewAsType(source, R.id.foot_course_image, "field 'footCourseImage'", ImageView.class);
    target.footCourseTitle = Utils.findRequiredViewAsType(source, R.id.foot_course_title, "field 'footCourseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.foot_my, "field 'footMy' and method 'onViewClicked'");
    target.footMy = Utils.castView(view, R.id.foot_my, "field 'footMy'", LinearLayout.class);
    viewFootMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.footMyImage = Utils.findRequiredViewAsType(source, R.id.foot_my_image, "field 'footMyImage'", ImageView.class);
    target.footMyTitle = Utils.findRequiredViewAsType(source, R.id.foot_my_title, "field 'footMyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields below are still reached
    // through the copy.
    MainActivity target = this.target;
    // A second unbind throws, so call it only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are null after unbind, so code reading them afterwards must expect
    // null.
    target.main_fragment = null;
    target.home_numberprogressbar = null;
    target.mainFoot = null;
    target.footHome = null;
    target.footHomeImage = null;
    target.footHomeTitle = null;
    target.footShequ = null;
    target.footShequImage = null;
    target.footShequTitle = null;
    target.footCourse = null;
    target.footCourseImage = null;
    target.footCourseTitle = null;
    target.footMy = null;
    target.footMyImage = null;
    target.footMyTitle = null;

    // Removing the listeners drops the views' references to the activity.
    viewFootHome.setOnClickListener(null);
    viewFootHome = null;
    viewFootShequ.setOnClickListener(null);
    viewFootShequ = null;
    viewFootCourse.setOnClickListener(null);
    viewFootCourse = null;
    viewFootMy.setOnClickListener(null);
    viewFootMy = null;
  }
}
