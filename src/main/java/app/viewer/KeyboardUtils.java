/*
 * Soft keyboard helpers: measuring how much of a window's bottom is covered, and hiding or showing
 * the keyboard through InputMethodManager. invisibleHeight is static and shared by every caller.
 * getInvisibleHeight both updates it and subtracts it, so results depend on earlier calls.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * KeyboardUtils
 *
 */
public final class KeyboardUtils {

    public static final SparseArray<ViewTreeObserver.OnGlobalLayoutListener> listeners = new SparseArray<>();
    /**
     * Baseline covered height with no keyboard. It is stored whenever the covered area is no
     * larger than the status bar plus the navigation bar, and larger readings subtract it.
     */
    public static int invisibleHeight = 0;

    public interface KeyboardCallback {
    }

    /**
     * Get the height of the non-visible area
     * @param window Window for obtaining the window root view
     * @return The height of the non-visible area of the keyboard
     */
    public static int getInvisibleHeight(Window window) {
        final View decorView = window.getDecorView();
        Rect rect = new Rect();

        decorView.getWindowVisibleDisplayFrame(rect);
        Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: " + (decorView.getBottom() - rect.bottom));
        // Example: decor bottom 2340 and visible frame bottom 1440 give 900. With a status bar of
        // 60 and a navigation bar of 130, 900 exceeds 190, so the result is 900 minus the stored
        // baseline, e.g. 900 - 130 = 770.
        int diff = Math.abs(decorView.getBottom() - rect.bottom);
        int ignoreHeight = ViewUtils.getStatusBarHeight();
        int navBarHeight = ViewUtils.getNavBarHeight();
        if (diff <= ignoreHeight + navBarHeight) {
            invisibleHeight = diff;
            return 0;
        }
        return diff - invisibleHeight;
    }

    /**
     * Hide the keyboard
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Show the keyboard
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The view is made focusable and focused first, because the input method shows the
        // keyboard only for the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Two requests are sent: showSoftInput with a receiver that toggles again if the keyboard
        // ended up hidden, then a forced toggle.
        imm.showSoftInput(view, 0, new KeyboardResultReceiver(view.getContext()));
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** Shows the keyboard after the given delay in milliseconds. */
    public static void showKeyboard(View view, long delay) {
        // Posting to the view's queue runs the one-argument showKeyboard on the UI thread after
        // the delay in milliseconds.
        view.postDelayed(() -> showKeyboard(view), delay);
    }

    public static class KeyboardResultReceiver extends ResultReceiver {

        public Context context;

        public KeyboardResultReceiver(Context context) {
            // new Handler() binds to the creating thread's Looper, so the receiver must be built
            // on a thread that has one, and results are delivered there.
            super(new Handler());
            this.context = context;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // The keyboard stayed or became hidden, so toggle it again
            if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                || resultCode == InputMethodManager.RESULT_HIDDEN) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, 0);
                }
            }
            // The context is released after the first result, so the receiver does not keep it
            // alive.
            context = null;
        }
    }

}
