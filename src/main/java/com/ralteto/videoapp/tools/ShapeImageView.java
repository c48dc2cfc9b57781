package com.ralteto.videoapp.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralteto.videoapp.R;

/**
 * An ImageView whose picture is cut to a shape: a circle (the default, for avatars) or a
 * rectangle with rounded corners (for logos and photos). In a layout:
 * app:siv_shape="circle|round_rect" and app:siv_radius="8dp" (corner radius of round_rect).
 * Any drawable and scaleType work, since the view draws as usual and then masks the result.
 */
@SuppressLint("AppCompatCustomView")
public class ShapeImageView extends ImageView {

    private static final int SHAPE_CIRCLE = 0;
    private static final int SHAPE_ROUND_RECT = 1;

    private int shape = SHAPE_CIRCLE;
    private float radius;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF contentRect = new RectF();
    private final Path outsidePath = new Path();

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
        shape = a.getInt(R.styleable.ShapeImageView_siv_shape, SHAPE_CIRCLE);
        radius = a.getDimension(R.styleable.ShapeImageView_siv_radius, 0);
        a.recycle();
        // The mask covers everything outside the shape and DST_OUT wipes what was drawn there.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        contentRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (contentRect.width() <= 0 || contentRect.height() <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The picture goes into its own layer first, so the mask cuts the picture only and not
        // what the parent drew underneath.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        outsidePath.reset();
        // Inverse filling paints the outside of the shape added below.
        outsidePath.setFillType(Path.FillType.INVERSE_WINDING);
        if (shape == SHAPE_ROUND_RECT) {
            outsidePath.addRoundRect(contentRect, radius, radius, Path.Direction.CW);
        } else {
            float r = Math.min(contentRect.width(), contentRect.height()) / 2f;
            outsidePath.addCircle(contentRect.centerX(), contentRect.centerY(), r,
                    Path.Direction.CW);
        }
        canvas.drawPath(outsidePath, maskPaint);
        canvas.restoreToCount(layer);
    }
}
