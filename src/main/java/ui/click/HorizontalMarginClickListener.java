/*
 * Runs one of five click actions chosen by mode. Mode 0 raises the reader's horizontal margin, 1
 * stores the listen tip choice and runs a follow-up block, 2 shows a BlockConfirmShower dialog for
 * a friend picked in a popup, 3 shows a confirm dialog for a posted item, and any other mode saves
 * a text typed into a user info dialog. The three untyped fields are cast per mode inside onClick,
 * so callers must pass target, payload and extra in the shape that mode expects.
 */
package ui.click;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseActivity;
import app.binding.EditTextBinding;
import binding.UserMySendPostCircleBinding;
import app.binding.ListenTipDialogBinding;
import app.binding.ReaderSettingsBinding;
import app.reader.ReaderSettings;
import app.dialog.ViewBindingDialogFragment;
import app.friend.BlockConfirmShower;
import friend.FriendProviderRefreshAltAction;
import app.friend2.FriendData;
import app.measurement.CoroutineLauncher;
import app.book.say.ObbeFenItem;
import app.preview.LaunchPostCircleCoroutine;
import app.widget.DialogHelper;
import app.userinfo.FragmentUserInfo;
import app.userinfo.SetSignatureLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.mileno.book.common.friend.provider.FriendProvider;
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostCircleProvider;

import java.math.BigDecimal;

/**
 * Click listener shared by several screens; the action type selects which action runs.
 */
public final class HorizontalMarginClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed at construction.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public HorizontalMarginClickListener(Object target, Object payload, Object extra, int mode) {
        this.actionType = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                Ref.FloatRef marginHorizontal = (Ref.FloatRef) target;
                ReaderSettingsHolder holder = (ReaderSettingsHolder) payload;
                ReaderSettingsBinding viewBinding = (ReaderSettingsBinding) extra;
                Intrinsics.checkNotNullParameter(marginHorizontal, "$marginHorizontal");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                // Grows only while the margin is below 3.0, so from 2.9 one click gives 3.0 and
                // further clicks do nothing.
                if (!(marginHorizontal.element >= 3.0)) {
                    // The increment goes through BigDecimal on the float's decimal string, so 1.2
                    // plus 0.1 gives exactly 1.3 before it turns back into a float.
                    marginHorizontal.element = new BigDecimal(String.valueOf(marginHorizontal.element)).add(new BigDecimal("0.1")).floatValue();
                    // The shared FloatRef holds the new value before it goes to the reader
                    // controller and to scrollLabel, so the next click continues from it.
                    holder.reader.getReaderController().setMarginHorizontal(marginHorizontal.element);
                    viewBinding.scrollLabel.setText(String.valueOf(marginHorizontal.element));
                    break;
                }
                break;
            }
            case 1: {
                ListenTipDialogBinding viewBinding = (ListenTipDialogBinding) target;
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) payload;
                Function0 block = (Function0) extra;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(block, "$block");
                // The stored setting is the inverse of the checkbox, so a ticked box saves false.
                // The dialog then closes, and the block runs whatever the checkbox state.
                ReaderSettings.INSTANCE.setListenBookFlowTip(!viewBinding.checkBox.isChecked());
                baseNiceDialog.dismiss();
                block.invoke();
                break;
            }
            case 3: {
                UserMySendPostCircleProvider provider = (UserMySendPostCircleProvider) target;
                UserMySendPostCircleBinding viewBinding = (UserMySendPostCircleBinding) payload;
                ObbeFenItem item = (ObbeFenItem) extra;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only the confirm dialog is shown here. Its action is a LaunchPostCircleCoroutine
                // built from the provider, the binding and the item.
                DialogHelper.showConfirm$default(DialogHelper.INSTANCE, provider.getFragment(), false, null, new LaunchPostCircleCoroutine(provider, viewBinding, item), 6);
                break;
            }
            case 2: {
                PopupWindow popupWindow = (PopupWindow) target;
                FriendProvider provider = (FriendProvider) payload;
                FriendData item = (FriendData) extra;
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The popup closes first. requireActivity then throws if the provider's fragment
                // is no longer attached to an activity.
                popupWindow.dismiss();
                androidx.fragment.app.FragmentActivity baseActivity = provider.getFragment().requireActivity();
                String uuid = item.getUuid();
                FriendProviderRefreshAltAction refreshAction = new FriendProviderRefreshAltAction(provider);
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                // The friend's uuid is checked for null, then passed with the activity and a
                // refresh action built on the provider into the dialog's BlockConfirmShower.
                DialogHelper.showDialog$default(DialogHelper.INSTANCE, baseActivity, false, null, new BlockConfirmShower(baseActivity, uuid, refreshAction), 6);
                break;
            }
            default: {
                EditTextBinding viewBinding = (EditTextBinding) target;
                FragmentUserInfo fragment = (FragmentUserInfo) payload;
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) extra;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String str = viewBinding.editText.getText().toString();
                // Empty text does nothing and keeps the dialog open. Otherwise the save starts in
                // the fragment's lifecycle scope and the dialog closes without waiting for it.
                if (str.length() > 0) {
                    int noFlags = FragmentUserInfo.NO_FLAGS;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new SetSignatureLambda(fragment, str), 3, null);
                    dialog.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
