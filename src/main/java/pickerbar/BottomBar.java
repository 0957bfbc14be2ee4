package pickerbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The base of the picker's bottom bar.
 */
public abstract class BottomBar extends LinearLayout {
    public BottomBar(Context context) {
        super(context);
    }
}
