/*
 * Connects the customer-service activity to its layout. It finds five views by id in the source
 * view and casts them into the activity's fields. It routes send-button clicks to onViewClicked.
 * Unbinding clears those fields and detaches the click listener, and a second unbind throws.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.MyExpandableListView;
import com.ralteto.videoapp.tools.MyListView;
import com.ruffian.library.widget.REditText;

public class MyKeFuCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyKeFuCenterActivity target;

  private View sendView;

  @UiThread
  public MyKeFuCenterActivity_ViewBinding(MyKeFuCenterActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeFuCenterActivity_ViewBinding(final MyKeFuCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.myKefuCenterExpandable = Utils.findRequiredViewAsType(source, R.id.my_kefu_center_expandable, "field 'myKefuCenterExpandable'", MyExpandableListView.class);
    target.myKefuCenterMylist = Utils.findRequiredViewAsType(source, R.id.my_kefu_center_mylist, "field 'myKefuCenterMylist'", MyListView.class);
    target.myKefuCenterEdit = Utils.findRequiredViewAsType(source, R.id.my_kefu_center_edit, "field 'myKefuCenterEdit'", REditText.class);
    View view;
    // The send view is kept in sendView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.my_kefu_center_send, "field 'myKefuCenterSend' and method 'onViewClicked'");
    target.myKefuCenterSend = Utils.castView(view, R.id.my_kefu_center_send, "field 'myKefuCenterSend'", TextView.class);
    sendView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.myKefuCenterScroll = Utils.findRequiredViewAsType(source, R.id.my_kefu_center_scroll, "field 'myKefuCenterScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MyKeFuCenterActivity target = this.target;
    // Target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myKefuCenterExpandable = null;
    target.myKefuCenterMylist = null;
    target.myKefuCenterEdit = null;
    target.myKefuCenterSend = null;
    target.myKefuCenterScroll = null;

    sendView.setOnClickListener(null);
    sendView = null;

    // The parent binding is released last, after this class's own fields.
    super.unbind();
  }
}
