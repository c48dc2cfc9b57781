/*
 * Shows short text toasts through a single static Toast, created on the first call and afterwards
 * only given new text before each show.
 */
package com.ralteto.videoapp.activity.home.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Toast toast;

    /**
     * 显示 Toast，复用同一个实例
     */
    public static Toast show(Context context, CharSequence text){
        if (toast == null){
            // The application context is used because the Toast lives in a static field and
            // outlasts any single activity.
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        }else {
            toast.setText(text);
        }
        toast.show();
        return toast;
    }
}
