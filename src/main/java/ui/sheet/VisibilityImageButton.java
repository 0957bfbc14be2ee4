/*
 * Image button that keeps its own record of visibility set from outside. The overridden
 * setVisibility always records the value, while applyVisibility changes visibility but records it
 * only when userSet is true, so internal changes leave the record untouched. getUserSetVisibility
 * returns that record.
 */
package ui.sheet;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@SuppressLint("AppCompatCustomView")
 @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class VisibilityImageButton extends ImageButton {

    public int userVisibility;

    protected VisibilityImageButton() {
        super(null);
    }

    public final void applyVisibility(int visibility, boolean userSet) {
        super.setVisibility(visibility);
        if (userSet) {
            userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        userVisibility = visibility;
    }
}
