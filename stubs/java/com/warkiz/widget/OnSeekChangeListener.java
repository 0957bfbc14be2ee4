/*
 * Replacement for IndicatorSeekBar's com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar is not served by any
 * registry here): told of each progress change and of the start and end of a drag.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
