/*
 * Click handler for the schedule dialog's confirm button: it sends the confirm request for the
 * callback's order id, then closes the dialog without waiting for the reply.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;

import com.ralteto.videoapp.tools.DialogUtils;

class ConfirmPaiKeListener implements View.OnClickListener {
    final PaiKeTimeCallback callback;

    ConfirmPaiKeListener(PaiKeTimeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // 确认排课
        callback.adapter.confirmSchedule(callback.orderId);
        // 关闭dialog
        DialogUtils.dismissDialog();
    }
}
