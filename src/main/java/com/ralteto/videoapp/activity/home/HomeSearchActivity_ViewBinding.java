/*
 * Binds HomeSearchActivity's views into its fields and sends taps on five of them to the activity.
 * The constructor resolves each id under one root view and casts the view to the field's type. For
 * each clickable view, it also keeps a private copy so that unbind can detach its listener. Four
 * listeners call onViewClicked(View) with the tapped view, but the go button's listener calls a
 * no-argument onViewClicked, so the activity needs both forms. unbind nulls the fields, removes
 * the five listeners and then defers to the base binding; a second call throws.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.MyGridView;

public class HomeSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays set from construction until unbind, which nulls it and uses the null to refuse a repeat
   * call.
   */
  private HomeSearchActivity target;

  /**
   * Each private View keeps one clickable view, so unbind can still clear its listener after the
   * activity's fields have been nulled.
   */
  private View viewKecheng;

  private View viewJigou;

  private View viewTeacher;

  private View viewNewDelete;

  private View viewGo;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // The decor view makes the whole window's view tree the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    // The base class binds first with the same root view.
    super(target, source);

    this.target = target;

    // The search box must be an EditText; any other widget at this id makes the lookup throw, and
    // the message names 'homeSearchEdit'.
    target.homeSearchEdit = Utils.findRequiredViewAsType(source, R.id.home_search_edit, "field 'homeSearchEdit'", EditText.class);
    target.homeSearchNewTitle = Utils.findRequiredViewAsType(source, R.id.home_search_new_title, "field 'homeSearchNewTitle'", TextView.class);
    target.homeSearchNewGrid = Utils.findRequiredViewAsType(source, R.id.home_search_new_grid, "field 'homeSearchNewGrid'", MyGridView.class);
    target.homeSearchHotTitle = Utils.findRequiredViewAsType(source, R.id.home_search_hot_title, "field 'homeSearchHotTitle'", TextView.class);
    target.homeSearchHotGrid = Utils.findRequiredViewAsType(source, R.id.home_search_hot_grid, "field 'homeSearchHotGrid'", MyGridView.class);
    target.homeSearchBefor = Utils.findRequiredViewAsType(source, R.id.home_search_befor, "field 'homeSearchBefor'", LinearLayout.class);
    target.homeSearchAfter = Utils.findRequiredViewAsType(source, R.id.home_search_after, "field 'homeSearchAfter'", LinearLayout.class);
    target.homeSearchKechengTitle = Utils.findRequiredViewAsType(source, R.id.home_search_kecheng_title, "field 'homeSearchKechengTitle'", TextView.class);
    // Only a View is requested here, so any widget type is accepted at this id.
    target.homeSearchKechengView = Utils.findRequiredView(source, R.id.home_search_kecheng_view, "field 'homeSearchKechengView'");
    // This local is reused for each clickable lookup, so each private copy must be stored right
    // after its own lookup, before the next reassignment.
    View view;
    view = Utils.findRequiredView(source, R.id.home_search_kecheng, "field 'homeSearchKecheng' and method 'onViewClicked'");
    target.homeSearchKecheng = Utils.castView(view, R.id.home_search_kecheng, "field 'homeSearchKecheng'", RelativeLayout.class);
    viewKecheng = view;
    // DebouncingOnClickListener lets one click through and ignores quick repeats until the main
    // thread moves on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked choose among the kecheng, jigou, teacher and new-delete
        // views by id.
        target.onViewClicked(v);
      }
    });
    target.homeSearchJigouTitle = Utils.findRequiredViewAsType(source, R.id.home_search_jigou_title, "field 'homeSearchJigouTitle'", TextView.class);
    target.homeSearchJigouView = Utils.findRequiredView(source, R.id.home_search_jigou_view, "field 'homeSearchJigouView'");
    view = Utils.findRequiredView(source, R.id.home_search_jigou, "field 'homeSearchJigou' and method 'onViewClicked'");
    target.homeSearchJigou = Utils.castView(view, R.id.home_search_jigou, "field 'homeSearchJigou'", RelativeLayout.class);
    viewJigou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeSearchTeacherTitle = Utils.findRequiredViewAsType(source, R.id.home_search_teacher_title, "field 'homeSearchTeacherTitle'", TextView.class);
    target.homeSearchTeacherView = Utils.findRequiredView(source, R.id.home_search_teacher_view, "field 'homeSearchTeacherView'");
    view = Utils.findRequiredView(source, R.id.home_search_teacher, "field 'homeSearchTeacher' and method 'onViewClicked'");
    target.homeSearchTeacher = Utils.castView(view, R.id.home_search_teacher, "field 'homeSearchTeacher'", RelativeLayout.class);
    viewTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeSearchFrame = Utils.findRequiredViewAsType(source, R.id.home_search_frame, "field 'homeSearchFrame'", FrameLayout.class);
    // Views with no listener get no private copy; unbind only has to null them on the activity.
    target.homeSearchNow = Utils.findRequiredViewAsType(source, R.id.home_search_now, "field 'homeSearchNow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_search_new_delete, "field 'homeSearchNewDelete' and method 'onViewClicked'");
    target.homeSearchNewDelete = Utils.castView(view, R.id.home_search_new_delete, "field 'homeSearchNewDelete'", LinearLayout.class);
    viewNewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeSearchHot = Utils.findRequiredViewAsType(source, R.id.home_search_hot, "field 'homeSearchHot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_search_go, "field 'homeSearchGo' and method 'onViewClicked'");
    target.homeSearchGo = Utils.castView(view, R.id.home_search_go, "field 'homeSearchGo'", TextView.class);
    viewGo = view;
    // This is the only listener here that does not hand the tapped view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the no-argument overload, so that method must exist on the activity alongside
        // onViewClicked(View).
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // The null check stops a repeat unbind before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, including the ones with no listener.
    target.homeSearchEdit = null;
    target.homeSearchNewTitle = null;
    target.homeSearchNewGrid = null;
    target.homeSearchHotTitle = null;
    target.homeSearchHotGrid = null;
    target.homeSearchBefor = null;
    target.homeSearchAfter = null;
    target.homeSearchKechengTitle = null;
    target.homeSearchKechengView = null;
    target.homeSearchKecheng = null;
    target.homeSearchJigouTitle = null;
    target.homeSearchJigouView = null;
    target.homeSearchJigou = null;
    target.homeSearchTeacherTitle = null;
    target.homeSearchTeacherView = null;
    target.homeSearchTeacher = null;
    target.homeSearchFrame = null;
    target.homeSearchNow = null;
    target.homeSearchNewDelete = null;
    target.homeSearchHot = null;
    target.homeSearchGo = null;

    // The private copies are still intact here, since only the activity's fields were cleared
    // above.
    viewKecheng.setOnClickListener(null);
    viewKecheng = null;
    viewJigou.setOnClickListener(null);
    viewJigou = null;
    viewTeacher.setOnClickListener(null);
    viewTeacher = null;
    viewNewDelete.setOnClickListener(null);
    viewNewDelete = null;
    viewGo.setOnClickListener(null);
    viewGo = null;

    // The base binding is released last.
    super.unbind();
  }
}
