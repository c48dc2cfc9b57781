/*
 * Click handler for the cancel-confirmation dialog's dismiss button: it only closes the current
 * dialog through DialogUtils and sends no request.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;

import com.ralteto.videoapp.tools.DialogUtils;

class CancelDismissListener implements View.OnClickListener {
    final ShowCancelDialogListener listener;

    CancelDismissListener(ShowCancelDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.dismissDialog();
    }
}
