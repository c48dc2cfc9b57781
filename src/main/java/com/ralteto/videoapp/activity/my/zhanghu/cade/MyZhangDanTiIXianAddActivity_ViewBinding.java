/*
 * Binds the views of MyZhangDanTiIXianAddActivity's layout into the activity's fields and sends
 * clicks on two RelativeLayout rows and the next TextView to the activity's single onViewClicked
 * handler. The constructor looks up each view by resource id and assigns it to the activity field.
 * For each clickable view it also keeps its own reference, so unbind can detach the listener.
 * unbind may run only once; afterwards every bound field on the activity is null.
 */
package com.ralteto.videoapp.activity.my.zhanghu.cade;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyZhangDanTiIXianAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private MyZhangDanTiIXianAddActivity target;

  /**
   * Held apart from the activity field because unbind nulls that field before it removes this
   * view's listener.
   */
  private View personView;

  private View numberView;

  private View nextView;

  @UiThread
  public MyZhangDanTiIXianAddActivity_ViewBinding(MyZhangDanTiIXianAddActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangDanTiIXianAddActivity_ViewBinding(final MyZhangDanTiIXianAddActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view is
    // not an EditText, so layout and field types must stay in step.
    target.myZhangdanAddCadePersonEdit = Utils.findRequiredViewAsType(source, R.id.my_zhangdan_add_cade_person_edit, "field 'myZhangdanAddCadePersonEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_zhangdan_add_cade_person, "field 'myZhangdanAddCadePerson' and method 'onViewClicked'");
    target.myZhangdanAddCadePerson = Utils.castView(view, R.id.my_zhangdan_add_cade_person, "field 'myZhangdanAddCadePerson'", RelativeLayout.class);
    personView = view;
    // All three listeners forward to the same onViewClicked, so the activity must tell them apart
    // by the view's id; the debouncing listener suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the row containers get listeners; the EditText fields inside them are bound without
    // click handling here.
    target.myZhangdanAddCadeNumberText = Utils.findRequiredViewAsType(source, R.id.my_zhangdan_add_cade_number_text, "field 'myZhangdanAddCadeNumberText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_zhangdan_add_cade_number, "field 'myZhangdanAddCadeNumber' and method 'onViewClicked'");
    target.myZhangdanAddCadeNumber = Utils.castView(view, R.id.my_zhangdan_add_cade_number, "field 'myZhangdanAddCadeNumber'", RelativeLayout.class);
    numberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhangdan_add_cade_next, "field 'myZhangdanAddCadeNext' and method 'onViewClicked'");
    target.myZhangdanAddCadeNext = Utils.castView(view, R.id.my_zhangdan_add_cade_next, "field 'myZhangdanAddCadeNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyZhangDanTiIXianAddActivity target = this.target;
    // A second unbind call fails here instead of silently clearing references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myZhangdanAddCadePersonEdit = null;
    target.myZhangdanAddCadePerson = null;
    target.myZhangdanAddCadeNumberText = null;
    target.myZhangdanAddCadeNumber = null;
    target.myZhangdanAddCadeNext = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were set to null just above.
    personView.setOnClickListener(null);
    personView = null;
    numberView.setOnClickListener(null);
    numberView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
