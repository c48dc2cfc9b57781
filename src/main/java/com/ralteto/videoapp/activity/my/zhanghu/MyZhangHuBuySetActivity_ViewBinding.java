/*
 * Assigns MyZhangHuBuySetActivity's two password fields, warning icon, warning text and save view
 * from its layout, and sends save clicks to onViewClicked. unbind nulls each of these five fields,
 * detaches the click listener and then lets the base binding release its own views. A second
 * unbind throws.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyZhangHuBuySetActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private MyZhangHuBuySetActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View saveView;

    @UiThread
    public MyZhangHuBuySetActivity_ViewBinding(MyZhangHuBuySetActivity target) {
        // Looks views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyZhangHuBuySetActivity_ViewBinding(final MyZhangHuBuySetActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a wrong view type makes the lookup throw with the quoted field name
        // instead of assigning null.
        target.zhanghuBuySetNewpass = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_set_newpass, "field 'zhanghuBuySetNewpass'", EditText.class);
        target.zhanghuBuySetAginpass = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_set_aginpass, "field 'zhanghuBuySetAginpass'", EditText.class);
        target.zhanghuBuySetJinggaoImage = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_set_jinggao_image, "field 'zhanghuBuySetJinggaoImage'", ImageView.class);
        target.zhanghuBuySetJinggaoText = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_set_jinggao_text, "field 'zhanghuBuySetJinggaoText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.zhanghu_buy_set_save, "field 'zhanghuBuySetSave' and method 'onViewClicked'");
        target.zhanghuBuySetSave = Utils.castView(view, R.id.zhanghu_buy_set_save, "field 'zhanghuBuySetSave'", TextView.class);
        saveView = view;
        // Debounced so that rapid repeated taps do not run onViewClicked more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyZhangHuBuySetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so that any later unbind call throws.
        this.target = null;

        target.zhanghuBuySetNewpass = null;
        target.zhanghuBuySetAginpass = null;
        target.zhanghuBuySetJinggaoImage = null;
        target.zhanghuBuySetJinggaoText = null;
        target.zhanghuBuySetSave = null;

        // Detaching the listener removes the view's reference to the activity through the
        // anonymous listener.
        saveView.setOnClickListener(null);
        saveView = null;

        super.unbind();
    }
}
