/*
 * Wires the add-baby-details screen's views into fields of a MyAddBabyMessageActivity and routes
 * clicks on six of them to its onViewClicked(View). The constructor looks up nine views by id and
 * stores each one in the activity. It also keeps the six clickable views in private fields so that
 * unbind() can later remove their listeners. The binding must be built after the activity's
 * content view is set, because the lookups run against the window's decor view. unbind() may run
 * only once.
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
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class MyAddBabyMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind(); a null value marks the binding as already cleared, which makes a second
   * unbind() throw.
   */
  private MyAddBabyMessageActivity target;

  /**
   * Each of these six fields keeps a clickable view so that unbind() can detach its listener; the
   * three edit and text fields have no listener and are not kept here.
   */
  private View addheaderView;

  private View headerView;

  private View nickView;

  private View birthdayView;

  private View saveView;

  private View glassView;

  @UiThread
  public MyAddBabyMessageActivity_ViewBinding(MyAddBabyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddBabyMessageActivity_ViewBinding(final MyAddBabyMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception naming the field and method from
    // this description string, so a layout missing any of these views fails at bind time rather
    // than later.
    view = Utils.findRequiredView(source, R.id.add_baby_message_addheader, "field 'addBabyMessageAddheader' and method 'onViewClicked'");
    // castView checks the found view against RRelativeLayout; a layout that uses a different
    // widget type for this id fails here.
    target.addBabyMessageAddheader = Utils.castView(view, R.id.add_baby_message_addheader, "field 'addBabyMessageAddheader'", RRelativeLayout.class);
    addheaderView = view;
    // The debouncing listener swallows a repeat tap that arrives before the main thread resets it,
    // so a quick double tap calls onViewClicked only once. Every listener in this constructor
    // passes the tapped view, which leaves the activity to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_baby_message_header, "field 'addBabyMessageHeader' and method 'onViewClicked'");
    target.addBabyMessageHeader = Utils.castView(view, R.id.add_baby_message_header, "field 'addBabyMessageHeader'", ShapeImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit and text fields are bound by type only and get no click handling.
    target.addBabyMessageNickEdit = Utils.findRequiredViewAsType(source, R.id.add_baby_message_nick_edit, "field 'addBabyMessageNickEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_baby_message_nick, "field 'addBabyMessageNick' and method 'onViewClicked'");
    target.addBabyMessageNick = Utils.castView(view, R.id.add_baby_message_nick, "field 'addBabyMessageNick'", RelativeLayout.class);
    nickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addBabyMessageBirthdayEdit = Utils.findRequiredViewAsType(source, R.id.add_baby_message_birthday_edit, "field 'addBabyMessageBirthdayEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_baby_message_birthday, "field 'addBabyMessageBirthday' and method 'onViewClicked'");
    target.addBabyMessageBirthday = Utils.castView(view, R.id.add_baby_message_birthday, "field 'addBabyMessageBirthday'", RelativeLayout.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_baby_message_save, "field 'addBabyMessageSave' and method 'onViewClicked'");
    target.addBabyMessageSave = Utils.castView(view, R.id.add_baby_message_save, "field 'addBabyMessageSave'", RTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addBabyMessageGlassEdit = Utils.findRequiredViewAsType(source, R.id.add_baby_message_glass_edit, "field 'addBabyMessageGlassEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_baby_message_glass, "field 'addBabyMessageGlass' and method 'onViewClicked'");
    target.addBabyMessageGlass = Utils.castView(view, R.id.add_baby_message_glass, "field 'addBabyMessageGlass'", RelativeLayout.class);
    glassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared first, so the guard on the next
    // line catches any later call.
    MyAddBabyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBabyMessageAddheader = null;
    target.addBabyMessageHeader = null;
    target.addBabyMessageNickEdit = null;
    target.addBabyMessageNick = null;
    target.addBabyMessageBirthdayEdit = null;
    target.addBabyMessageBirthday = null;
    target.addBabyMessageSave = null;
    target.addBabyMessageGlassEdit = null;
    target.addBabyMessageGlass = null;

    // Removing each listener breaks the view's reference to the target through its anonymous
    // listener; the view fields are then nulled as well.
    addheaderView.setOnClickListener(null);
    addheaderView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    glassView.setOnClickListener(null);
    glassView = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
