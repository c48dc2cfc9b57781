/*
 * Connects MyAddCadeSendCodeActivity's fields to views found by id. Clicks on both the send button
 * and the surrounding row go to the single onViewClicked, which tells them apart by view id.
 * unbind reverses the setup once.
 */
package com.ralteto.videoapp.activity.my.zhanghu.cade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RLinearLayout;

public class MyAddCadeSendCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyAddCadeSendCodeActivity target;

    private View viewSend;
    private View viewSendCode;

    @UiThread
    public MyAddCadeSendCodeActivity_ViewBinding(MyAddCadeSendCodeActivity target) {
        // Searches the window's decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddCadeSendCodeActivity_ViewBinding(final MyAddCadeSendCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.addCadeSendCodeEdit = Utils.findRequiredViewAsType(source, R.id.add_cade_send_code_edit, "field 'addCadeSendCodeEdit'", EditText.class);
        // The local view variable is reused for the second clickable view, so each view is saved
        // in its own field for unbind to remove both listeners.
        View view = Utils.findRequiredView(source, R.id.add_cade_send_code_send, "field 'addCadeSendCodeSend' and method 'onViewClicked'");
        target.addCadeSendCodeSend = Utils.castView(view, R.id.add_cade_send_code_send, "field 'addCadeSendCodeSend'", TextView.class);
        viewSend = view;
        // Passes the clicked view itself so the switch on getId can work.
        // DebouncingOnClickListener filters rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_cade_send_code, "field 'addCadeSendCode' and method 'onViewClicked'");
        target.addCadeSendCode = Utils.castView(view, R.id.add_cade_send_code, "field 'addCadeSendCode'", RLinearLayout.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddCadeSendCodeActivity target = this.target;
        // Calling unbind twice throws instead of running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addCadeSendCodeEdit = null;
        target.addCadeSendCodeSend = null;
        target.addCadeSendCode = null;

        // Detaching the listeners drops the anonymous classes' reference to the activity.
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;

        super.unbind();
    }
}
