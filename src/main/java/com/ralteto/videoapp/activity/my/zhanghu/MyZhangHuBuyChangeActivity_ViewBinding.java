/*
 * Connects MyZhangHuBuyChangeActivity's annotated fields to the views in its layout and sends
 * clicks on the save view to onViewClicked. The constructors look up each view by id and assign it
 * to the activity. unbind later clears those fields and the click listener, and calling it twice
 * throws.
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

public class MyZhangHuBuyChangeActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private MyZhangHuBuyChangeActivity target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    private View saveView;

    @UiThread
    public MyZhangHuBuyChangeActivity_ViewBinding(MyZhangHuBuyChangeActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyZhangHuBuyChangeActivity_ViewBinding(final MyZhangHuBuyChangeActivity target, View source) {
        // The base binding runs first and binds whatever BaseActivity declares.
        super(target, source);

        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing from the
        // layout or has another view type, instead of leaving the field null.
        target.zhanghuBuyChangeOld = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_change_old, "field 'zhanghuBuyChangeOld'", EditText.class);
        target.zhanghuBuyChangeNew = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_change_new, "field 'zhanghuBuyChangeNew'", EditText.class);
        target.zhanghuBuyChangeAgin = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_change_agin, "field 'zhanghuBuyChangeAgin'", EditText.class);
        target.zhanghuBuyChangeJinggaoImage = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_change_jinggao_image, "field 'zhanghuBuyChangeJinggaoImage'", ImageView.class);
        target.zhanghuBuyChangeJinggaoText = Utils.findRequiredViewAsType(source, R.id.zhanghu_buy_change_jinggao_text, "field 'zhanghuBuyChangeJinggaoText'", TextView.class);
        View view;
        // The save view is looked up once and serves both the field and the click method.
        view = Utils.findRequiredView(source, R.id.zhanghu_buy_change_save, "field 'zhanghuBuyChangeSave' and method 'onViewClicked'");
        target.zhanghuBuyChangeSave = Utils.castView(view, R.id.zhanghu_buy_change_save, "field 'zhanghuBuyChangeSave'", TextView.class);
        saveView = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyZhangHuBuyChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that a second unbind hits the exception above.
        this.target = null;

        target.zhanghuBuyChangeOld = null;
        target.zhanghuBuyChangeNew = null;
        target.zhanghuBuyChangeAgin = null;
        target.zhanghuBuyChangeJinggaoImage = null;
        target.zhanghuBuyChangeJinggaoText = null;
        target.zhanghuBuyChangeSave = null;

        // Removing the listener drops the reference that the anonymous listener holds to the
        // activity.
        saveView.setOnClickListener(null);
        saveView = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
