/*
 * Handles clicks for three dialog buttons, with the action code set by the constructor used: 0
 * sends a gift, 1 sends a circle reply and 2 (the default branch) opens the group rename dialog.
 * The four fields are reused with different meanings per constructor, and onClick casts them back
 * to the types that constructor took. Each constructor and its branch must therefore stay in step.
 * Each branch checks its values for null before acting on the dialog.
 */
package ui.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.ui.provider.BookGiftProvider;

import app.bookfind.circle.CircleDetailFragment;
import app.bookfind.circle.SendReplyCoroutineKt;
import app.bookgroup.BookGroupActionDialog;
import app.bookgroup.DialogMarginConfigurer;
import app.bookgroup.RenameGroupBinder;
import app.binding.DialogBinding;
import app.binding.DialogInputBinding2;
import app.dialog.ViewBindingDialogFragment;
import app.viewer.KeyboardUtils;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

//点击方法封装
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 2 for the group-rename one, 1 for the reply one and 0 for the
     * gift one.
     */
    public final int action;
    public final ViewBindingDialogFragment dialog;
    /**
     * owner, host and extra change meaning by constructor: for action 2 host and extra are the
     * book id and group id strings, for action 1 the circle fragment and circleId, and for action
     * 0 the activity and gift provider.
     */
    public final Object owner;
    public final Object host;
    public final Object extra;

    /**
     * Group rename: host holds a book id and extra a group id, and both are later passed unchanged
     * to RenameGroupBinder.
     */
    public DialogActionListener(ViewBindingDialogFragment dialog, BookGroupActionDialog owner, String host, String extra) {
        this.action = 2;
        this.dialog = dialog;
        this.owner = owner;
        this.host = host;
        this.extra = extra;
    }

    /**
     * The parameter order differs from the other two constructors: the input binding is stored in
     * owner and circleId in extra.
     */
    public DialogActionListener(DialogInputBinding2 dialogBinding, ViewBindingDialogFragment dialog, CircleDetailFragment activity, String circleId) {
        this.action = 1;
        this.owner = dialogBinding;
        this.dialog = dialog;
        this.host = activity;
        this.extra = circleId;
    }

    public DialogActionListener(GiftDialogHelper owner, FragmentActivity activity, BookGiftProvider provider, ViewBindingDialogFragment dialog) {
        this.action = 0;
        this.owner = owner;
        this.host = activity;
        this.extra = provider;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // 赠送礼物
                GiftDialogHelper owner = (GiftDialogHelper) this.owner;
                FragmentActivity activity = (FragmentActivity) this.host;
                BookGiftProvider provider = (BookGiftProvider) this.extra;
                ViewBindingDialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(provider, "$provider");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Sends the provider's selected gift id for the owner's book id with a fixed 1,
                // and DismissDialogActionAlt is given this dialog as the action passed along.
                GiftDialogHelper.sendGift(owner, activity, owner.bookId, provider.getSelectedId(), 1, new DismissDialogActionAlt(dialog));
                break;
            case 1:
                // 回复圈子
                DialogInputBinding2 dialogInput = (DialogInputBinding2) this.owner;
                ViewBindingDialogFragment dialog2 = this.dialog;
                CircleDetailFragment circle = (CircleDetailFragment) this.host;
                String replyText = (String) this.extra;
                Intrinsics.checkNotNullParameter(dialogInput, "$dialogBinding");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(circle, "this$0");
                // Surrounding whitespace is trimmed, so input of only spaces counts as empty, and
                // the click then does nothing and leaves the dialog open.
                String trim = StringsKt.trim(dialogInput.input.getText().toString()).toString();
                if (trim.length() > 0) {
                    // The keyboard is hidden and the dialog dismissed before the send is launched,
                    // so both happen whatever the send later does.
                    KeyboardUtils.hideKeyboard(dialogInput.input);
                    dialog2.dismiss();
                    int i = CircleDetailFragment.INITIAL_VALUE;
                    // replyText holds the circleId from extra, and the send runs in the circle
                    // fragment's lifecycle scope with the trimmed text.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(circle), null, 0, (scope, continuation) -> SendReplyCoroutineKt.sendReplyCoroutine(circle, trim, replyText, continuation), 3, null);
                }
                break;
            default:
                // 重命名分组
                ViewBindingDialogFragment dialog3 = this.dialog;
                BookGroupActionDialog actionDialog = (BookGroupActionDialog) this.owner;
                String bookId = (String) this.host;
                String groupId = (String) this.extra;
                Intrinsics.checkNotNullParameter(dialog3, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                // The action dialog is dismissed first, then a new rename dialog is built and
                // shown in the same fragment.
                dialog3.dismiss();
                ViewBindingDialogFragment<DialogBinding> rename = new ViewBindingDialogFragment<>();
                // The rename dialog inflates DialogBinding, uses its class name as tag and gets
                // its content from RenameGroupBinder with the action dialog, book id and group id
                // once its view is bound.
                rename.bindingClass = DialogBinding.class;
                rename.tag = DialogBinding.class.getName();
                rename.configure(DialogMarginConfigurer.INSTANCE);
                rename.onViewBound = new RenameGroupBinder(actionDialog, bookId, groupId);
                rename.showInFragment(actionDialog.getFragment());
                break;
        }
    }
}
