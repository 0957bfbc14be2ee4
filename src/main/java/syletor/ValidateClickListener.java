/*
 * Requests a verification code for the typed account. An account that fails AccountValidator only
 * shows a toast. A valid one launches SendCodeTask in the owner's lifecycle scope and passes along
 * the binding and the account.
 */
package syletor;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.ToastUtils2;
import app.ui.binding.EditInfoBinding;

import validation.AccountValidator;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ValidateClickListener implements View.OnClickListener {
    public final EditInfoBinding binding;
    public final LogoffViewUpdater owner;

    @Override
    public final void onClick(View view) {
        String account = this.binding.etAccount.getText().toString();
        if (!AccountValidator.isValid(account)) {
            ToastUtils2.show(2131755644);
        } else {
            // No code field is read on this path; only the account is checked before the task
            // starts.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCodeTask(this.owner, this.binding, account, null));
        }
    }

    public ValidateClickListener(EditInfoBinding editInfoBinding, LogoffViewUpdater logoffViewUpdater) {
        this.binding = editInfoBinding;
        this.owner = logoffViewUpdater;
    }
}
