/*
 * Validates the log-off form before any request is made. The account text must pass
 * AccountValidator and the code field must not be empty, and each failure shows its own toast and
 * stops there. When both checks pass, LogoffTask runs in the owner's lifecycle scope with the
 * account, the code, the dialog and the callback to run.
 */
package syletor;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.NiceDialogFragment;
import app.ui.ToastUtils2;
import app.ui.binding.EditInfoBinding;

import kotlin.jvm.functions.Function0;

import validation.AccountValidator;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LogoffClickListener implements View.OnClickListener {
    public final EditInfoBinding binding;
    public final LogoffViewUpdater owner;
    public final NiceDialogFragment dialog;
    public final Function0 logoffCallback;

    @Override
    public final void onClick(View view) {
        String account = this.binding.etAccount.getText().toString();
        if (!AccountValidator.isValid(account)) {
            ToastUtils2.show(2131755644);
        } else {
            String code = String.valueOf(this.binding.etCode.getText());
            // Only emptiness is checked for the code; for example, a single space passes and is
            // sent as typed.
            if (code.length() == 0) {
                ToastUtils2.show(2131755762);
            } else {
                // The coroutine is tied to owner.lifecycleOwner rather than to the dialog, so it
                // is cancelled when that owner's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoffTask(this.owner, account, code, this.dialog, this.logoffCallback, null));
            }
        }
    }

    public LogoffClickListener(EditInfoBinding editInfoBinding, LogoffViewUpdater logoffViewUpdater, NiceDialogFragment niceDialogFragment, Function0 function0) {
        this.binding = editInfoBinding;
        this.owner = logoffViewUpdater;
        this.dialog = niceDialogFragment;
        this.logoffCallback = function0;
    }
}
