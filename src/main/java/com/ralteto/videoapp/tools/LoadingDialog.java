/*
 * A spinner ProgressDialog with a fixed message. Back can cancel it, but a touch outside cannot.
 * It resets its progress to 0 whenever it is cancelled or dismissed.
 */
package com.ralteto.videoapp.tools;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog extends ProgressDialog{
    public LoadingDialog(Context context) {
        super(context);

        setMessage("处理中...");
        setMax(100);
        setProgressStyle(STYLE_SPINNER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @Override
    public void cancel() {
        super.cancel();
        setProgress(0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setProgress(0);
    }
}
