/*
 * Routes a compound button's checked change to one of two owners picked by type. Type 0 stores the
 * new state as the reader display's show-like-book flag and refreshes that view model, and any
 * other type launches the login protocol selection coroutine with the new state.
 */
package app.bookstore.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.account.LoginEmailFragment;
import app.account.viewmodel.LoginProtocolSelectCoroutine;
import app.account.viewmodel.LoginViewModel;
import app.measurement.CoroutineLauncher;
import app.fragment.StatefulFragment;

/**
 * owner must match type: 0 needs a ReaderSettingFragment, others a LoginEmailFragment, although
 * the constructor accepts any StatefulFragment.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object owner;

    @Override public final void onCheckedChanged(CompoundButton it, boolean z) {
        switch (type) {
            case 0: {
                ReaderSettingFragment fragment = (ReaderSettingFragment) owner;
                fragment.getViewModel().displayType.setShowLikeBook(z);
                // update runs after the setter, so it runs with the new flag already in place.
                fragment.getViewModel().update();
            }
            return;
            default: {
                LoginEmailFragment fragment = (LoginEmailFragment) owner;
                // The view model comes from the activity's provider, so this is the
                // activity-scoped instance, and the coroutine lives in that view model's scope
                // rather than the fragment's.
                LoginViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(LoginViewModel.class);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new LoginProtocolSelectCoroutine(viewModel, z, null), 3, null);
            }
            return;
        }
    }

    public CheckedChangeListener(StatefulFragment baseFragment, int type) {
        this.type = type;
        this.owner = baseFragment;
    }
}
