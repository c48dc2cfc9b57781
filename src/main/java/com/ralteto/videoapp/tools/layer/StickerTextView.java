/*
 * A TextView sticker driven by a GestureDetector. onTouchEvent hands every event to it, and its
 * callbacks select, edit, move or remove the view and then tell the listener. Selection is a flag
 * that onDraw turns into a white border. Dragging sets the translation to its value at touch-down
 * plus the finger's raw travel since then.
 */
package com.ralteto.videoapp.tools.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 预览上的文字贴纸：点一下选中（画框），双击编辑，拖动移位，长按删除
 */
public class StickerTextView extends TextView {
    private StickerOperateListener listener;
    private boolean stickerSelected;
    /**
     * Saved at touch-down so onScroll adds the whole travel to a fixed start instead of summing
     * per-step distances.
     */
    private float downTranslationX, downTranslationY;
    private final Paint borderPaint = new Paint();
    private final GestureDetector detector;

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.WHITE);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downTranslationX = getTranslationX();
                downTranslationY = getTranslationY();
                // Returning true from onDown keeps the detector receiving the rest of the gesture;
                // otherwise no tap or scroll would follow.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                setStickerSelected(true);
                if (listener != null) {
                    listener.onStickerSelected();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 编辑的总是选中的那个
                setStickerSelected(true);
                if (listener != null) {
                    listener.onStickerSelected();
                    listener.onStickerEdited();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Raw screen coordinates are used because the view itself moves, so view-relative
                // ones would shift under the finger. Example: translation 20 at down and rawX
                // going from 100 to 150 gives translation 70.
                setTranslationX(downTranslationX + e2.getRawX() - e1.getRawX());
                setTranslationY(downTranslationY + e2.getRawY() - e1.getRawY());
                if (listener != null) {
                    listener.onStickerMoved();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The flag is cleared without invalidate because the view is about to leave its
                // parent.
                stickerSelected = false;
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(StickerTextView.this);
                }
                if (listener != null) {
                    listener.onStickerDeleted();
                }
            }
        });
    }

    public void setOnStickerOperateListener(StickerOperateListener listener) {
        this.listener = listener;
    }

    public boolean isStickerSelected() {
        return stickerSelected;
    }

    public void setStickerSelected(boolean selected) {
        stickerSelected = selected;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // TextView's own touch handling is bypassed, so only the gestures above act on the view.
        return detector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stickerSelected) {
            // The stroke is centred on the view bounds, so part of its 3 px width falls outside
            // and is clipped.
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }
}
