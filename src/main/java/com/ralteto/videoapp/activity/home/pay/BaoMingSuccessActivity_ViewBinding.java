/*
 * Connects BaoMingSuccessActivity's annotated fields and click handler to the views of its layout,
 * and undoes that in unbind. The constructor looks up each view by id and throws if a required one
 * is missing or has the wrong type. It routes clicks on four of the views to onViewClicked through
 * debouncing listeners. It keeps those four views in its own fields, so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.ralteto.videoapp.activity.home.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class BaoMingSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  private BaoMingSuccessActivity target;

  private View lookOrderView;

  private View shareView;

  private View overView;

  private View lookYouhuijuanView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public BaoMingSuccessActivity_ViewBinding(BaoMingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoMingSuccessActivity_ViewBinding(final BaoMingSuccessActivity target, View source) {
    // Lets the parent binding attach the views it handles before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.baoming_success_look_order, "field 'baomingSuccessLookOrder' and method 'onViewClicked'");
    target.baomingSuccessLookOrder = Utils.castView(view, R.id.baoming_success_look_order, "field 'baomingSuccessLookOrder'", TextView.class);
    lookOrderView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has finished
    // being handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_success_over, "field 'baomingSuccessOver' and method 'onViewClicked'");
    target.baomingSuccessOver = Utils.castView(view, R.id.baoming_success_over, "field 'baomingSuccessOver'", RTextView.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_success_share, "field 'baomingSuccessShare' and method 'onViewClicked'");
    target.baomingSuccessShare = Utils.castView(view, R.id.baoming_success_share, "field 'baomingSuccessShare'", RRelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in a single step, and nothing is kept
    // for them beyond the activity field.
    target.baomingSuccessTitle = Utils.findRequiredViewAsType(source, R.id.baoming_success_title, "field 'baomingSuccessTitle'", TextView.class);
    target.baomingSuccessDuihuanTime = Utils.findRequiredViewAsType(source, R.id.baoming_success_duihuan_time, "field 'baomingSuccessDuihuanTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baoming_success_look_youhuijuan, "field 'baomingSuccessLookYouhuijuan' and method 'onViewClicked'");
    target.baomingSuccessLookYouhuijuan = Utils.castView(view, R.id.baoming_success_look_youhuijuan, "field 'baomingSuccessLookYouhuijuan'", LinearLayout.class);
    lookYouhuijuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.baomingSuccessGetjuan = Utils.findRequiredViewAsType(source, R.id.baoming_success_getjuan, "field 'baomingSuccessGetjuan'", RRelativeLayout.class);
    target.baomingSuccessScroll = Utils.findRequiredViewAsType(source, R.id.baoming_success_scroll, "field 'baomingSuccessScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    BaoMingSuccessActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baomingSuccessLookOrder = null;
    target.baomingSuccessOver = null;
    target.baomingSuccessShare = null;
    target.baomingSuccessTitle = null;
    target.baomingSuccessDuihuanTime = null;
    target.baomingSuccessLookYouhuijuan = null;
    target.baomingSuccessGetjuan = null;
    target.baomingSuccessScroll = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // already set to null above.
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
    overView.setOnClickListener(null);
    overView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    lookYouhuijuanView.setOnClickListener(null);
    lookYouhuijuanView = null;

    super.unbind();
  }
}
