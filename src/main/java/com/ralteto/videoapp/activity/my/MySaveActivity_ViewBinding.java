/*
 * Connects MySaveActivity to its layout. It looks up each annotated view by id, casts it, stores
 * it in the activity's fields, and attaches to the three tab header layouts click listeners that
 * call onViewClicked. The base binding binds its own views first through super. unbind undoes both
 * steps and may run only once per instance.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MySaveActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private MySaveActivity target;

  /**
   * Header views are kept here as well as in the activity, so unbind can still detach their
   * listeners after the activity's fields are cleared.
   */
  private View viewSaveKecheng;

  private View viewSaveJigou;

  private View viewSaveZhishiku;

  @UiThread
  public MySaveActivity_ViewBinding(MySaveActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySaveActivity_ViewBinding(final MySaveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If an id is missing from the layout or has the wrong type, binding fails here with an
    // exception whose message includes the quoted field description.
    target.mySaveKechengTitle = Utils.findRequiredViewAsType(source, R.id.my_save_kecheng_title, "field 'mySaveKechengTitle'", TextView.class);
    target.mySaveKechengView = Utils.findRequiredView(source, R.id.my_save_kecheng_view, "field 'mySaveKechengView'");
    view = Utils.findRequiredView(source, R.id.my_save_kecheng, "field 'mySaveKecheng' and method 'onViewClicked'");
    target.mySaveKecheng = Utils.castView(view, R.id.my_save_kecheng, "field 'mySaveKecheng'", LinearLayout.class);
    viewSaveKecheng = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mySaveJigouTitle = Utils.findRequiredViewAsType(source, R.id.my_save_jigou_title, "field 'mySaveJigouTitle'", TextView.class);
    target.mySaveJigouView = Utils.findRequiredView(source, R.id.my_save_jigou_view, "field 'mySaveJigouView'");
    view = Utils.findRequiredView(source, R.id.my_save_jigou, "field 'mySaveJigou' and method 'onViewClicked'");
    target.mySaveJigou = Utils.castView(view, R.id.my_save_jigou, "field 'mySaveJigou'", LinearLayout.class);
    viewSaveJigou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mySaveFramelayout = Utils.findRequiredViewAsType(source, R.id.my_save_framelayout, "field 'mySaveFramelayout'", FrameLayout.class);
    target.mySaveZhishikuTitle = Utils.findRequiredViewAsType(source, R.id.my_save_zhishiku_title, "field 'mySaveZhishikuTitle'", TextView.class);
    target.mySaveZhishikuView = Utils.findRequiredView(source, R.id.my_save_zhishiku_view, "field 'mySaveZhishikuView'");
    view = Utils.findRequiredView(source, R.id.my_save_zhishiku, "field 'mySaveZhishiku' and method 'onViewClicked'");
    target.mySaveZhishiku = Utils.castView(view, R.id.my_save_zhishiku, "field 'mySaveZhishiku'", LinearLayout.class);
    viewSaveZhishiku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySaveActivity target = this.target;
    // A second unbind on the same instance throws instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySaveKechengTitle = null;
    target.mySaveKechengView = null;
    target.mySaveKecheng = null;
    target.mySaveJigouTitle = null;
    target.mySaveJigouView = null;
    target.mySaveJigou = null;
    target.mySaveFramelayout = null;
    target.mySaveZhishikuTitle = null;
    target.mySaveZhishikuView = null;
    target.mySaveZhishiku = null;

    // Removing the listeners stops the header views from calling back into an activity whose
    // fields are now null.
    viewSaveKecheng.setOnClickListener(null);
    viewSaveKecheng = null;
    viewSaveJigou.setOnClickListener(null);
    viewSaveJigou = null;
    viewSaveZhishiku.setOnClickListener(null);
    viewSaveZhishiku = null;

    // The base binding's views are cleared after this class's own fields.
    super.unbind();
  }
}
