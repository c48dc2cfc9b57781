/*
 * Binds the top-up screen's views for ButterKnife. The constructor looks up each view id in the
 * source view, casts it to the field's declared type and stores it on the target. The method row
 * and the confirm button get debouncing click listeners, both routed to target.onViewClicked.
 * Those two views are kept so unbind can detach their listeners. unbind clears everything and then
 * defers to the base binding.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RRelativeLayout;

public class MyZhangHuCongZhiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhangHuCongZhiActivity target;

  private View myZhanghuCongzhiFangshiView;

  private View myZhanghuCongzhiSureView;

  @UiThread
  public MyZhangHuCongZhiActivity_ViewBinding(MyZhangHuCongZhiActivity target) {
    // The one-argument form binds against the activity's decor view, so every id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangHuCongZhiActivity_ViewBinding(final MyZhangHuCongZhiActivity target, View source) {
    // The base binding runs first, so the base activity's fields are bound before this screen's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or wrong view type throws here, and the quoted description names the field in
    // the error.
    target.myZhanghuCongzhiFangshiText = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_congzhi_fangshi_text, "field 'myZhanghuCongzhiFangshiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_zhanghu_congzhi_fangshi, "field 'myZhanghuCongzhiFangshi' and method 'onViewClicked'");
    target.myZhanghuCongzhiFangshi = Utils.castView(view, R.id.my_zhanghu_congzhi_fangshi, "field 'myZhanghuCongzhiFangshi'", RRelativeLayout.class);
    myZhanghuCongzhiFangshiView = view;
    // Rapid repeated taps are filtered before reaching onViewClicked, which tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myZhanghuCongzhiEdit = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_congzhi_edit, "field 'myZhanghuCongzhiEdit'", EditText.class);
    target.zhangdanTixianJine = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_jine, "field 'zhangdanTixianJine'", LinearLayout.class);
    target.zhangdanTixianJineAll = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_jine_all, "field 'zhangdanTixianJineAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_zhanghu_congzhi_sure, "field 'myZhanghuCongzhiSure' and method 'onViewClicked'");
    target.myZhanghuCongzhiSure = Utils.castView(view, R.id.my_zhanghu_congzhi_sure, "field 'myZhanghuCongzhiSure'", TextView.class);
    myZhanghuCongzhiSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyZhangHuCongZhiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.myZhanghuCongzhiFangshiText = null;
    target.myZhanghuCongzhiFangshi = null;
    target.myZhanghuCongzhiEdit = null;
    target.zhangdanTixianJine = null;
    target.zhangdanTixianJineAll = null;
    target.myZhanghuCongzhiSure = null;

    // Listeners are removed so the views no longer reference the target through the anonymous
    // classes.
    myZhanghuCongzhiFangshiView.setOnClickListener(null);
    myZhanghuCongzhiFangshiView = null;
    myZhanghuCongzhiSureView.setOnClickListener(null);
    myZhanghuCongzhiSureView = null;

    // The base class is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
