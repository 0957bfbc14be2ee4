package pickerview;

import android.content.Context;

import pickerbar.IndicatorView;

/**
 * The mark on a picked item: a patch of the indicator colour.
 */
public class ColorIndicator extends IndicatorView {
    public ColorIndicator(Context context) {
        super(context);
    }

    public void setIndicatorColor(int color) {
        setBackgroundColor(color);
    }
}
