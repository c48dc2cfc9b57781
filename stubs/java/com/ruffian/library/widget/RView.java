/*
 * Stand-in for com.ruffian.library.widget.RView of RWidgetHelper (not served by Maven Central).
 * The app only uses it as a plain View (found in layouts and bindings, and called through the
 * ordinary View members), so it is that view with the constructors layouts inflate it with.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RView extends View {

    public RView(Context context) {
        super(context);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
