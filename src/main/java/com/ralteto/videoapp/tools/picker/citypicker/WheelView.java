package com.ralteto.videoapp.tools.picker.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ralteto.videoapp.tools.picker.citypicker.adapter.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts, built on NumberPicker: the user flings it and it settles on one item. Its
 * items come from a WheelTextAdapter; the item index is the current item. Changing listeners are
 * told when the user turns the wheel, not when setCurrentItem or setViewAdapter moves it.
 */
public class WheelView extends NumberPicker {

    private static final int ROW_HEIGHT_DP = 36;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelTextAdapter viewAdapter;
    /**
     * Rows of height the wheel takes when its layout leaves the height open.
     */
    private int visibleItems = 3;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The wheel is turned only; its centre text is not typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        super.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                    listener.onWheelChanged(WheelView.this, oldVal, newVal);
                }
            }
        });
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Shows the adapter's items. The current item stays where it was, moved back to the last item
     * when the new list is shorter. An empty adapter shows one blank row.
     */
    public void setViewAdapter(WheelTextAdapter adapter) {
        viewAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            CharSequence text = adapter.getItemText(i);
            texts[i] = text == null ? "" : text.toString();
        }
        // The old texts must go first: NumberPicker refuses a range longer than its texts.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        if (adapter != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText) child).setGravity(adapter.getTextGravity());
                }
            }
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int max = getMaxValue();
        setValue(Math.max(0, Math.min(index, max)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && visibleItems > 0) {
            int height = (int) (visibleItems * ROW_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
