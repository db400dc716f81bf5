/*
 * Supplies WheelView with a range of integers as text, along with the item count and the widest
 * text length.
 */
package com.pelvofen.widget.date;

/**
 * The numbers minValue..maxValue as wheel items: item i is minValue + i.
 */
public class NumericWheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        // Both ends are included: 1..12 gives 12 items, and a maxValue below minValue gives 0 or
        // less.
        return maxValue - minValue + 1;
    }

    public String getItem(int index) {
        // No range check is made; WheelView only asks for indexes from 0 to count - 1.
        return String.valueOf(minValue + index);
    }

    /**
     * The most characters an item can have, for measuring the wheel.
     */
    public int getMaximumLength() {
        // The longer end wins, counting a minus sign: -5..3 gives 2.
        return Math.max(String.valueOf(minValue).length(), String.valueOf(maxValue).length());
    }
}
