/*
 * Connects the views of one order row to a MyDingDanYiZhiFuAdapter.ViewHolder and later releases
 * them. The constructor looks up each id under the inflated row and stores the view in the
 * matching holder field, failing at once when a view is absent or of another class. unbind nulls
 * every field the constructor set and clears its own reference, so it can run only once; a second
 * call throws. ButterKnife.bind in the holder's constructor is what creates this object.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class MyDingDanYiZhiFuAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that null to detect a second call.
     */
    private MyDingDanYiZhiFuAdapter.ViewHolder target;

    /**
     * Meant to run on the UI thread, since views may only be touched there.
     */
    @UiThread
    public MyDingDanYiZhiFuAdapter$ViewHolder_ViewBinding(MyDingDanYiZhiFuAdapter.ViewHolder target, View source) {
        // The target is stored first so unbind can later clear exactly these fields.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing under source
        // or the view is not of the given class; the quoted field name goes into that message.
        target.dingdanDaizhifuJigouLogo = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jigou_logo, "field 'dingdanDaizhifuJigouLogo'", RImageView.class);
        target.dingdanDaizhifuJigouName = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jigou_name, "field 'dingdanDaizhifuJigouName'", TextView.class);
        target.dingdanDaizhifuJigouJuli = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jigou_juli, "field 'dingdanDaizhifuJigouJuli'", TextView.class);
        // dingdanDaizhifuJigou is the row area whose click starts JiGouInformetionActivity in
        // getView.
        target.dingdanDaizhifuJigou = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jigou, "field 'dingdanDaizhifuJigou'", RelativeLayout.class);
        // The class passed must match the holder field's type: ShapeImageView here, RImageView for
        // the logo above, and loadImage fills both.
        target.dingdanDaizhifuImage = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_image, "field 'dingdanDaizhifuImage'", ShapeImageView.class);
        target.dingdanDaizhifuTitle = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_title, "field 'dingdanDaizhifuTitle'", TextView.class);
        target.dingdanDaizhifuStudent = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_student, "field 'dingdanDaizhifuStudent'", TextView.class);
        target.dingdanDaizhifuKcType = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_type, "field 'dingdanDaizhifuKcType'", TextView.class);
        target.dingdanDaizhifuKcOpen = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_open, "field 'dingdanDaizhifuKcOpen'", ImageView.class);
        // dingdanDaizhifuKc is the click target that toggles dingdanDaizhifuKcInfor;
        // dingdanDaizhifuKcOpen above is its arrow icon.
        target.dingdanDaizhifuKc = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc, "field 'dingdanDaizhifuKc'", RelativeLayout.class);
        // These five TextViews are filled from the set-meal reply, not from the order JSON itself.
        target.dingdanDaizhifuKcInforDate = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_infor_date, "field 'dingdanDaizhifuKcInforDate'", TextView.class);
        target.dingdanDaizhifuKcInforTimelong = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_infor_timelong, "field 'dingdanDaizhifuKcInforTimelong'", TextView.class);
        target.dingdanDaizhifuKcInforType = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_infor_type, "field 'dingdanDaizhifuKcInforType'", TextView.class);
        target.dingdanDaizhifuKcInforJie = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_infor_jie, "field 'dingdanDaizhifuKcInforJie'", TextView.class);
        target.dingdanDaizhifuKcInforBeizhulist = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_infor_beizhulist, "field 'dingdanDaizhifuKcInforBeizhulist'", TextView.class);
        // This RLinearLayout is shown or hidden per row from expandedStates.
        target.dingdanDaizhifuKcInfor = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kc_infor, "field 'dingdanDaizhifuKcInfor'", RLinearLayout.class);
        // Time, code and amount are cleared and refilled on each bind of the row.
        target.dingdanDaizhifuJiaoyiTime = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jiaoyi_time, "field 'dingdanDaizhifuJiaoyiTime'", TextView.class);
        target.dingdanDaizhifuJiaoyiCode = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jiaoyi_code, "field 'dingdanDaizhifuJiaoyiCode'", TextView.class);
        target.dingdanDaizhifuJiaoyiMoney = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jiaoyi_money, "field 'dingdanDaizhifuJiaoyiMoney'", TextView.class);
        target.dingdanDaizhifuJiaoyiJie = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jiaoyi_jie, "field 'dingdanDaizhifuJiaoyiJie'", TextView.class);
        target.dingdanDaizhifuMoneyTop = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_money_top, "field 'dingdanDaizhifuMoneyTop'", LinearLayout.class);
        // Holds the sum of the two discount amounts.
        target.dingdanDaizhifuJiaoyiYouhui = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_jiaoyi_youhui, "field 'dingdanDaizhifuJiaoyiYouhui'", TextView.class);
        // These five RTextViews are the row's action buttons; getView sets the visibility of the
        // schedule, rating, refund and in-review ones.
        target.dingdanDaizhifuPaikeCencel = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_paike_cencel, "field 'dingdanDaizhifuPaikeCencel'", RTextView.class);
        target.dingdanDaizhifuPaikeTime = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_paike_time, "field 'dingdanDaizhifuPaikeTime'", RTextView.class);
        target.dingdanDaizhifuPingjia = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_pingjia, "field 'dingdanDaizhifuPingjia'", RTextView.class);
        target.dingdanDaizhifuTuikuan = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_tuikuan, "field 'dingdanDaizhifuTuikuan'", RTextView.class);
        target.dingdanDaizhifuShenheing = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_shenheing, "field 'dingdanDaizhifuShenheing'", RTextView.class);
        target.dingdanDaizhifuZhifu = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_zhifu, "field 'dingdanDaizhifuZhifu'", TextView.class);
        target.dingdanDaizhifuShengyuTime = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_shengyu_time, "field 'dingdanDaizhifuShengyuTime'", TextView.class);
        target.dingdanDaizhifuShengyu = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_shengyu, "field 'dingdanDaizhifuShengyu'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        MyDingDanYiZhiFuAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first marks this binding as spent.
        this.target = null;

        // Every field set by the constructor is nulled, so a holder that outlives its row no
        // longer keeps those views reachable.
        target.dingdanDaizhifuJigouLogo = null;
        target.dingdanDaizhifuJigouName = null;
        target.dingdanDaizhifuJigouJuli = null;
        target.dingdanDaizhifuJigou = null;
        target.dingdanDaizhifuImage = null;
        target.dingdanDaizhifuTitle = null;
        target.dingdanDaizhifuStudent = null;
        target.dingdanDaizhifuKcType = null;
        target.dingdanDaizhifuKcOpen = null;
        target.dingdanDaizhifuKc = null;
        target.dingdanDaizhifuKcInforDate = null;
        target.dingdanDaizhifuKcInforTimelong = null;
        target.dingdanDaizhifuKcInforType = null;
        target.dingdanDaizhifuKcInforJie = null;
        target.dingdanDaizhifuKcInforBeizhulist = null;
        target.dingdanDaizhifuKcInfor = null;
        target.dingdanDaizhifuJiaoyiTime = null;
        target.dingdanDaizhifuJiaoyiCode = null;
        target.dingdanDaizhifuJiaoyiMoney = null;
        target.dingdanDaizhifuJiaoyiJie = null;
        target.dingdanDaizhifuMoneyTop = null;
        target.dingdanDaizhifuJiaoyiYouhui = null;
        target.dingdanDaizhifuPaikeCencel = null;
        target.dingdanDaizhifuPaikeTime = null;
        target.dingdanDaizhifuPingjia = null;
        target.dingdanDaizhifuTuikuan = null;
        target.dingdanDaizhifuShenheing = null;
        target.dingdanDaizhifuZhifu = null;
        target.dingdanDaizhifuShengyuTime = null;
        target.dingdanDaizhifuShengyu = null;
    }
}
