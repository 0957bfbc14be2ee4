/*
 * Sends a click to one of thirteen actions by mode: modes 0 to 11 each have a case, and every
 * other value falls to the default. Modes 5, 7 and 11 close a dialog, and 11 then runs an optional
 * callback. The others raise line spacing, set a filter tab, open VIP payment, delete a font, ask
 * before deleting an item, reload a page, toggle a group setting, or start invite and fan jobs.
 * The two untyped fields are cast per mode, so the constructor arguments must fit that mode.
 */
package ui.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonGroupBinding;
import app.binding.EditDialogBinding;
import app.binding.DialogBookNameBinding;
import app.binding.ReaderSettingsBinding;
import app.booktag.OrderFilterDialogBinder;
import app.chat.friend.GroupInviteJob;
import app.chat.ui.FragmentCreateGroup;
import app.dialog.ViewBindingDialogFragment;
import app.friend.FanActionJob;
import app.friend2.UserFansWrapper;
import app.group.data.GroupInviteData;
import app.measurement.CoroutineLauncher;
import app.book.say.ObbeFenItem;
import app.ui.widget.DialogHelperKt;
import app.viewer.KeyboardUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import vip.UserVipData;
import ui.vip.PayVipDialog;

import com.dorvilin.ui.textview.RoundButton;
import com.frame.reader.font.bean.FontData;
import com.frame.reader.font.provider.ItemBookFontMyProvider;
import com.frame.reader.listen.dialog.OpenVipUseListenDialog;
import com.frame.reader.listen.dialog.PayResultHandler;
import com.kingja.loadsir.callback.Callback;
import com.mileno.book.common.bookfind.widget.DeleteClickAction;
import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;
import com.mileno.book.common.chat.provider.GroupInviteProvider;
import com.mileno.book.common.friend.provider.MyFansProvider;

import java.math.BigDecimal;

/**
 * Click listener shared by several screens; the action type selects which action runs.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick and is fixed at construction.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, payload, mode. Only modes 10 and 11 accept a null target
     * or payload respectively; most other modes fail fast on null.
     */
    public ViewActionClickListener(Object target, Object payload, int mode) {
        this.actionType = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 5: {
                DialogBookNameBinding binding = (DialogBookNameBinding) target;
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) payload;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                KeyboardUtils.hideKeyboard(binding.etBookName);
                baseNiceDialog.dismiss();
                break;
            }
            case 4: {
                Fragment fragment = (Fragment) target;
                ObbeFenItem item = (ObbeFenItem) payload;
                int state = FindDetailFollowButton.STATE_UNFOLLOWED;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only a confirm dialog is shown here. The delete is held by a DeleteClickAction
                // built from the fragment and the item.
                DialogHelperKt.showSimpleDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), "确定要删除吗？", true, fragment.getString(com.mileno.book.R.string.xb_confirm), new DeleteClickAction(fragment, item));
                break;
            }
            case 3: {
                Ref.IntRef currentFinishType = (Ref.IntRef) target;
                ButtonGroupBinding binding = (ButtonGroupBinding) payload;
                Intrinsics.checkNotNullParameter(currentFinishType, "$currentFinishType");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Writes 2 into the shared selection before updateTabStates redraws the buttons
                // from it. DispatchClickListener mode 3 writes 0 the same way.
                currentFinishType.element = 2;
                OrderFilterDialogBinder.Companion.updateTabStates(currentFinishType, binding);
                break;
            }
            case 2: {
                Ref.ObjectRef selectVipInfo = (Ref.ObjectRef) target;
                OpenVipUseListenDialog listenDialog = (OpenVipUseListenDialog) payload;
                Intrinsics.checkNotNullParameter(selectVipInfo, "$selectVipInfo");
                Intrinsics.checkNotNullParameter(listenDialog, "this$0");
                // The chosen plan is read at click time, so a choice made after this listener was
                // built still counts. With no plan chosen the click does nothing.
                UserVipData.VipInfo vipInfo = (UserVipData.VipInfo) selectVipInfo.element;
                if (vipInfo != null) {
                    // The payment dialog uses the listen dialog's activity and reports back
                    // through a PayResultHandler holding that dialog.
                    new PayVipDialog(listenDialog.activity).show(vipInfo, new PayResultHandler(listenDialog));
                    break;
                }
                break;
            }
            case 1: {
                ItemBookFontMyProvider provider = (ItemBookFontMyProvider) target;
                FontData item = (FontData) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The delete is left to the provider's onDeleteClick callback, which receives the
                // clicked font.
                provider.onDeleteClick.invoke(item);
                break;
            }
            case 0: {
                ReaderSettingsHolder holder = (ReaderSettingsHolder) target;
                ReaderSettingsBinding viewBinding = (ReaderSettingsBinding) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                // Line spacing rises in exact decimal steps of 0.1 while below 3.0, so 1.5 becomes
                // 1.6. The getter is read again after setLineSpacing, so the controller and
                // switchLabel get the stored value.
                if (!(holder.getLineSpacing() >= 3.0)) {
                    holder.setLineSpacing(new BigDecimal(String.valueOf(holder.getLineSpacing())).add(new BigDecimal("0.1")).doubleValue());
                    holder.reader.getReaderController().setSpaceSize(holder.getLineSpacing());
                    viewBinding.switchLabel.setText(String.valueOf(holder.getLineSpacing()));
                    break;
                }
                break;
            }
            case 10: {
                Callback.OnReloadListener onReloadListener = (Callback.OnReloadListener) target;
                RoundButton roundButton = (RoundButton) payload;
                // Nothing is null-checked first. A null reload listener makes the click do
                // nothing, and otherwise the button is passed to onReload.
                if (onReloadListener == null) {
                    break;
                } else {
                    onReloadListener.onReload(roundButton);
                    break;
                }
            }
            case 6: {
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                FragmentCreateGroup fragment = (FragmentCreateGroup) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // The confirm switches the join approval, and the label shows the new choice.
                fragment.setRequiresAudit(!fragment.getRequiresAudit());
                // The label comes from the flag read back after setting it, so it always matches
                // the stored choice.
                fragment.getViewBinding().tvAuditType.setText(fragment.getRequiresAudit() ? "群主审核" : "无需审核");
                break;
            }
            case 7: {
                EditDialogBinding viewBinding = (EditDialogBinding) target;
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) payload;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                KeyboardUtils.hideKeyboard(viewBinding.editText);
                dialog.dismiss();
                break;
            }
            case 8: {
                GroupInviteProvider provider = (GroupInviteProvider) target;
                GroupInviteData item = (GroupInviteData) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The invite job starts with the provider passed as the scope argument and false
                // as its second argument.
                CoroutineLauncher.launch(provider, null, 0, new GroupInviteJob(provider, false, item, null), 3, null);
                break;
            }
            case 9: {
                MyFansProvider provider = (MyFansProvider) target;
                UserFansWrapper.UserFansData item = (UserFansWrapper.UserFansData) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The fan job starts with the provider as scope, and the provider and item go to
                // FanActionJob.
                CoroutineLauncher.launch(provider, null, 0, new FanActionJob(provider, item, null), 3, null);
                break;
            }
            case 11: {
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) target;
                Function0 block = (Function0) payload;
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                baseNiceDialog.dismiss();
                // The callback may be null. When present it runs only after the dialog has been
                // dismissed.
                if (block != null) {
                    block.invoke();
                }
                break;
            }
            default: {
                // Any other mode is handed to the banner's own item click listener on the view
                // holder's item view.
                ((RecyclerView.ViewHolder) payload).itemView.performClick();
                break;
            }
        }
    }
}
