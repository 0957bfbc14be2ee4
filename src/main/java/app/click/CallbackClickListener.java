/*
 * Routes one view click to one of four actions, chosen by the int type given at construction. The
 * three Object slots hold that action's inputs, and each branch casts them to the types it
 * expects. Type 0 opens a splash link and then runs a jump callback. Type 1 checks a tag dialog's
 * text and launches AddBookTagCoroutine in the book detail view model's scope. Type 2 launches the
 * coroutine built by PostCircleFavToggleCoroutine in a fragment's lifecycle scope. Any other type
 * dismisses a dialog and reports PayState.Completed.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.viewer.KeyboardUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostCircleProvider;

import app.dialog.ViewBindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.measurement.ScopeUtils;
import app.measurement.CoroutineLauncher;

import app.binding.InputDialogBinding;
import app.binding.TagEditDialogBinding;
import binding.UserMySendPostCircleBinding;

import app.ui.ToastUtils2;

import app.book.detail.BookDetailFragment;
import app.bookdetail.BookDetailViewModel;
import app.bookdetail.AddBookTagCoroutine;

import app.book.say.ObbeFenItem;

import app.preview.PostCircleFavToggleCoroutineKt;

import app.pay.PayState;

import pay.ksher.KsherWechatPayMethod;

/**
 * All inputs sit in final fields set once by the constructor, so an instance performs the same
 * action on every click.
 */
public final class CallbackClickListener implements View.OnClickListener {

    public final int type;

    /**
     * What first, second and third hold depends on type: for type 0 they are a Context, the splash
     * view and the jump callback, and a mismatch throws ClassCastException only when the view is
     * clicked.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Nothing is checked here; null inputs are caught only on click by the Intrinsics checks, and
     * those throw NullPointerException.
     */
    public CallbackClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Context context = (Context) this.first;
                CustomSplashView splashView = (CustomSplashView) this.second;
                Function0 onJump = (Function0) this.third;
                // A null splash view or callback throws on click, but a null context is allowed
                // and only skips the launch.
                Intrinsics.checkNotNullParameter(splashView, "this$0");
                Intrinsics.checkNotNullParameter(onJump, "$onJump");
                String jumpUrl = splashView.jumpUrl;
                // the callback only runs when the link could be opened
                boolean opened = true;
                // A null context, or a null or empty jumpUrl, sets opened to false, so neither the
                // activity nor the callback is started.
                if (context != null && jumpUrl != null && jumpUrl.length() != 0) {
                    try {
                        Uri parse = Uri.parse(jumpUrl);
                        context.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } catch (Throwable th) {
                        // Any failure while parsing or starting the VIEW activity, such as
                        // ActivityNotFoundException when no app handles the link, goes to
                        // createFailure and keeps the callback from running.
                        ScopeUtils.createFailure(th);
                        opened = false;
                    }
                } else {
                    opened = false;
                }
                if (opened) {
                    onJump.invoke();
                    return;
                }
                return;
            }
            case 1: {
                // the book detail's tag dialog (BindTagDialogView) binds its TagEditDialogBinding here
                TagEditDialogBinding viewBinding = (TagEditDialogBinding) this.first;
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) this.second;
                BookDetailFragment bookDetailFragment = (BookDetailFragment) this.third;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(bookDetailFragment, "this$0");
                // The text is trimmed before the length check, so one character with spaces around
                // it counts as a single character and is rejected.
                String content = viewBinding.etTag.getText().toString().trim();
                // With two or more characters the dialog closes and the request starts; shorter
                // input only shows a toast and leaves the dialog open for editing.
                if (content.length() >= 2) {
                    KeyboardUtils.hideKeyboard(viewBinding.etTag);
                    baseNiceDialog.dismiss();
                    BookDetailViewModel viewModel = bookDetailFragment.getViewModel();
                    String bookId = bookDetailFragment.getBookId();
                    // A missing view model or a null book id throws here, before any coroutine is
                    // launched.
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(bookId, "bookId");
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AddBookTagCoroutine(bookId, content, null), 3, null);
                    return;
                }
                ToastUtils2.showToast("输入内容太短了");
                return;
            }
            case 2: {
                UserMySendPostCircleProvider provider = (UserMySendPostCircleProvider) this.first;
                ObbeFenItem item = (ObbeFenItem) this.second;
                UserMySendPostCircleBinding viewBinding2 = (UserMySendPostCircleBinding) this.third;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(viewBinding2, "$viewBinding");
                // The coroutine runs in the provider's fragment's lifecycle scope, so it is
                // cancelled when that fragment is destroyed, not when this item view is recycled.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(provider.getFragment()), null, 0, PostCircleFavToggleCoroutineKt.PostCircleFavToggleCoroutine(item, viewBinding2), 3, null);
                return;
            }
            default: {
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) this.first;
                Function2 callback = (Function2) this.second;
                KsherWechatPayMethod payMethod = (KsherWechatPayMethod) this.third;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(payMethod, "this$0");
                // The dialog is dismissed first, then the callback gets the pay method's type and
                // PayState.Completed.INSTANCE as its two arguments.
                dialog.dismiss();
                callback.invoke(payMethod.getType(), PayState.Completed.INSTANCE);
                return;
            }
        }
    }
}
