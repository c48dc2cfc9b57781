/*
 * Connects BaoMingLiuYanActivity to its layout for ButterKnife. The constructor stores the edit
 * box, count label and save button in the activity's fields, and routes save clicks through a
 * DebouncingOnClickListener to the no-argument onViewClicked. unbind clears those fields, removes
 * the save listener and calls the base unbind; a second call throws IllegalStateException.
 */
package com.ralteto.videoapp.activity.home.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class BaoMingLiuYanActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaoMingLiuYanActivity target;
    /**
     * Kept so unbind can remove the save listener after the activity's field is cleared.
     */
    private View saveView;
    @UiThread
    public BaoMingLiuYanActivity_ViewBinding(BaoMingLiuYanActivity baoMingLiuYanActivity) {
        // Looks up the views under the window's decor view.
        this(baoMingLiuYanActivity, baoMingLiuYanActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        BaoMingLiuYanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so a second unbind throws above.
            this.target = null;
            target.baomingLiuyanEdit = null;
            target.baomingLiuyanTextchange = null;
            target.baomingLiuyanSave = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            super.unbind();
        }
    }

    @UiThread
    public BaoMingLiuYanActivity_ViewBinding( BaoMingLiuYanActivity target, View source) {
        super(target, source);
        this.target = target;
        target.baomingLiuyanEdit = Utils.findRequiredViewAsType(source, R.id.baoming_liuyan_edit, "field 'baomingLiuyanEdit'", EditText.class);
        target.baomingLiuyanTextchange = Utils.findRequiredViewAsType(source, R.id.baoming_liuyan_textchange, "field 'baomingLiuyanTextchange'", TextView.class);
        // If any of these ids is missing under source, the lookup throws and names the field in
        // the message.
        View view = Utils.findRequiredView(source, R.id.baoming_liuyan_save, "field 'baomingLiuyanSave' and method 'onViewClicked'");
        target.baomingLiuyanSave = Utils.castView(view, R.id.baoming_liuyan_save, "field 'baomingLiuyanSave'", TextView.class);
        this.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                // The clicked view is dropped because the activity's handler takes no arguments.
                target.onViewClicked();
            }

        });
    }
}
