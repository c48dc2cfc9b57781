/*
 * Connects MySetChangPassWordActivity to its layout. Each of the two rows is looked up by id, cast
 * to RelativeLayout, stored in the activity's field and given a debounced click listener that
 * calls onViewClicked with the tapped view. unbind reverses this so the activity and its views can
 * be released.
 */
package com.ralteto.videoapp.activity.my.set;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MySetChangPassWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySetChangPassWordActivity target;

  private View phonecodeView;

  private View oldpassView;

  @UiThread
  public MySetChangPassWordActivity_ViewBinding(MySetChangPassWordActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetChangPassWordActivity_ViewBinding(final MySetChangPassWordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.set_change_pass_phonecode, "field 'setChangePassPhonecode' and method 'onViewClicked'");
    target.setChangePassPhonecode = Utils.castView(view, R.id.set_change_pass_phonecode, "field 'setChangePassPhonecode'", RelativeLayout.class);
    phonecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_change_pass_oldpass, "field 'setChangePassOldpass' and method 'onViewClicked'");
    target.setChangePassOldpass = Utils.castView(view, R.id.set_change_pass_oldpass, "field 'setChangePassOldpass'", RelativeLayout.class);
    oldpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySetChangPassWordActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setChangePassPhonecode = null;
    target.setChangePassOldpass = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    phonecodeView.setOnClickListener(null);
    phonecodeView = null;
    oldpassView.setOnClickListener(null);
    oldpassView = null;

    super.unbind();
  }
}
