/*
 * A shared View.OnClickListener whose int type, fixed at construction, picks one of nine click
 * actions, with target and arg cast to the types that branch needs. The actions close dialogs,
 * switch page mode, open reply dialogs, retry a download, preview a feedback image, start a
 * coin-recharge payment, and copy an order reference before opening an external app. Objects that
 * do not match the type make the cast throw ClassCastException at click time.
 */
package ui.click;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.frame.reader.manager.BookManager;
import com.frame.reader.manager.download.TableBook;
import com.mileno.book.common.bookfind.circle.provider.CommentProvider;
import com.mileno.book.common.usercenter.provider.UserCommentProvider;

import usercenter.actions.ShowCommentDialog;
import binding.ConfirmDialogBinding;
import binding.ItemImageBinding;
import app.binding.ReaderMenuBinding;
import app.book.say.BookPostCommentData;
import app.dialog.ViewBindingDialogFragment;
import app.feedback.model.FeedbackData;
import gallery.picker.PickerLauncher;
import app.widget.DialogHelper;
import io.DialogUtils;
import app.listeners.CommentReplyAction;
import app.pay.PayLogger;
import app.social.model.PayData;
import app.social.model.UserCommentDataWrapper;
import app.download.list.DownloadBookAdapter;
import app.download.list.ErrorRetryCallback;
import app.money.FragmentCoinRecharge;
import app.money.PayResultHandler;
import pay.PayChannel;
import app.coin2.CoinRecharge;
import app.coin2.CoinRechargeList;
import app.money.MoneyFormsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import kotlin.ResultKt;
import app.ui.ToastUtils2;
import kotlin.collections.CollectionsKt;

public final class MultiClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own case. Any other value runs the branch that copies the order
     * reference.
     */
    public final int type;
    /**
     * Its real type depends on type: a dialog for 0 and 2, a Function1 for 1, and the order object
     * for the default.
     */
    public final Object target;
    public final Object arg;

    public MultiClickListener2(Object target, Object arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                ReaderWrapper wrapper = (ReaderWrapper) arg;
                Intrinsics.checkNotNullParameter(dialog, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(wrapper, "this$0");
                dialog.dismiss();
                // This mirrors MultiActionClickListener type 0, but after dismissing it reports
                // the menu as hidden by passing false.
                wrapper.getReader().onMenuVisibilityChanged(false);
                break;
            }
            case 1: {
                Function1 setCurrentPageMode = (Function1) target;
                ReaderMenuBinding binding = (ReaderMenuBinding) arg;
                Intrinsics.checkNotNullParameter(setCurrentPageMode, "$setCurrentPageMode");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                TextView view2 = binding.rbFuGai;
                // Same pattern as rbNone in MultiActionClickListener type 1: the rbFuGai view
                // itself is the argument to the page-mode setter.
                Intrinsics.checkNotNullExpressionValue(view2, "binding.rbFuGai");
                setCurrentPageMode.invoke(view2);
                break;
            }
            case 2: {
                ConfirmDialogBinding binding = (ConfirmDialogBinding) arg;
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                Intrinsics.checkNotNullParameter(binding, "$viewBinding");
                Intrinsics.checkNotNullParameter(dialog, "$baseNiceDialog");
                KeyboardUtils.hideSoftInput(binding.inputView);
                dialog.dismiss();
                break;
            }
            case 3: {
                CommentProvider host = (CommentProvider) target;
                BookPostCommentData item = (BookPostCommentData) arg;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The reply input dialog is shown from the provider's host. CommentReplyAction
                // gets both the provider and the item so it can act on submit.
                DialogHelper.INSTANCE.show(host.getHost(), "回复", new CommentReplyAction(host, item));
                break;
            }
            case 4: {
                TableBook item = (TableBook) target;
                DownloadBookAdapter binder = (DownloadBookAdapter) arg;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binder, "this$0");
                // The download is retried by the book id. State changes go back to this binder
                // through ErrorRetryCallback.
                BookManager.INSTANCE.getLocalRepository().retryBook(item.getBookId(), new ErrorRetryCallback(binder));
                break;
            }
            case 5: {
                FeedbackData.ItemData item = (FeedbackData.ItemData) target;
                ItemImageBinding binding = (ItemImageBinding) arg;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binding, "$viewBinding");
                String path = item.getImage();
                PickerLauncher launcher = new PickerLauncher(null);
                // Only a non-null, non-empty path is added, so an item without an image still
                // calls previewImages, but with no paths.
                if (path != null && (path.length() > 0 ? 1 : 0) == 1 ? true : false) {
                    launcher.imagePaths.addAll(CollectionsKt.listOf(new String[]{path}));
                }
                ImageView imageView = binding.image;
                // The thumbnail becomes the anchor view, and its context is used to start the
                // preview.
                launcher.anchorView = imageView;
                launcher.previewImages(imageView.getContext());
                break;
            }
            case 6: {
                FragmentCoinRecharge fragment = (FragmentCoinRecharge) target;
                PayChannel channel = (PayChannel) arg;
                int defaultValue = FragmentCoinRecharge.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(channel, "$method");
                CoinRechargeList packageList = fragment.getPackages();
                // The package list must be loaded before paying. If getPackages() returns null,
                // this throws before any loading indicator is shown.
                if (packageList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                // The selected index is used directly, so it must be inside the package list. For
                // example, index 2 needs at least three packages, or get throws.
                CoinRecharge pkg = MoneyFormsKt.getPackages(packageList).get(fragment.getSelectedIndex());
                // The loading indicator is shown before pay starts, and nothing in this branch
                // hides it again.
                DialogUtils.showLoading(fragment, false);
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                String desc;
                // A null package id is sent as an empty string. PayResultHandler, built on this
                // fragment, is passed as the callback for the outcome.
                channel.pay(activity, new PayChannel.PayParams(2,
                        (desc = pkg.getId()) == null ? "" : desc,
                        pkg.getGoogle_buy_key(),
                        pkg.getHuawei_buy_key()), new PayResultHandler(fragment));
                break;
            }
            case 7: {
                UserCommentProvider provider = (UserCommentProvider) target;
                UserCommentDataWrapper.UserCommentData item = (UserCommentDataWrapper.UserCommentData) arg;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Same flow as the reply in type 3, but the dialog is shown from the provider's
                // comment source, and ShowCommentDialog receives the user comment.
                DialogHelper.INSTANCE.show(provider.getCommentSource(), "回复", new ShowCommentDialog(provider, item));
                break;
            }
            default: {
                PayData.KsherOrder order = (PayData.KsherOrder) target;
                FragmentActivity activity = (FragmentActivity) arg;
                Intrinsics.checkNotNullParameter(order, "$order");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The reference is copied before the launch, so it is on the clipboard even if the
                // app cannot be opened.
                ClipboardUtils.copyText(order.getReference());
                boolean success;
                // startActivity throws if the target component is not installed. The catch turns
                // that into success = false instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                    intent.setFlags(335544320);
                    activity.startActivity(intent);
                    success = true;
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                    success = false;
                }
                // Both outcomes are logged, and only a failure shows a toast to the user.
                if (success) {
                    PayLogger.INSTANCE.logPair("PayManager.KsherWechat", "start wechat scan");
                } else {
                    PayLogger.INSTANCE.logPair("PayManager.KsherWechat", "start wechat fail");
                    ToastUtils2.show(activity.getString(2131821465));
                }
                break;
            }
        }
    }

    /**
     * Fixes type to 2, the branch that hides the keyboard and dismisses, so arg must be the
     * ConfirmDialogBinding and target the dialog.
     */
    public MultiClickListener2(ConfirmDialogBinding arg, ViewBindingDialogFragment target) {
        this.type = 2;
        this.arg = arg;
        this.target = target;
    }
}
