/*
 * Stand-in for com.ruffian.library.widget.REditText of RWidgetHelper (not served by Maven Central).
 * The app only uses it as a plain EditText (found in layouts and bindings, and called through the
 * ordinary EditText members), so it is that view with the constructors layouts inflate it with.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
