/*
 * Copies the eight row views of an item_coupon_juan_all layout into a
 * MyCouponDaiJinAdapter.ViewHolder and can null them again later. The constructor does every
 * lookup at once, so a holder is either fully filled or construction fails; unbind releases the
 * views and refuses to run twice.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RTextView;

/**
 * Fills a MyCouponDaiJinAdapter.ViewHolder from a row view and later clears it. It is the binding
 * ButterKnife.bind uses for that holder.
 */
public class MyCouponDaiJinAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private MyCouponDaiJinAdapter.ViewHolder target;

    @UiThread
    public MyCouponDaiJinAdapter$ViewHolder_ViewBinding(MyCouponDaiJinAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is missing from the row or names a view of another
        // type; the quoted field name goes into that error message, so it must match the holder's
        // field.
        target.itemCouponJuanTitle = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_title, "field 'itemCouponJuanTitle'", TextView.class);
        target.itemCouponJuanDate = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_date, "field 'itemCouponJuanDate'", TextView.class);
        target.itemCouponJuanShiyongKecheng = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_shiyong_kecheng, "field 'itemCouponJuanShiyongKecheng'", LinearLayout.class);
        target.itemCouponJuanRightMoney = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_money, "field 'itemCouponJuanRightMoney'", TextView.class);
        target.itemCouponJuanRightManjian = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_manjian, "field 'itemCouponJuanRightManjian'", TextView.class);
        target.itemCouponJuanJigouname = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_jigouname, "field 'itemCouponJuanJigouname'", TextView.class);
        target.itemCouponJuanHowlong = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_howlong, "field 'itemCouponJuanHowlong'", TextView.class);
        // itemCouponJuanUses is an RTextView, so the layout view under this id must be one too.
        target.itemCouponJuanUses = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_uses, "field 'itemCouponJuanUses'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads into a local first so the field can be cleared before the holder's fields are.
        MyCouponDaiJinAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing here makes any later unbind on this binding throw instead of quietly doing
        // nothing.
        this.target = null;

        // Nulling every field drops the holder's references to the row views.
        target.itemCouponJuanTitle = null;
        target.itemCouponJuanDate = null;
        target.itemCouponJuanShiyongKecheng = null;
        target.itemCouponJuanRightMoney = null;
        target.itemCouponJuanRightManjian = null;
        target.itemCouponJuanJigouname = null;
        target.itemCouponJuanHowlong = null;
        target.itemCouponJuanUses = null;
    }
}
