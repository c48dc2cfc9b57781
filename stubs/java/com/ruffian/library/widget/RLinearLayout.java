/*
 * Stand-in for com.ruffian.library.widget.RLinearLayout of RWidgetHelper (not served by Maven Central).
 * The app only uses it as a plain LinearLayout (found in layouts and bindings, and called through the
 * ordinary LinearLayout members), so it is that view with the constructors layouts inflate it with.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
