/*
 * Handles four dialog and list clicks: text size in the reader menu, the find-detail follow
 * button, the book-name and nickname dialogs, and bookstore recommendations. Each instance
 * captures three objects whose types depend on the action number. Both text-entry cases require a
 * non-empty field before they hide the keyboard, close the dialog and pass the text on.
 */
package ui.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import app.binding.DialogBookNameBinding;
import app.binding.ItemGuessLikeBinding;
import app.binding.NicknameDialogBinding;
import app.binding.ReaderMenuBinding;

import app.bookstore.ui.BookStoreFragment;
import app.bookstore.ui.AddRecommendBookJobKt;

import app.chat.ui.GroupDetailFragment;

import com.mileno.book.common.bookfind.widget.CancelFollowCoroutineKt;
import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;

import book.detail2.BookDetailData;

import app.dialog.ViewBindingDialogFragment;

import app.book.say.ObbeFenItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ToastUtils2;

import app.viewer.KeyboardUtils;
import app.usercenter.UserCenter;

/**
 * Any action number other than 0 to 3 reaches the nickname handler.
 */
public final class FindClickListener implements View.OnClickListener {
    public final int action;
    /**
     * host, payload and context are cast in that order in each case. For action 0 they are the
     * text size holder, the menu binding and the presenter.
     */
    public final Object host;
    public final Object payload;
    public final Object context;

    /**
     * The three captured objects come first and the action number last.
     */
    public FindClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.host = obj;
        this.payload = obj2;
        this.context = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Shared by the book-name and nickname cases to record whether the field holds any text.
        boolean hasText = false;
        // The action id picks which handler this listener runs.
        switch (this.action) {
            case 0:
                IntRef intRef = (IntRef) this.host;
                ReaderMenuBinding readerMenuBinding = (ReaderMenuBinding) this.payload;
                ReaderSettingsPresenter readerSettingsPresenter = (ReaderSettingsPresenter) this.context;
                Intrinsics.checkNotNullParameter(intRef, "$curTextSize");
                Intrinsics.checkNotNullParameter(readerMenuBinding, "$binding");
                Intrinsics.checkNotNullParameter(readerSettingsPresenter, "this$0");
                // Lowers the text size by one, with 10 as the floor: at 11 it becomes 10, and at
                // 10 the click does nothing. The holder is updated first, so the label and the
                // reader both get the new value.
                int textSize = intRef.element;
                if (textSize > 10) {
                    int smallerSize = textSize - 1;
                    intRef.element = smallerSize;
                    readerMenuBinding.nextText.setText(String.valueOf(smallerSize));
                    readerSettingsPresenter.reader.getReaderController().setTextSize(intRef.element);
                    return;
                }
                return;
            case 1:
                Fragment fragment = (Fragment) this.host;
                ObbeFenItem postItem = (ObbeFenItem) this.payload;
                FindDetailFollowButton findDetailFollowButton = (FindDetailFollowButton) this.context;
                int unfollowedState = FindDetailFollowButton.STATE_UNFOLLOWED;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(postItem, "$item");
                Intrinsics.checkNotNullParameter(findDetailFollowButton, "this$0");
                // The unfollow request runs as a coroutine in the fragment's lifecycle scope and
                // receives the post item, the button and the fragment.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, (scope, continuation) -> CancelFollowCoroutineKt.cancelFollow(postItem, findDetailFollowButton, fragment, continuation), 3, null);
                return;
            case 2:
                DialogBookNameBinding inputDialogBinding = (DialogBookNameBinding) this.host;
                Function2 function2 = (Function2) this.payload;
                ViewBindingDialogFragment viewBindingDialogFragment = (ViewBindingDialogFragment) this.context;
                Intrinsics.checkNotNullParameter(inputDialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(function2, "$callback");
                Intrinsics.checkNotNullParameter(viewBindingDialogFragment, "$baseNiceDialog");
                String bookName = inputDialogBinding.etBookName.getText().toString();
                // Only the book name is required; the author text may be empty and is passed as
                // typed. The callback runs before the dialog closes.
                if (bookName.length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    String authorName = inputDialogBinding.authorInput.getText().toString();
                    KeyboardUtils.hideKeyboard(inputDialogBinding.etBookName);
                    function2.invoke(bookName, authorName);
                    viewBindingDialogFragment.dismiss();
                } else {
                    ToastUtils2.showToast("请告诉我书名");
                }
                return;
            case 3:
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.host;
                ItemGuessLikeBinding itemGuessLikeBinding = (ItemGuessLikeBinding) this.payload;
                BookDetailData bookInfo = (BookDetailData) this.context;
                int storeDefaultFlag = BookStoreFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bookStoreFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemGuessLikeBinding, "$binding");
                // A logged-out user gets a toast from a string resource and nothing is added.
                if (UserCenter.INSTANCE.isLoggedIn()) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bookStoreFragment), null, 0, (scope, continuation) -> AddRecommendBookJobKt.addRecommendBook(bookStoreFragment, itemGuessLikeBinding, bookInfo, continuation), 3, null);
                    return;
                } else {
                    ToastUtils2.showToast(bookStoreFragment.getString(2131821347));
                    return;
                }
            default:
                NicknameDialogBinding nicknameDialogBinding = (NicknameDialogBinding) this.host;
                ViewBindingDialogFragment viewBindingDialogFragment2 = (ViewBindingDialogFragment) this.payload;
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) this.context;
                Intrinsics.checkNotNullParameter(nicknameDialogBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(viewBindingDialogFragment2, "$dialog");
                Intrinsics.checkNotNullParameter(groupDetailFragment, "this$0");
                String nickname = nicknameDialogBinding.input.getText().toString();
                // An empty nickname leaves the dialog open with no toast. Otherwise the nickname
                // goes to updateGroupInfo, with the other two group fields passed as null.
                if (nickname.length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    KeyboardUtils.hideKeyboard(nicknameDialogBinding.input);
                    viewBindingDialogFragment2.dismiss();
                    GroupDetailFragment.updateGroupInfo(groupDetailFragment, nickname, null, null, 6);
                    return;
                }
                return;
        }
    }
}
