/*
 * Replaces the schedule dialog with a centered cancel-confirmation dialog whose two buttons,
 * CancelDismissListener and ConfirmCancelListener, reach the order through this listener's
 * callback.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.TextView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.DialogUtils;

class ShowCancelDialogListener implements View.OnClickListener {
    final PaiKeTimeCallback callback;

    ShowCancelDialogListener(PaiKeTimeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        View view = View.inflate(callback.adapter.fragment.getHostContext(),
                R.layout.dialog_paike_cencel, null);
        TextView phone = (TextView) view.findViewById(R.id.dialog_paike_cencel_phone);
        TextView cencel = (TextView) view.findViewById(R.id.dialog_paike_cencel_text);
        TextView sure = (TextView) view.findViewById(R.id.dialog_paike_cencel_sure);
        phone.setText("机构联系电话：");

        cencel.setOnClickListener(new CancelDismissListener(this));
        sure.setOnClickListener(new ConfirmCancelListener(this));

        // dismissDialog runs before showCenterFullWidthDialog, so the currently shown dialog
        // closes before the confirmation opens.
        DialogUtils.dismissDialog();
        DialogUtils.showCenterFullWidthDialog(
                callback.adapter.fragment.getHostContext(), view);
    }
}
