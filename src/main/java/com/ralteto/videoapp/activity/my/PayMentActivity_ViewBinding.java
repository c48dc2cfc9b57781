/*
 * Connects PayMentActivity to its layout. The constructor looks up the two payment text views,
 * stores them in the activity's paymentWx and paymetZfb fields, and routes clicks on both to the
 * activity's onViewClicked. The clicked views are also kept here so that unbind, which may run
 * only once, can detach their listeners before the base binding releases its own.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class PayMentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released, so a second unbind throws.
   */
  private PayMentActivity target;

  private View paymentWxView;

  private View paymentZfbView;

  @UiThread
  public PayMentActivity_ViewBinding(PayMentActivity activity) {
    // The window's decor view is the search root, so the activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PayMentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.paymentWx = null;
    target.paymetZfb = null;
    
    paymentWxView.setOnClickListener(null);
    paymentWxView = null;
    paymentZfbView.setOnClickListener(null);
    paymentZfbView = null;
    
    super.unbind();
  }

  @UiThread
  public PayMentActivity_ViewBinding(final PayMentActivity activity, View source) {
    super(activity, source);

    this.target = activity;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.payment_wx, "field 'paymentWx' and method 'onViewClicked'");
    activity.paymentWx = Utils.castView(view, R.id.payment_wx, "field 'paymentWx'", TextView.class);
    paymentWxView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paymet_zfb, "field 'paymetZfb' and method 'onViewClicked'");
    activity.paymetZfb = Utils.castView(view, R.id.paymet_zfb, "field 'paymetZfb'", TextView.class);
    paymentZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }
}
