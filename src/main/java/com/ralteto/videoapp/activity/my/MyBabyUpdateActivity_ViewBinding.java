/*
 * Looks up eleven views on the edit-baby screen by id, stores each one in a MyBabyUpdateActivity
 * field, and attaches debouncing click listeners to seven of them. The clickable views are also
 * kept in this binding's own fields. unbind() first nulls the activity's fields, then uses these
 * kept views to detach the listeners, and clears the parent binding last.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the edit-baby screen. Header, nick, sex, birthday, glass, save and delete clicks all go to one
 * onViewClicked(View), which must branch on the view it receives.
 */
public class MyBabyUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(), which uses a null value to detect a repeated call
   * and throw.
   */
  private MyBabyUpdateActivity target;

  /**
   * The seven clickable views are held here only so that their listeners can be removed in
   * unbind().
   */
  private View headerView;

  private View nickView;

  private View sexView;

  private View birthdayView;

  private View glassView;

  private View saveView;

  private View deleteView;

  @UiThread
  public MyBabyUpdateActivity_ViewBinding(MyBabyUpdateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBabyUpdateActivity_ViewBinding(final MyBabyUpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is missing, and
    // castView throws if the view is not a ShapeImageView, so layout mismatches surface at bind
    // time.
    view = Utils.findRequiredView(source, R.id.mybaby_update_header, "field 'mybabyUpdateHeader' and method 'onViewClicked'");
    target.mybabyUpdateHeader = Utils.castView(view, R.id.mybaby_update_header, "field 'mybabyUpdateHeader'", ShapeImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The nick EditText and the sex, birthday and glass text fields are bound by type only and
    // carry no listener.
    target.mybabyUpdateNickEdit = Utils.findRequiredViewAsType(source, R.id.mybaby_update_nick_edit, "field 'mybabyUpdateNickEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_baby_message_nick, "field 'addBabyMessageNick' and method 'onViewClicked'");
    target.addBabyMessageNick = Utils.castView(view, R.id.add_baby_message_nick, "field 'addBabyMessageNick'", RelativeLayout.class);
    nickView = view;
    // The debouncing listener drops a quick repeat tap, so one double tap produces a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mybabyUpdateSexText = Utils.findRequiredViewAsType(source, R.id.mybaby_update_sex_text, "field 'mybabyUpdateSexText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mybaby_update_sex, "field 'mybabyUpdateSex' and method 'onViewClicked'");
    target.mybabyUpdateSex = Utils.castView(view, R.id.mybaby_update_sex, "field 'mybabyUpdateSex'", RelativeLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mybabyUpdateBirthdayText = Utils.findRequiredViewAsType(source, R.id.mybaby_update_birthday_text, "field 'mybabyUpdateBirthdayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mybaby_update_birthday, "field 'mybabyUpdateBirthday' and method 'onViewClicked'");
    target.mybabyUpdateBirthday = Utils.castView(view, R.id.mybaby_update_birthday, "field 'mybabyUpdateBirthday'", RelativeLayout.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mybabyUpdateGlassEdit = Utils.findRequiredViewAsType(source, R.id.mybaby_update_glass_edit, "field 'mybabyUpdateGlassEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mybaby_update_glass, "field 'mybabyUpdateGlass' and method 'onViewClicked'");
    target.mybabyUpdateGlass = Utils.castView(view, R.id.mybaby_update_glass, "field 'mybabyUpdateGlass'", RelativeLayout.class);
    glassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mybaby_update_save, "field 'mybabyUpdateSave' and method 'onViewClicked'");
    // Save is cast to a plain TextView while delete below is an RTextView, so the activity's
    // fields must be declared with types these casts can be assigned to.
    target.mybabyUpdateSave = Utils.castView(view, R.id.mybaby_update_save, "field 'mybabyUpdateSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mybaby_update_delete, "field 'mybabyUpdateDelete' and method 'onViewClicked'");
    target.mybabyUpdateDelete = Utils.castView(view, R.id.mybaby_update_delete, "field 'mybabyUpdateDelete'", RTextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means the check catches any later
    // call.
    MyBabyUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are cleared, so the activity no longer holds these views after
    // unbind().
    target.mybabyUpdateHeader = null;
    target.mybabyUpdateNickEdit = null;
    target.addBabyMessageNick = null;
    target.mybabyUpdateSexText = null;
    target.mybabyUpdateSex = null;
    target.mybabyUpdateBirthdayText = null;
    target.mybabyUpdateBirthday = null;
    target.mybabyUpdateGlassEdit = null;
    target.mybabyUpdateGlass = null;
    target.mybabyUpdateSave = null;
    target.mybabyUpdateDelete = null;

    // Detaching the seven listeners drops their hold on target, so after unbind() the views no
    // longer keep the activity reachable.
    headerView.setOnClickListener(null);
    headerView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    glassView.setOnClickListener(null);
    glassView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The parent binding is released only after this class's listeners and fields are gone.
    super.unbind();
  }
}
