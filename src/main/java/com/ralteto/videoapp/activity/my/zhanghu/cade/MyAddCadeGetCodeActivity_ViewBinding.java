/*
 * Connects MyAddCadeGetCodeActivity's three annotated fields to views found by id, and routes
 * clicks on the resend view to its onViewClicked. The constructors do all the lookups and the
 * listener setup. unbind undoes them once, clearing the fields and the listener so they no longer
 * hold the activity's views.
 */
package com.ralteto.videoapp.activity.my.zhanghu.cade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.code.PhoneCode;

public class MyAddCadeGetCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyAddCadeGetCodeActivity target;

    private View viewReget;

    @UiThread
    public MyAddCadeGetCodeActivity_ViewBinding(MyAddCadeGetCodeActivity target) {
        // Uses the window's decor view as the root that is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddCadeGetCodeActivity_ViewBinding(final MyAddCadeGetCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.addCadeGetcodePhone = Utils.findRequiredViewAsType(source, R.id.add_cade_getcode_phone, "field 'addCadeGetcodePhone'", TextView.class);
        // The resend view is both a field and a click target, so it is kept in viewReget for
        // unbind to detach. DebouncingOnClickListener filters rapid repeat taps.
        View view = Utils.findRequiredView(source, R.id.add_cade_getcode_reget, "field 'addCadeGetcodeReget' and method 'onViewClicked'");
        target.addCadeGetcodeReget = Utils.castView(view, R.id.add_cade_getcode_reget, "field 'addCadeGetcodeReget'", TextView.class);
        viewReget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.addCadeGetcodeEditOne = Utils.findRequiredViewAsType(source, R.id.add_cade_getcode_edit_one, "field 'addCadeGetcodeEditOne'", PhoneCode.class);
    }

    @Override
    public void unbind() {
        MyAddCadeGetCodeActivity target = this.target;
        // A second unbind fails fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addCadeGetcodePhone = null;
        target.addCadeGetcodeReget = null;
        target.addCadeGetcodeEditOne = null;

        viewReget.setOnClickListener(null);
        viewReget = null;

        super.unbind();
    }
}
