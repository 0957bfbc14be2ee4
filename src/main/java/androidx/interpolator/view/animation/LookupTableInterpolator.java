/*
 * Maps input through a table of evenly spaced samples. Input at or past 1 or 0 is clamped, and
 * input in between picks a table segment and a fraction within it, which are passed to a_2.a.
 */
package androidx.interpolator.view.animation;

import android.view.animation.Interpolator;

import androidx.appcompat.graphics.drawable.a_2;

abstract class LookupTableInterpolator implements Interpolator {

    private final float[] mValues;

    private final float mStepSize;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1.0F / (float)(mValues.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0F)
            return 1.0F;
        else if (input <= 0.0F)
            return 0.0F;
        // With 5 values the step is 0.25, so input 0.6 gives position 2 and fraction 0.4; the min
        // keeps position + 1 in bounds, so the table needs at least two values.
        int position = Math.min((int)((float)(mValues.length - 1) * input), mValues.length - 2);
        float stepSize = mStepSize;
        float startValue = mValues[position];
        return a_2.a(mValues[position + 1], mValues[position], (input - (float)position * stepSize) / stepSize, startValue);
    }
}
