/*
 * Fills the ten view fields of MYZhangDanTiXianDingDanAdapter.ViewHolder from an order row and
 * clears them in unbind. The constructor runs through the holder's ButterKnife.bind call. Each
 * field comes from the matching id in the row layout and is cast to ImageView, TextView or
 * LinearLayout, and target records whether the bindings are still live.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class MYZhangDanTiXianDingDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MYZhangDanTiXianDingDanAdapter.ViewHolder target;

  @UiThread
  public MYZhangDanTiXianDingDanAdapter$ViewHolder_ViewBinding(
      MYZhangDanTiXianDingDanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. It throws if
    // the id is absent or the view has the wrong type, naming the quoted field.
    target.itemZhangdanTixianDingdanLeft = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_left, "field 'itemZhangdanTixianDingdanLeft'", ImageView.class);
    target.itemZhangdanTixianDingdanTitle = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_title, "field 'itemZhangdanTixianDingdanTitle'", TextView.class);
    // This ImageView receives the selected or normal icon that the adapter picks from each order's
    // state flag.
    target.itemZhangdanTixianDingdanSelete = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_selete, "field 'itemZhangdanTixianDingdanSelete'", ImageView.class);
    target.itemZhangdanTixianDingdanNumber = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_number, "field 'itemZhangdanTixianDingdanNumber'", TextView.class);
    target.itemZhangdanTixianDingdanUser = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_user, "field 'itemZhangdanTixianDingdanUser'", TextView.class);
    target.itemZhangdanTixianDingdanTime = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_time, "field 'itemZhangdanTixianDingdanTime'", TextView.class);
    target.itemZhangdanTixianDingdanMoney = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_money, "field 'itemZhangdanTixianDingdanMoney'", TextView.class);
    target.itemZhangdanTixianDingdanJie = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_jie, "field 'itemZhangdanTixianDingdanJie'", TextView.class);
    // This TextView shows the discount amount, which the adapter takes from the platform discount
    // and falls back to the business discount.
    target.itemZhangdanTixianDingdanYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_youhui_money, "field 'itemZhangdanTixianDingdanYouhuiMoney'", TextView.class);
    target.itemZhangdanTixianDingdanYouhui = Utils.findRequiredViewAsType(source, R.id.item_zhangdan_tixian_dingdan_youhui, "field 'itemZhangdanTixianDingdanYouhui'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MYZhangDanTiXianDingDanAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null releases the holder's references to the row's views.
    target.itemZhangdanTixianDingdanLeft = null;
    target.itemZhangdanTixianDingdanTitle = null;
    target.itemZhangdanTixianDingdanSelete = null;
    target.itemZhangdanTixianDingdanNumber = null;
    target.itemZhangdanTixianDingdanUser = null;
    target.itemZhangdanTixianDingdanTime = null;
    target.itemZhangdanTixianDingdanMoney = null;
    target.itemZhangdanTixianDingdanJie = null;
    target.itemZhangdanTixianDingdanYouhuiMoney = null;
    target.itemZhangdanTixianDingdanYouhui = null;
  }
}
