/*
 * Shows a short text that rises and fades above a view. The constructor builds one borderless,
 * untouchable popup around a TextView and one reusable animation. show measures the text, places
 * the popup above the anchor, starts the animation and posts a dismiss after DURATION ms. One
 * helper owns one popup, so a second show while the first still plays closes it and starts again.
 */
package com.ralteto.videoapp.tools.anim;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点赞的"+1"动画: a small text floats up from above the anchor view and fades out, in a popup
 * window that closes itself when the animation ends.
 */
public class PraiseAnimHelper {

    private static final long DURATION = 800;
    /** how far the text rises, in dp */
    private static final int RISE_DP = 40;

    private final Context context;
    private final PopupWindow popupWindow;
    private final TextView textView;
    private final AnimationSet animationSet;
    private Runnable pendingDismiss;

    public PraiseAnimHelper(Context context) {
        this.context = context;

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#FF4C4C"));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(textView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Twice the rise distance gives the text room to travel up inside the popup.
        popupWindow.setHeight(dp2px(RISE_DP) * 2);
        popupWindow.setBackgroundDrawable(null);
        // With touch and focus off, taps pass to the views below and the popup takes no key focus.
        popupWindow.setTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // Without clipping, the popup may sit partly past the screen edge rather than being pushed
        // back inside, e.g. for an anchor near the top.
        popupWindow.setClippingEnabled(false);

        animationSet = createAnimation();
    }

    /**
     * The text to float, e.g. "+1".
     */
    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Plays the animation just above the middle of anchor. A tap while it still plays restarts it.
     */
    public void show(View anchor) {
        // A popup cannot be attached without the anchor's window, so a detached anchor shows
        // nothing.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            textView.clearAnimation();
            popupWindow.dismiss();
        }
        // The popup width is WRAP_CONTENT, so the text is measured here to learn its natural width
        // before placing it.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int textWidth = textView.getMeasuredWidth();
        int height = popupWindow.getHeight();
        // Example: an anchor 100 px wide and 60 px tall, text 30 px wide, and a 240 px popup give
        // offsetX 35, centring the text. showAsDropDown starts below the anchor, so -60 - 240 puts
        // the popup's bottom at the anchor's top.
        int offsetX = (anchor.getWidth() - textWidth) / 2;
        int offsetY = -anchor.getHeight() - height;
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);

        // Starting the same AnimationSet again replays it from the beginning.
        textView.startAnimation(animationSet);
        // The animation's own end is not relied on: a view that is not drawn never ends it.
        if (pendingDismiss != null) {
            // Drops the previous tap's timer so it cannot close the restarted animation early.
            textView.removeCallbacks(pendingDismiss);
        }
        pendingDismiss = new Runnable() {
            @Override
            public void run() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        };
        textView.postDelayed(pendingDismiss, DURATION);
    }

    private AnimationSet createAnimation() {
        AnimationSet set = new AnimationSet(true);
        // Moves from RISE_DP below its place up to its place, while the alpha goes from 1 to 0.
        TranslateAnimation rise = new TranslateAnimation(0, 0, dp2px(RISE_DP), 0);
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        set.addAnimation(rise);
        set.addAnimation(fade);
        set.setDuration(DURATION);
        set.setInterpolator(new AccelerateInterpolator());
        // Keeps the last, transparent frame so the text does not reappear before the popup is
        // dismissed.
        set.setFillAfter(true);
        set.setRepeatCount(0);
        return set;
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
