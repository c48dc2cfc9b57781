/*
 * Stand-in for com.ruffian.library.widget.RImageView of RWidgetHelper (not served by Maven Central).
 * The app only uses it as a plain ImageView (found in layouts and bindings, and called through the
 * ordinary ImageView members), so it is that view with the constructors layouts inflate it with.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
