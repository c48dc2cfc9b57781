/*
 * Click handler for the cancel-confirmation dialog's confirm button: it closes the dialog, then
 * has the adapter cancel the schedule for the order id held by the originating PaiKeTimeCallback.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;

import com.ralteto.videoapp.tools.DialogUtils;

class ConfirmCancelListener implements View.OnClickListener {
    final ShowCancelDialogListener listener;

    ConfirmCancelListener(ShowCancelDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.dismissDialog();
        // 取消排课
        listener.callback.adapter.cancelSchedule(listener.callback.orderId);
    }
}
