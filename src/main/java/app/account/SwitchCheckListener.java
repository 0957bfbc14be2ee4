/*
 * Forwards a compound button's checked state to the registration view model. Each toggle reads the
 * owning fragment's RegisterViewModel and launches a RegisterProtocolSelectCoroutine carrying the
 * new state.
 */
package app.account;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import app.account.viewmodel.RegisterProtocolSelectCoroutine;
import app.account.viewmodel.RegisterViewModel;
import app.measurement.CoroutineLauncher;
import shared.NullChecks;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PhoneRegisterFragment owner;

    public SwitchCheckListener(PhoneRegisterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PhoneRegisterFragment fragment = this.owner;
        int initialState = PhoneRegisterFragment.INITIAL_STATE;
        NullChecks.checkParameter(fragment, "this$0");
        // The view model is looked up again on every change rather than cached in this listener.
        RegisterViewModel registerViewModel = (RegisterViewModel) fragment.viewModelLazy.getValue();
        Objects.requireNonNull(registerViewModel);
        // The coroutine runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(registerViewModel), null, 0, new RegisterProtocolSelectCoroutine(registerViewModel, isChecked, null), 3, null);
    }
}
