/*
 * Dispatches a switch's checked change by type to one of four owners held in prefs. Type 0 toggles
 * the book-group-top flag and shows or hides the group style row. Type 1 launches the login
 * protocol selection coroutine. Type 2 flips the API between test and online and records the
 * choice. Any other type shows a login dialog whose actions receive the activity and the new
 * state.
 */
package app.bookstore.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.mileno.book.common.usercenter.settings.ActivitySetting;

import app.account.PhoneRegisterFragment;
import app.account.viewmodel.LoginProtocolSelectCoroutine;
import app.account.viewmodel.LoginViewModel;
import app.api.ApiSwitch;
import app.api.DevTestApi;
import app.cache3.CacheStores;
import app.info.PrefsHelper;
import app.measurement.CoroutineLauncher;
import app.usercenter.UserCenter;
import com.mileno.book.R;
import debug.DebugPanelFragment;
import debug.SwitchApiAction;
import settings.handlers.LaunchSwitchEnable;
import settings.handlers.UncheckSwitchAction;

/**
 * prefs holds the owner, whose class depends on type: 0 ReaderSettingFragment, 1
 * PhoneRegisterFragment, 2 DebugPanelFragment, anything else ActivitySetting.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object prefs;

    @Override public final void onCheckedChanged(CompoundButton it, boolean z) {
        switch (type) {
            case 0: {
                ReaderSettingFragment fragment = (ReaderSettingFragment) prefs;
                fragment.getViewModel().displayType.setBookGroupTop(z);
                View groupStyle = fragment.getViewBinding().llBookGroupStyle;
                // GONE rather than INVISIBLE removes the row from layout, so it takes no space
                // while the flag is off.
                groupStyle.setVisibility(z ? View.VISIBLE : View.GONE);
                fragment.getViewModel().update();
            }
            return;
            case 1: {
                PhoneRegisterFragment fragment = (PhoneRegisterFragment) prefs;
                LoginViewModel viewModel = fragment.getViewModel();
                // The coroutine runs in this view model's viewModelScope, so it is cancelled when
                // that view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new LoginProtocolSelectCoroutine(viewModel, z, null), 3, null);
            }
            return;
            case 2: {
                DebugPanelFragment fragment = (DebugPanelFragment) prefs;
                SwitchApiAction action = new SwitchApiAction(fragment);
                // The environment is compared through name(), so any value other than exactly
                // DEV_TEST, including a renamed constant, sends the tap to the switch-to-test
                // branch.
                String environment = ApiSwitch.getEnvironment().name();
                DevTestApi testApi = ApiSwitch.testApi;
                // 在测试环境与线上环境之间切换
                if ("DEV_TEST".equals(environment)) {
                    Context context = fragment.requireContext();
                    // The in-memory API is swapped first, then the new environment is written to
                    // the base URL store, then applyChange receives the context and the
                    // SwitchApiAction.
                    ApiSwitch.currentApi = ApiSwitch.onlineApi;
                    PrefsHelper store = CacheStores.INSTANCE.getBaseUrl();
                    store.putString("The KEY_CURRENT_ENVIRONMENT", "DEV_ONLINE");
                    ApiSwitch.applyChange(context, action);
                } else {
                    Context context = fragment.requireContext();
                    ApiSwitch.currentApi = testApi;
                    CacheStores.INSTANCE.getBaseUrl().putString("The KEY_CURRENT_ENVIRONMENT", "DEV_TEST");
                    ApiSwitch.applyChange(context, action);
                }
            }
            return;
            default: {
                ActivitySetting activity = (ActivitySetting) prefs;
                // Both dialog actions get the activity; only LaunchSwitchEnable also receives the
                // switch's new state z.
                UserCenter.INSTANCE.showLoginDialog(activity, true, activity.getString(R.string.xb_ninhaiweidenglu), activity.getString(R.string.xb_qingxiandenglu),
                        new UncheckSwitchAction(activity), new LaunchSwitchEnable(activity, z));
            }
            return;
        }
    }

    public SwitchListener(Object obj, int type) {
        this.type = type;
        this.prefs = obj;
    }
}
