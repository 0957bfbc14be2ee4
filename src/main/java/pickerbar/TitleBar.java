package pickerbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The base of the picker's title bar.
 */
public abstract class TitleBar extends LinearLayout {
    public TitleBar(Context context) {
        super(context);
    }
}
