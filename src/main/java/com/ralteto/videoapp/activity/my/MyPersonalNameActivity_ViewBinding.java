/*
 * Connects the annotated fields and click handlers of MyPersonalNameActivity to its layout, and
 * later releases them. The two-argument constructor finds each view in the source view and stores
 * it in the activity's field. For the save button and the outer layout, it also installs a
 * debounced click listener that calls onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. unbind undoes all of this and can succeed only once.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RRelativeLayout;

public class MyPersonalNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; a null here means the bindings have already been released.
   */
  private MyPersonalNameActivity target;

  /**
   * saveView and nameView are kept only so unbind can detach their click listeners.
   */
  private View saveView;

  private View nameView;

  @UiThread
  public MyPersonalNameActivity_ViewBinding(MyPersonalNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPersonalNameActivity_ViewBinding(final MyPersonalNameActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is missing from the layout or has another type. The quoted text names the
    // field in that error.
    target.myPersonalNameEdit = Utils.findRequiredViewAsType(source, R.id.my_personal_name_edit, "field 'myPersonalNameEdit'", EditText.class);
    target.myPersonalNameTextchange = Utils.findRequiredViewAsType(source, R.id.my_personal_name_textchange, "field 'myPersonalNameTextchange'", TextView.class);
    View view;
    // Fetched once and used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.my_personal_name_save, "field 'myPersonalNameSave' and method 'onViewClicked'");
    target.myPersonalNameSave = Utils.castView(view, R.id.my_personal_name_save, "field 'myPersonalNameSave'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has come
    // round again after the first one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_personal_name, "field 'myPersonalName' and method 'onViewClicked'");
    target.myPersonalName = Utils.castView(view, R.id.my_personal_name, "field 'myPersonalName'", RRelativeLayout.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyPersonalNameActivity target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPersonalNameEdit = null;
    target.myPersonalNameTextchange = null;
    target.myPersonalNameSave = null;
    target.myPersonalName = null;

    // Removing the listeners means the views no longer hold the activity through them.
    saveView.setOnClickListener(null);
    saveView = null;
    nameView.setOnClickListener(null);
    nameView = null;

    // The base binding releases its own fields last.
    super.unbind();
  }
}
