/*
 * Resolves a color resource id through the view's own Resources and applies it as the text color;
 * the one-argument getColor ignores the current theme.
 */
package ui.color;

import android.widget.TextView;

public final class TextViewColors {
    public static void setTextColorRes(final TextView $this$setTextColorRes, final int id_c_m) {
        $this$setTextColorRes.setTextColor($this$setTextColorRes.getResources().getColor(id_c_m));
    }
}
