/*
 * A single View.OnClickListener that carries many unrelated click actions, chosen by an int type
 * fixed at construction. On each click, the untyped fields target and arg are cast to the types
 * that branch expects, and the action runs. The actions dismiss dialogs, switch page mode, apply a
 * page style, confirm a best comment, request a friend, open a local book, open an update URL or a
 * video, or load more rows. Callers must pair each type with objects of the matching types, or the
 * cast throws ClassCastException on click.
 */
package ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.manager.OpenBook;
import com.frame.reader.style.bean.DiyPageStyle;
import com.frame.reader.style.provider.DiyPageStyleDetailProvider;
import com.mileno.book.common.bookfind.circle.provider.CommentProvider;
import com.mileno.book.common.friend.provider.FriendSearchProvider;
import com.mileno.book.common.localbook.bean.LocalBookFileBean;
import com.mileno.book.common.update.ForceUpdateActivity;

import app.base.BaseActivity;
import app.binding.DialogBinding;
import binding.ItemVideoBinding;
import app.binding.ReaderMenuBinding;
import app.book.say.BookPostCommentData;
import app.dialog.ViewBindingDialogFragment;
import app.feedback.model.FeedbackData;
import app.friend.ApplyFriendDialogShower;
import app.friend2.SearchUser;
import app.listeners.AwardCommentLauncher;
import app.widget.DialogHelper;
import app.localbook2.LocalBookBinder;
import app.localbook2.UpdateTimeSuspendKt;
import refreshlist.RefreshLoadMoreHelper;
import app.reader.ReaderSettings;
import app.reader.style.PageStyle;
import update.VersionData;
import app.ui.widget.DialogHelperKt;
import app.ui.widget.LoadMoreFooter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 have their own case. Any other value falls through to the load-more footer
     * branch.
     */
    public final int type;
    /**
     * Its real type depends on type: a dialog for 0 and 4, a Function1 for 1, and a LoadMoreFooter
     * for the default.
     */
    public final Object target;
    public final Object arg;

    public MultiActionClickListener(Object target, Object arg, int type) {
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
                // The dialog is dismissed first, and then the reader is told the menu is visible
                // with true. MultiClickListener2 type 0 does the same but passes false.
                dialog.dismiss();
                wrapper.getReader().onMenuVisibilityChanged(true);
                break;
            }
            case 1: {
                Function1 setCurrentPageMode = (Function1) target;
                ReaderMenuBinding binding = (ReaderMenuBinding) arg;
                Intrinsics.checkNotNullParameter(setCurrentPageMode, "$setCurrentPageMode");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The rbNone view itself is the argument to setCurrentPageMode, so the callback
                // receives the view, not an id.
                TextView view2 = binding.rbNone;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.rbNone");
                setCurrentPageMode.invoke(view2);
                break;
            }
            case 2: {
                DiyPageStyle item = (DiyPageStyle) target;
                DiyPageStyleDetailProvider provider = (DiyPageStyleDetailProvider) arg;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(provider, "this$0");
                String styleId = item.getStyleId();
                ReaderSettings settings = ReaderSettings.INSTANCE;
                PageStyle value = ReaderSettings.INSTANCE.getPageStyleData().getValue();
                // The style is applied only when its id differs from the current page style's id.
                // A missing current style compares as null, so a style with a non-null id is
                // applied and one with a null id is not.
                if (!Intrinsics.areEqual(styleId, value != null ? value.getStyleId() : null)) {
                    provider.applyStyle(item);
                }
                break;
            }
            case 3: {
                CommentProvider host = (CommentProvider) target;
                BookPostCommentData comment = (BookPostCommentData) arg;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$item");
                // Nothing is awarded on this click. AwardCommentLauncher is handed to the
                // confirmation dialog together with the provider and the comment, so the award
                // work starts from the dialog.
                DialogHelperKt.showConfirmDialogForFragment(host.getHost(), host.getHost().getString(com.mileno.book.R.string.xb_tips), "确定要将该评论设为最佳吗？", host.getHost().getString(com.mileno.book.R.string.xb_cancel), host.getHost().getString(com.mileno.book.R.string.xb_confirm), -1f, null, new AwardCommentLauncher(host, comment));
                break;
            }
            case 4: {
                DialogBinding binding = (DialogBinding) arg;
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(dialog, "$baseNiceDialog");
                // The keyboard tied to inputView is hidden before the dialog is dismissed, the
                // same order used by MultiClickListener2 type 2.
                KeyboardUtils.hideSoftInput(binding.inputView);
                dialog.dismiss();
                break;
            }
            case 5: {
                SearchUser item = (SearchUser) target;
                FriendSearchProvider provider = (FriendSearchProvider) arg;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(provider, "this$0");
                // Users who are already friends get no dialog. Otherwise the apply-friend dialog
                // is built from the user's nickname and uuid.
                if (!item.isFriend()) {
                    BaseActivity activity = provider.getActivity();
                    String uuid = item.getUuid();
                    String nickname = item.getNickname();
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    DialogHelper.showDialogWithDefaults(DialogHelper.INSTANCE, activity, false, null, new ApplyFriendDialogShower(activity, nickname, uuid, null), 6);
                }
                break;
            }
            case 6: {
                LocalBookFileBean item = (LocalBookFileBean) target;
                LocalBookBinder binder = (LocalBookBinder) arg;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binder, "this$0");
                String bookName = item.getBook_name();
                String bookId = item.bookId();
                // The book is opened first. After openLocalBook returns, updateTimeSuspend runs in
                // the fragment's lifecycle scope, so that work is cancelled if the fragment's
                // lifecycle ends.
                new OpenBook(bookId, bookName, "", "", item, null, "", "", 1, false, false).openLocalBook();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(binder.getFragment()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateTimeSuspendKt.updateTimeSuspend(item, binder, continuation));
                break;
            }
            case 7: {
                ForceUpdateActivity context = (ForceUpdateActivity) target;
                VersionData data = (VersionData) arg;
                int requestCode = ForceUpdateActivity.requestCode;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String downloadUrl = data.getDownloadUrl();
                // The expression is 0 only for a non-null, non-empty URL. For example, null or ""
                // gives 1, and the click does nothing.
                if ((downloadUrl != null && downloadUrl.length() != 0 ? 0 : 1) == 0) {
                    try {
                        Uri uri = Uri.parse(downloadUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                }
                break;
            }
            case 8: {
                FeedbackData.ItemData item = (FeedbackData.ItemData) target;
                ItemVideoBinding binding = (ItemVideoBinding) arg;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binding, "$viewBinding");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets the start work from a view's context that may not be an activity.
                // The read grant lets the receiving player open the video URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(Uri.parse(item.getVideo()), "video/*");
                binding.getRoot().getContext().startActivity(intent);
                break;
            }
            default: {
                LoadMoreFooter footer = (LoadMoreFooter) target;
                RefreshLoadMoreHelper helper = (RefreshLoadMoreHelper) arg;
                Intrinsics.checkNotNullParameter(footer, "$this_apply");
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // If the footer reports no more data, the click is ignored. Otherwise the footer
                // switches to its loading state before loadMoreBlock runs, and if that block was
                // never set, accessing it throws.
                if (footer.getHasMore()) {
                    footer.onLoading();
                    Function0<Unit> loadMoreBlock = helper.loadMoreBlock;
                    if (loadMoreBlock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadMoreBlock");
                        throw null;
                    }
                    loadMoreBlock.invoke();
                }
                break;
            }
        }
    }

    /**
     * Fixes type to 4, the branch that hides the keyboard and dismisses, so arg must be the
     * DialogBinding and target the dialog.
     */
    public MultiActionClickListener(DialogBinding arg, ViewBindingDialogFragment target) {
        this.type = 4;
        this.arg = arg;
        this.target = target;
    }
}
