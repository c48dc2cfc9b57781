/*
 * Binds the password-change screen's two edit texts, warning image, warning text and save button
 * onto a MySetPassActivity's fields, and routes save clicks to its onViewClicked. The constructor
 * fills the fields after the base binding runs. unbind clears them before handing back to the base
 * class, so the two calls form a pair and each may run once.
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

public class MySetPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; it is set to null on unbind, which marks the binding as
   * cleared.
   */
  private MySetPassActivity target;

  /**
   * Kept apart from the activity field so the click listener can still be removed after that field
   * is nulled.
   */
  private View saveView;

  @UiThread
  public MySetPassActivity_ViewBinding(MySetPassActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetPassActivity_ViewBinding(final MySetPassActivity target, View source) {
    super(target, source);
    this.target = target;

    target.setChangPassWord = Utils.findRequiredViewAsType(source, R.id.set_chang_pass_word, "field 'setChangPassWord'", EditText.class);
    target.setChangPassWordToo = Utils.findRequiredViewAsType(source, R.id.set_chang_pass_word_too, "field 'setChangPassWordToo'", EditText.class);
    target.setChangPassJinggaoImage = Utils.findRequiredViewAsType(source, R.id.set_chang_pass_jinggao_image, "field 'setChangPassJinggaoImage'", ImageView.class);
    target.setChangPassJinggaoText = Utils.findRequiredViewAsType(source, R.id.set_chang_pass_jinggao_text, "field 'setChangPassJinggaoText'", TextView.class);
    View view;
    // One lookup serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.set_chang_pass_save, "field 'setChangPassSave' and method 'onViewClicked'");
    target.setChangPassSave = Utils.castView(view, R.id.set_chang_pass_save, "field 'setChangPassSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MySetPassActivity target = this.target;
    // A second unbind call fails here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setChangPassWord = null;
    target.setChangPassWordToo = null;
    target.setChangPassJinggaoImage = null;
    target.setChangPassJinggaoText = null;
    target.setChangPassSave = null;

    saveView.setOnClickListener(null);
    saveView = null;

    // The base class is unbound last, after this subclass's own fields.
    super.unbind();
  }
}
