package com.ralteto.videoapp.tools.picker.citypicker;

/**
 * Told when the user turns a WheelView to another item.
 */
public interface OnWheelChangedListener {
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
