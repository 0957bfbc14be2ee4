package pickerbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The base of the picker's folder list bar.
 */
public abstract class FolderBar extends LinearLayout {
    public FolderBar(Context context) {
        super(context);
    }
}
