/*
 * Receives the item indexes before and after each change.
 */
package com.pelvofen.widget.date;

/**
 * Told when a {@link WheelView}'s current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
