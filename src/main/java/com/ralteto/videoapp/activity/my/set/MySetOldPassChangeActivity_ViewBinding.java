/*
 * Fills MySetOldPassChangeActivity's view fields from its layout, wires the save button, and
 * undoes both in unbind. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. It attaches a click listener that calls onViewClicked. unbind clears the
 * fields and the listener, and it can succeed only once.
 */
package com.ralteto.videoapp.activity.my.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MySetOldPassChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySetOldPassChangeActivity target;

  private View saveView;

  @UiThread
  public MySetOldPassChangeActivity_ViewBinding(MySetOldPassChangeActivity target) {
    // With no source given, the window's decor view is the tree that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetOldPassChangeActivity_ViewBinding(final MySetOldPassChangeActivity target, View source) {
    // The base binding runs before this class sets its own fields.
    super(target, source);

    this.target = target;

    target.setOldpassChangeOld = Utils.findRequiredViewAsType(source, R.id.set_oldpass_change_old, "field 'setOldpassChangeOld'", EditText.class);
    target.setOldpassChangeNew = Utils.findRequiredViewAsType(source, R.id.set_oldpass_change_new, "field 'setOldpassChangeNew'", EditText.class);
    target.setOldpassChangeAgin = Utils.findRequiredViewAsType(source, R.id.set_oldpass_change_agin, "field 'setOldpassChangeAgin'", EditText.class);
    target.setOldpassChangeJinggaoImage = Utils.findRequiredViewAsType(source, R.id.set_oldpass_change_jinggao_image, "field 'setOldpassChangeJinggaoImage'", ImageView.class);
    target.setOldpassChangeJinggaoText = Utils.findRequiredViewAsType(source, R.id.set_oldpass_change_jinggao_text, "field 'setOldpassChangeJinggaoText'", TextView.class);
    View view;
    // The view is kept in saveView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.set_oldpass_change_save, "field 'setOldpassChangeSave' and method 'onViewClicked'");
    target.setOldpassChangeSave = Utils.castView(view, R.id.set_oldpass_change_save, "field 'setOldpassChangeSave'", TextView.class);
    saveView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a burst of taps
    // does not fire several submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MySetOldPassChangeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.setOldpassChangeOld = null;
    target.setOldpassChangeNew = null;
    target.setOldpassChangeAgin = null;
    target.setOldpassChangeJinggaoImage = null;
    target.setOldpassChangeJinggaoText = null;
    target.setOldpassChangeSave = null;

    saveView.setOnClickListener(null);
    saveView = null;

    // This class's fields are cleared before the base class unbinds.
    super.unbind();
  }
}
