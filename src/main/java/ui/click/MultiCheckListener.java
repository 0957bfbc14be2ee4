/*
 * A single checked-change listener for several unrelated switches, selected by an int type fixed
 * at construction, with target cast per branch. Type 0 stores the full-screen flag and applies it
 * to the page view. Type 1 handles a select-all box. Type 2 sends the agreement state to the
 * register view model. Any other value passes the state to a coroutine in the debug panel's
 * lifecycle scope.
 */
package ui.click;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.account.LoginAgreementFragment;
import app.cache3.CacheStores;
import debug.AliPaySaveLambda;
import debug.DebugPanelFragment;
import app.localbook.FragmentImportBook;
import localbook.ImportBookBean;
import app.reader.ReaderSettings;
import app.account.viewmodel.RegisterProtocolSelectCoroutine;
import app.account.viewmodel.RegisterViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;

public final class MultiCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 2 have their own case. Anything else runs the debug panel branch, so target must
     * then be a DebugPanelFragment.
     */
    public final int type;
    public final Object target;

    public MultiCheckListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (type) {
            case 0: {
                ReaderSettingsHolder holder = (ReaderSettingsHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ReaderSettings settings = ReaderSettings.INSTANCE;
                // The value is saved before the page view changes, so the stored setting is
                // written even if applying it to the view fails.
                CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_FULL_SCREEN", z);
                holder.reader.getReaderController().pageView.setFullScreen(z);
                break;
            }
            case 1: {
                FragmentImportBook fragment = (FragmentImportBook) target;
                int defaultFlag = FragmentImportBook.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When the box's tag is TRUE, this event only resets the tag to FALSE and leaves
                // the items alone, so code that set the tag can change the box without selecting
                // everything. Otherwise checking marks every item and refreshes the list, and
                // unchecking changes no item.
                if (Intrinsics.areEqual(fragment.getViewBinding().selectAllCheck.getTag(), Boolean.TRUE)) {
                    fragment.getViewBinding().selectAllCheck.setTag(Boolean.FALSE);
                } else if (z) {
                    Iterator<ImportBookBean> iterator = fragment.getAdapter().items.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().setChecked(true);
                    }
                    fragment.getAdapter().notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                LoginAgreementFragment fragment = (LoginAgreementFragment) target;
                int defaultFlag = LoginAgreementFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegisterViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The state is handed to RegisterProtocolSelectCoroutine in the view model's
                // scope, so the work is tied to the view model's life rather than to this
                // fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterProtocolSelectCoroutine(viewModel, z, null));
                break;
            }
            default: {
                DebugPanelFragment fragment = (DebugPanelFragment) target;
                List<Pair<String, String>> updateChannels = DebugPanelFragment.updateChannels;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This runs in the fragment's lifecycle scope, so the work is cancelled if the
                // fragment's lifecycle ends first. Only the checked state z is passed in.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AliPaySaveLambda(z, null));
                break;
            }
        }
    }
}
