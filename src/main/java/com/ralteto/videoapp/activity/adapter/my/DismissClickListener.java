/*
 * Click handler for the schedule dialog's close icon: it closes the current dialog and sends no
 * request.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;

import com.ralteto.videoapp.tools.DialogUtils;

class DismissClickListener implements View.OnClickListener {
    final PaiKeTimeCallback callback;

    DismissClickListener(PaiKeTimeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.dismissDialog();
    }
}
