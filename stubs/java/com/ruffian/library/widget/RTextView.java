/*
 * Stand-in for com.ruffian.library.widget.RTextView of RWidgetHelper (not served by Maven Central).
 * The app only uses it as a plain TextView (found in layouts and bindings, and called through the
 * ordinary TextView members), so it is that view with the constructors layouts inflate it with.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
