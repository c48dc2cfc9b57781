/*
 * Connects the annotated fields and click handlers of MyPersonelNickActivity to its layout, and
 * later releases them. The two-argument constructor finds each of the five views in the source
 * view and stores it in the activity's field. For the save and clear buttons, it also installs a
 * debounced click listener that calls onViewClicked. The one-argument form uses the window's decor
 * view as the source. unbind nulls the fields, detaches both listeners and can succeed only once.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.REditText;

public class MyPersonelNickActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null here means the bindings have already been released.
   */
  private MyPersonelNickActivity target;

  /**
   * saveView and deleteView are kept only so unbind can detach their click listeners.
   */
  private View saveView;

  private View deleteView;

  @UiThread
  public MyPersonelNickActivity_ViewBinding(MyPersonelNickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPersonelNickActivity_ViewBinding(final MyPersonelNickActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is missing from the layout or has another type. The quoted text names the
    // field in that error.
    target.myPersonalNickEdit = Utils.findRequiredViewAsType(source, R.id.my_personal_nick_edit, "field 'myPersonalNickEdit'", REditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_personal_nick_save, "field 'myPersonalNickSave' and method 'onViewClicked'");
    target.myPersonalNickSave = Utils.castView(view, R.id.my_personal_nick_save, "field 'myPersonalNickSave'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has come
    // round again after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear button is fetched once and used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.my_personal_nick_delete, "field 'myPersonalNickDelete' and method 'onViewClicked'");
    target.myPersonalNickDelete = Utils.castView(view, R.id.my_personal_nick_delete, "field 'myPersonalNickDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon and the counter are looked up as fields only; no click listener is attached to
    // them.
    target.myPersonalNickSelect = Utils.findRequiredViewAsType(source, R.id.my_personal_nick_select, "field 'myPersonalNickSelect'", ImageView.class);
    target.myPersonalNickTextchange = Utils.findRequiredViewAsType(source, R.id.my_personal_nick_textchange, "field 'myPersonalNickTextchange'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPersonelNickActivity target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPersonalNickEdit = null;
    target.myPersonalNickSave = null;
    target.myPersonalNickDelete = null;
    target.myPersonalNickSelect = null;
    target.myPersonalNickTextchange = null;

    // Detaching the listeners means the views no longer hold the activity through them.
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The base binding releases its own fields last.
    super.unbind();
  }
}
