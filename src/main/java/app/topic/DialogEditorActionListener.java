/*
 * Makes the keyboard action button in the dialog's search field act like a tap on the dialog's
 * cancel text.
 */
package app.topic;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.SearchBarBinding2;

import kotlin.jvm.internal.Intrinsics;

// 对话框编辑器动作监听器。
public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBarBinding2 dialogBinding;

    public DialogEditorActionListener(SearchBarBinding2 dialogBinding) {
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchBarBinding2 binding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(binding, "$dialogBinding");
        // Action id 4 is EditorInfo.IME_ACTION_SEND. Every other action id is ignored.
        if (actionId == 4) {
            binding.cancelText.callOnClick();
        }
        // Returning false leaves the action unconsumed, so the editor's own handling still runs
        // after the click.
        return false;
    }
}
