package com.ralteto.videoapp.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView with one icon beside its text: the side buttons of the video feed (icon above the
 * count) and the tag and like labels (icon left of the text). Setting an icon on one side keeps
 * the icons of the other sides. Being a TextView, it also takes BaseViewHolder.setText.
 */
@SuppressLint("AppCompatCustomView")
public class FlexText extends TextView {

    public FlexText(Context context) {
        super(context);
    }

    public FlexText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Icon above the text at its own size; null removes it.
     */
    public void setDrawableTop(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
    }

    /**
     * Icon left of the text at its own size; null removes it.
     */
    public void setDrawableLeft(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
