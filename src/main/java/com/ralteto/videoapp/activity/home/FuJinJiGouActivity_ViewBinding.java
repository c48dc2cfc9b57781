/*
 * Binds FuJinJiGouActivity's views by resource id into its fields and sends taps on six of them to
 * the activity's onViewClicked(View). The constructor looks up each view under one root view and
 * casts it to the field's type. For each clickable view, it also keeps the View in a private field
 * so that unbind can later reach its listener. unbind does the reverse: it nulls every field it
 * set, removes the six listeners, and then hands over to the base binding. The object holds the
 * activity from construction until unbind, and it refuses a second unbind.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class FuJinJiGouActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null here marks a binding that
   * has already been cleared.
   */
  private FuJinJiGouActivity target;

  /**
   * The six private View fields keep the clickable views, because unbind nulls the activity's own
   * fields before it detaches these listeners.
   */
  private View viewSearch;

  private View viewQuyu;

  private View viewLeixing;

  private View viewSelectSure;

  private View viewLocation;

  private View viewSelectTypeSure;

  @UiThread
  public FuJinJiGouActivity_ViewBinding(FuJinJiGouActivity target) {
    // The window's decor view is the root, so every id is searched for across the whole window's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuJinJiGouActivity_ViewBinding(FuJinJiGouActivity target, View source) {
    // The base binding runs first with the same root, so its bindings exist before any made here.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string goes into the
    // message; a layout that drops any id bound here stops the activity from being set up.
    view = Utils.findRequiredView(source, R.id.fujin_jigou_search, "field 'homeSearchEdit' and method 'onViewClicked'");
    // castView checks the found view against the requested class; this view is bound as a TextView
    // and is also made clickable.
    target.homeSearchEdit = Utils.castView(view, R.id.fujin_jigou_search, "field 'homeSearchEdit'", TextView.class);
    viewSearch = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one until the main thread
    // moves on, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view, so onViewClicked tells the six sources apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.fujinJigouQuyuTitle = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_quyu_title, "field 'fujinJigouQuyuTitle'", TextView.class);
    target.fujinJigouQuyuSanjiao = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_quyu_sanjiao, "field 'fujinJigouQuyuSanjiao'", ImageView.class);
    // No class is requested, so this field gets a plain View with no cast check.
    target.fujinJigouQuyuView = Utils.findRequiredView(source, R.id.fujin_jigou_quyu_view, "field 'fujinJigouQuyuView'");
    view = Utils.findRequiredView(source, R.id.fujin_jigou_quyu, "field 'fujinJigouQuyu' and method 'onViewClicked'");
    target.fujinJigouQuyu = Utils.castView(view, R.id.fujin_jigou_quyu, "field 'fujinJigouQuyu'", LinearLayout.class);
    viewQuyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fujinJigouLeixingTitle = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_leixing_title, "field 'fujinJigouLeixingTitle'", TextView.class);
    target.fujinJigouLeixingSanjiao = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_leixing_sanjiao, "field 'fujinJigouLeixingSanjiao'", ImageView.class);
    target.fujinJigouLeixingView = Utils.findRequiredView(source, R.id.fujin_jigou_leixing_view, "field 'fujinJigouLeixingView'");
    view = Utils.findRequiredView(source, R.id.fujin_jigou_leixing, "field 'fujinJigouLeixing' and method 'onViewClicked'");
    target.fujinJigouLeixing = Utils.castView(view, R.id.fujin_jigou_leixing, "field 'fujinJigouLeixing'", LinearLayout.class);
    viewLeixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must hold a PullToRefreshListView at this id; any other widget type makes the
    // cast throw.
    target.fujinJigouList = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_list, "field 'fujinJigouList'", PullToRefreshListView.class);
    target.fujinJigouSelectGridview = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_select_gridview, "field 'fujinJigouSelectGridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.fujin_jigou_select_sure, "field 'fujinJigouSelectSure' and method 'onViewClicked'");
    target.fujinJigouSelectSure = Utils.castView(view, R.id.fujin_jigou_select_sure, "field 'fujinJigouSelectSure'", TextView.class);
    viewSelectSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fujin_jigou_location, "field 'fujinJigouLocation' and method 'onViewClicked'");
    target.fujinJigouLocation = Utils.castView(view, R.id.fujin_jigou_location, "field 'fujinJigouLocation'", ImageView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fujinJigouKong = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_kong, "field 'fujinJigouKong'", RelativeLayout.class);
    target.fujinJigouSelectQuyu = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_select_quyu, "field 'fujinJigouSelectQuyu'", LinearLayout.class);
    target.fujinJigouSelectTypeGridview = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_select_type_gridview, "field 'fujinJigouSelectTypeGridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.fujin_jigou_select_type_sure, "field 'fujinJigouSelectTypeSure' and method 'onViewClicked'");
    target.fujinJigouSelectTypeSure = Utils.castView(view, R.id.fujin_jigou_select_type_sure, "field 'fujinJigouSelectTypeSure'", TextView.class);
    viewSelectTypeSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in order, so the first missing id stops the constructor and leaves later fields
    // unset.
    target.fujinJigouSelectType = Utils.findRequiredViewAsType(source, R.id.fujin_jigou_select_type, "field 'fujinJigouSelectType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FuJinJiGouActivity target = this.target;
    // A second call throws here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the window's views even if the
    // activity object itself stays reachable.
    target.homeSearchEdit = null;
    target.fujinJigouQuyuTitle = null;
    target.fujinJigouQuyuSanjiao = null;
    target.fujinJigouQuyuView = null;
    target.fujinJigouQuyu = null;
    target.fujinJigouLeixingTitle = null;
    target.fujinJigouLeixingSanjiao = null;
    target.fujinJigouLeixingView = null;
    target.fujinJigouLeixing = null;
    target.fujinJigouList = null;
    target.fujinJigouSelectGridview = null;
    target.fujinJigouSelectSure = null;
    target.fujinJigouLocation = null;
    target.fujinJigouKong = null;
    target.fujinJigouSelectQuyu = null;
    target.fujinJigouSelectTypeGridview = null;
    target.fujinJigouSelectTypeSure = null;
    target.fujinJigouSelectType = null;

    // The private copies are still set at this point, because only the activity's fields were
    // nulled above.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQuyu.setOnClickListener(null);
    viewQuyu = null;
    viewLeixing.setOnClickListener(null);
    viewLeixing = null;
    viewSelectSure.setOnClickListener(null);
    viewSelectSure = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewSelectTypeSure.setOnClickListener(null);
    viewSelectTypeSure = null;

    // The base binding is released last, after this class has let go of its own views.
    super.unbind();
  }
}
