/*
 * Routes a click to one of ten actions picked by the mode. These actions close a text dialog, open
 * the book action dialog for the shelf manager or the store list, ask before deleting a page
 * style, reset a filter tab, select a recommended book, stop the local upload server, open a
 * further dialog on the reader, expand or collapse a column, or refresh group info. Modes 0 to 8
 * each have a case, and any other value falls to the default. Each case casts the two untyped
 * fields itself, so the constructor arguments must match the chosen mode.
 */
package ui.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.ThemeRegistry;
import app.binding.ButtonGroupBinding;
import app.binding.DialogBinding;
import app.book.moreaction.GarleFenActionDialog;
import app.booktag.OrderFilterDialogBinder;
import app.bookshelf.BookShelfData;
import app.bookstore.manage.FragmentBookStoreManager;
import app.bookstore.ui.BookStoreFragment;
import app.bookfind.recommend.FragmentSendRecommend;
import app.chat.ui.GroupDetailFragment;
import app.column.ColumnData;
import app.dialog.ViewBindingDialogFragment;
import adsdk.util.AdUtils;
import webserver.LocalServer;
import app.route.DeleteStyleAction;
import app.widget.DialogHelper;
import app.ui.widget.DialogHelperKt;
import app.viewer.KeyboardUtils;
import book.detail2.BookDetailData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import ui.fontdownload.FragmentState;

import com.frame.reader.style.bean.DiyPageStyle;
import com.frame.reader.style.provider.DiyPageStyleDetailProvider;
import com.mileno.book.common.bookfind.column.provider.FindColumnListProvider;
import com.mileno.book.common.bookstore.manage.provider.BookManagerSingleProvider;
import com.mileno.book.common.bookfind.recommend.provider.SendRecommendSelectBookProvider;
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullProvider;

import java.util.Objects;

/**
 * Click listener shared by several screens; the action type selects which action runs.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick and is fixed at construction.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;

    /**
     * Shortcut for mode 6. The dialog becomes target and the binding payload, the reverse of this
     * constructor's parameter order, and case 6 reads them that way.
     */
    public DispatchClickListener(DialogBinding binding, ViewBindingDialogFragment baseNiceDialog) {
        this(baseNiceDialog, binding, 6);
    }
    public DispatchClickListener(Object target, Object payload, int mode) {
        this.actionType = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 6: {
                DialogBinding binding = (DialogBinding) payload;
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                // Hides the keyboard from the dialog's edit text, then closes the dialog without
                // reading the text.
                KeyboardUtils.hideKeyboard(binding.editText);
                baseNiceDialog.dismiss();
                break;
            }
            case 7: {
                BookManagerSingleProvider adapter = (BookManagerSingleProvider) target;
                BookShelfData book = (BookShelfData) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(book, "$book");
                // The dialog is built from the adapter's fragment, with the
                // FragmentBookStoreManager class as its second argument.
                GarleFenActionDialog dlg = new GarleFenActionDialog(adapter.getFragment(), Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class));
                // Sold-out books get no actions at all. For other books only the shelf action is
                // hidden, whereas case 8 leaves every action visible.
                if (book.isSoldOut()) {
                    dlg.hideAllActions();
                } else {
                    dlg.setHideShelfAction(true);
                }
                // A missing id becomes an empty string (the dialog then shows nothing). Name,
                // cover, author and summary stay null when the book has no BookInfo.
                String title = book.getBookId();
                if (title == null) {
                    title = "";
                }
                BookDetailData bookInfo = book.getBookInfo();
                // getBookInfo is called again and null-checked for each field. showDialog receives
                // the id, the name, the cover, the author and the intro in that order, followed by
                // isTop.
                String author = bookInfo != null ? bookInfo.getName() : null;
                BookDetailData bookInfo2 = book.getBookInfo();
                String cover = bookInfo2 != null ? bookInfo2.getCover() : null;
                BookDetailData bookInfo3 = book.getBookInfo();
                String category = bookInfo3 != null ? bookInfo3.getAuthor() : null;
                BookDetailData bookInfo4 = book.getBookInfo();
                dlg.showDialog(title, author, cover, category, bookInfo4 != null ? bookInfo4.getIntro() : null, book.isTop());
                break;
            }
            case 8: {
                BookStoreWaterFullProvider provider = (BookStoreWaterFullProvider) target;
                BookShelfData book2 = (BookShelfData) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(book2, "$book");
                // Built from the provider's config rather than a fragment, with the
                // BookStoreFragment class as the second argument.
                GarleFenActionDialog dlg2 = new GarleFenActionDialog(provider.getConfig(), Reflection.getOrCreateKotlinClass(BookStoreFragment.class));
                // Same dialog as case 7 but scoped to BookStoreFragment. Only sold-out books have
                // actions hidden.
                if (book2.isSoldOut()) {
                    dlg2.hideAllActions();
                }
                // As in case 7, the id falls back to an empty string and each book detail falls
                // back to null.
                String title2 = book2.getBookId();
                if (title2 == null) {
                    title2 = "";
                }
                BookDetailData bookInfo5 = book2.getBookInfo();
                String author2 = bookInfo5 != null ? bookInfo5.getName() : null;
                BookDetailData bookInfo6 = book2.getBookInfo();
                String cover2 = bookInfo6 != null ? bookInfo6.getCover() : null;
                BookDetailData bookInfo7 = book2.getBookInfo();
                String category2 = bookInfo7 != null ? bookInfo7.getAuthor() : null;
                BookDetailData bookInfo8 = book2.getBookInfo();
                dlg2.showDialog(title2, author2, cover2, category2, bookInfo8 != null ? bookInfo8.getIntro() : null, book2.isTop());
                break;
            }
            case 2: {
                DiyPageStyleDetailProvider provider = (DiyPageStyleDetailProvider) target;
                DiyPageStyle item = (DiyPageStyle) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                FragmentActivity activity = provider.getActivity();
                // Only a confirmation is shown here. Its title, cancel and confirm labels come
                // from string resources, the message passes through AdUtils.convertLanguage, and
                // the delete is handed to a DeleteStyleAction holding the item and the provider.
                DialogHelperKt.showConfirmDialogForActivity(activity, activity.getString(com.mileno.book.R.string.xb_tips), AdUtils.convertLanguage("确定要删除该主题吗?"), activity.getString(com.mileno.book.R.string.xb_cancel), activity.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new DeleteStyleAction(item, provider));
                break;
            }
            case 3: {
                Ref.IntRef currentFinishType = (Ref.IntRef) target;
                ButtonGroupBinding binding = (ButtonGroupBinding) payload;
                Intrinsics.checkNotNullParameter(currentFinishType, "$currentFinishType");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The shared IntRef is written before updateTabStates receives it with the
                // binding, so the buttons are redrawn for value 0. ViewActionClickListener mode 3
                // does the same with value 2.
                currentFinishType.element = 0;
                OrderFilterDialogBinder.Companion.updateTabStates(currentFinishType, binding);
                break;
            }
            case 5: {
                SendRecommendSelectBookProvider provider = (SendRecommendSelectBookProvider) target;
                BookDetailData item = (BookDetailData) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                FragmentSendRecommend fragment = provider.getFragment();
                Objects.requireNonNull(fragment);
                // The selection is stored in the registry first, and refreshBookList then redraws
                // with it.
                ThemeRegistry.instance.register(item);
                // The fragment is checked for null first, so a detached provider fails here before
                // the registry is touched.
                fragment.refreshBookList();
                break;
            }
            case 1: {
                FragmentState fragmentState = (FragmentState) payload;
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) target;
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(fragmentState, "this$0");
                // The dialog closes on every click, but the server is stopped only while pending
                // is set.
                baseNiceDialog.dismiss();
                // The flag is cleared before the upload server stops, so a later click does not
                // stop it again.
                if (fragmentState.pending) {
                    fragmentState.pending = false;
                    LocalServer.INSTANCE.stop();
                    break;
                }
                break;
            }
            case 0: {
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) target;
                BookWebMorePresenter presenter = (BookWebMorePresenter) payload;
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                baseNiceDialog.dismiss();
                // The current dialog closes first, and then another dialog opens on the
                // presenter's reader with a LaunchOnLifecycle built from the presenter as its
                // content action.
                DialogHelper.showDialog$default(DialogHelper.INSTANCE, presenter.getReader(), false, null, new LaunchOnLifecycle(presenter), 6);
                break;
            }
            case 4: {
                ColumnData item = (ColumnData) target;
                FindColumnListProvider provider = (FindColumnListProvider) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(provider, "this$0");
                // Flips the item's expanded flag in place. notifyDataSetChanged then rebinds every
                // row, not only the clicked one.
                item.setSpread(!item.isSpread());
                provider.adapter.notifyDataSetChanged();
                break;
            }
            default: {
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                GroupDetailFragment fragment = (GroupDetailFragment) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // Once the dialog is dismissed, the group info is reloaded with Boolean.FALSE as
                // the only explicit value.
                GroupDetailFragment.updateGroupInfo$default(fragment, null, Boolean.FALSE, null, 5);
                break;
            }
        }
    }
}
