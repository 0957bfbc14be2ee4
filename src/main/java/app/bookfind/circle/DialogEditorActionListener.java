/*
 * Turns the Send action from the dialog's input field into a click on the dialog's confirm button,
 * so pressing Send on the keyboard does what tapping confirm does.
 */
package app.bookfind.circle;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.binding.DialogInputBinding2;

/**
 * 弹窗输入框的 EditorAction 监听
 */
public final class DialogEditorActionListener implements TextView.OnEditorActionListener {

    public final DialogInputBinding2 binding;

    public DialogEditorActionListener(final DialogInputBinding2 dialogBinding) {
        binding = dialogBinding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        final DialogInputBinding2 dialogBinding = binding;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            dialogBinding.btnConfirm.callOnClick();
        }
        // Returning false, even after Send, leaves the action unconsumed, so the text view's own
        // handling still runs.
        return false;
    }
}
