/*
 * Replacement for IndicatorSeekBar's com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar is not served by any
 * registry here), written from the app's calls: a seek bar from 0 to a float maximum with whole-number progress and
 * tick marks, built on the platform SeekBar.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {
    private final SeekBar seekBar;
    private float max = 100f;
    private int tickCount;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        seekBar.setMax(Math.round(max));
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(Math.max(0f, Math.min(progress, max))));
    }

    public int getTickCount() {
        return tickCount;
    }

    /**
     * Only stored: the bar draws no ticks from this count, unlike IndicatorSeekBar, which lays out
     * this many tick marks.
     */
    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
    }

    public void setTickMarksDrawable(Drawable drawable) {
        seekBar.setTickMark(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
