package pickerbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The base of the mark on a picked item.
 */
public abstract class IndicatorView extends LinearLayout {
    public IndicatorView(Context context) {
        super(context);
    }
}
