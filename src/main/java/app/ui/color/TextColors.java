/*
 * Sets a TextView's text color from a color resource id, resolved through the view's own
 * Resources.
 */
package app.ui.color;

import android.content.res.Resources;
import android.widget.TextView;

public final class TextColors {
    public static void applyColor(TextView textView, int colorResColor) {
        Resources res = textView.getResources();
        int color = res.getColor(colorResColor);
        textView.setTextColor(color);
    }
}
