/*
 * Adjusts a bottom sheet view to window insets. On each dispatch it stores the top system-bar
 * inset in the behavior. As the behavior's boolean fields o, p, q, s, t and u allow, it sets
 * bottom, left and right padding from the insets plus insetConfig's values, and left, right and
 * top margins from the system-bar insets. It also stores the gesture bottom inset when the
 * holder's handleGestureInsets flag is set, then returns the insets as received.
 */
package ui.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bottomsheet.BottomSheetHolder;

public class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final BindingCoroutine.SheetOwner sheet;
    public final BindingCoroutine.InsetsConfig insetConfig;

    public BottomSheetInsetsListener(BindingCoroutine.SheetOwner sheet,
                                     BindingCoroutine.InsetsConfig insetConfig) {
        this.sheet = sheet;
        this.insetConfig = insetConfig;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view,
                                                  WindowInsetsCompat insets) {
        int start = insetConfig.start;
        int end = insetConfig.end;
        int bottom = insetConfig.bottom;
        // sheet must be a BottomSheetHolder, or this cast throws ClassCastException.
        BottomSheetHolder holder = (BottomSheetHolder) sheet;
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        holder.behavior.w = systemBarInsets.top;
        // In right-to-left layouts, start and end swap sides. With start 16, end 8 and a 48 pixel
        // right inset, RTL gives left padding 8 and right padding 16 plus 48, which is 64.
        boolean isRtl = BindingCoroutine.isLayoutRtl(view);
        // Sides that are not enabled keep their current padding, and top padding is never changed.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behavior = holder.behavior;
        if (behavior.o) {
            // With a 48 pixel system window bottom inset and bottom 16, the bottom padding becomes
            // 64.
            behavior.v = insets.getSystemWindowInsetBottom();
            paddingBottom = behavior.v + bottom;
        }
        if (behavior.p) {
            paddingLeft = (isRtl ? end : start) + systemBarInsets.left;
        }
        if (behavior.q) {
            paddingRight = (isRtl ? start : end) + systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (behavior.s && layoutParams.leftMargin != systemBarInsets.left) {
            layoutParams.leftMargin = systemBarInsets.left;
            marginsChanged = true;
        }
        if (behavior.t && layoutParams.rightMargin != systemBarInsets.right) {
            layoutParams.rightMargin = systemBarInsets.right;
            marginsChanged = true;
        }
        if (behavior.u && layoutParams.topMargin != systemBarInsets.top) {
            layoutParams.topMargin = systemBarInsets.top;
            marginsChanged = true;
        }
        // setLayoutParams runs only when a margin really changed, so repeated identical insets do
        // not request a new layout.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestureInsets = holder.handleGestureInsets;
        if (handleGestureInsets) {
            behavior.m = gestureInsets.bottom;
        }
        // Recompute the peek height when bottom insets were applied.
        if (behavior.o || handleGestureInsets) {
            behavior.r(false);
        }
        return insets;
    }
}
