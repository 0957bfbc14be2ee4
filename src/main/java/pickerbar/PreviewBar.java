package pickerbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The base of the bar under the preview.
 */
public abstract class PreviewBar extends LinearLayout {
    public PreviewBar(Context context) {
        super(context);
    }
}
