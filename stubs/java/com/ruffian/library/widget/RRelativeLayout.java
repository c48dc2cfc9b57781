/*
 * Stand-in for com.ruffian.library.widget.RRelativeLayout of RWidgetHelper (not served by Maven Central).
 * The app only uses it as a plain RelativeLayout (found in layouts and bindings, and called through the
 * ordinary RelativeLayout members), so it is that view with the constructors layouts inflate it with.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
