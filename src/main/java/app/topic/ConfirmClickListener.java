/*
 * Confirms a text input dialog. It trims the typed text and, if anything remains, hides the
 * keyboard, dismisses the dialog and launches SubmitInputCoroutine in the fragment's lifecycle
 * scope with arg and the text.
 */
package app.topic;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.DialogInputBinding;
import app.dialog.ViewBindingDialogFragment;
import app.measurement.CoroutineLauncher;
import kotlin.text.StringsKt;
import util.KeyboardHelper;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogInputBinding dialogBinding;
    public final ViewBindingDialogFragment dialog;
    public final TopicDiscussDetailFragment fragment;
    public final String arg;

    @Override public final void onClick(View it) {
        DialogInputBinding dialogBinding = this.dialogBinding;
        ViewBindingDialogFragment dialog = this.dialog;
        TopicDiscussDetailFragment fragment = this.fragment;
        String arg = this.arg;
        // Trimming first means input made only of whitespace counts as empty; for example "  hi "
        // is submitted as "hi".
        String text = StringsKt.trim(dialogBinding.input.getText().toString()).toString();
        // 输入为空时不提交
        if (text.length() > 0) {
            KeyboardHelper.hide(dialogBinding.input);
            dialog.dismiss();
            // The fragment's lifecycle scope ties the submission to the fragment rather than to
            // the dismissed dialog, so dismissing first does not cancel it.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
                    new SubmitInputCoroutine(fragment, arg, text, null), 3, null);
        }
    }

    public ConfirmClickListener(DialogInputBinding dialogInputBinding, ViewBindingDialogFragment viewBindingDialogFragment, TopicDiscussDetailFragment topicDiscussDetailFragment, String string) {
        this.dialogBinding = dialogInputBinding;
        this.dialog = viewBindingDialogFragment;
        this.fragment = topicDiscussDetailFragment;
        this.arg = string;
    }
}
