/*
 * Stand-in for com.kaopiz.kprogresshud.KProgressHUD (KProgressHUD, not served by Maven Central):
 * a small progress dialog, a spinner over an optional label on a rounded dark panel, built from
 * android.app.Dialog. Only the members the app calls: create, setStyle (SPIN_INDETERMINATE),
 * setLabel, setCancellable, setBackgroundColor, setWindowColor, show, isShowing and dismiss.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /** How the progress is shown; the app only asks for the spinning, indeterminate one. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private final Dialog dialog;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private int backgroundColor = Color.argb(0xB1, 0, 0, 0);
    private static final float CORNER_RADIUS_DP = 10;

    private KProgressHUD(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** Text under the spinner; null or empty shows the spinner alone. */
    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    /** Whether the back key closes the HUD. */
    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Colour of the panel behind the spinner and label. */
    public KProgressHUD setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Colour of the panel behind the spinner and label (the newer name of setBackgroundColor). */
    public KProgressHUD setWindowColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            // The content is built at show time so that setters called after create apply.
            dialog.setContentView(buildContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private LinearLayout buildContent() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = dp(20);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(dp(100));
        panel.setMinimumHeight(dp(100));

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(backgroundColor);
        background.setCornerRadius(dp(CORNER_RADIUS_DP));
        panel.setBackground(background);

        // SPIN_INDETERMINATE: an endless white spinner.
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        panel.addView(spinner, new LinearLayout.LayoutParams(dp(40), dp(40)));

        if (label != null && label.length() > 0) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(Color.WHITE);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            labelView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(8);
            panel.addView(labelView, params);
        }
        return panel;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
