package com.ralteto.videoapp.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a caller's inflated view in a dialog window. Only one dialog is kept: showing a new one
 * closes the one before it, and dismissDialog() / dismiss() close whichever is showing, so the
 * buttons inside the view only need to call one of them.
 */
public class DialogUtils {

    private static Dialog dialog;

    /**
     * A sheet along the bottom edge, full width, sliding up. Touching outside closes it.
     */
    public static void showBottomDialog(Context context, View view) {
        showWindow(context, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, true, true);
    }

    /**
     * Also a full-width sheet along the bottom edge, but only its own buttons or back close it
     * (pickers and action sheets, which carry a cancel and a confirm button).
     */
    public static void showDialog(Context context, View view) {
        showWindow(context, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, true, false);
    }

    /**
     * Centred and as wide as the screen, for confirm boxes. Touching outside closes it.
     */
    public static void showCenterFullWidthDialog(Context context, View view) {
        showWindow(context, view, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, false, true);
    }

    /**
     * Centred at the view's own size; only its own buttons or back close it.
     */
    public static void showAlertDialog(Context context, View view) {
        showWindow(context, view, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, false, false);
    }

    /**
     * Centred at the view's own size. Touching outside closes it.
     */
    public static void show(Context context, View view) {
        showWindow(context, view, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, false, true);
    }

    public static void dismissDialog() {
        Dialog current = dialog;
        dialog = null;
        if (current == null || !current.isShowing()) {
            return;
        }
        // The activity may already be gone when a late callback closes its dialog.
        Activity owner = findActivity(current.getContext());
        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
            return;
        }
        try {
            current.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already detached from the window manager.
        }
    }

    public static void dismiss() {
        dismissDialog();
    }

    private static void showWindow(Context context, View view, int gravity, int width,
                                   boolean slideUp, boolean cancelOnTouchOutside) {
        dismissDialog();
        Activity owner = findActivity(context);
        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
            return;
        }
        // A view shown before (kept by its caller) must leave its old window first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(cancelOnTouchOutside);

        Window window = d.getWindow();
        if (window != null) {
            // The view draws its own background; the frame's insets would keep it off the edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(gravity);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (slideUp) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
        dialog = d;
        d.show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
