/*
 * Replacement for IndicatorSeekBar's com.warkiz.widget.SeekParams (IndicatorSeekBar is not served by any registry
 * here): one progress change of an IndicatorSeekBar.
 */
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
