/*
 * Handles a click by running one of four behaviours chosen by caseId, casting the three Object
 * fields to the types that case expects. Case 0 toggles a book's entry in the ThemeRegistry
 * selection, case 1 calls audit on a group apply item with true, and case 2 closes a dialog and
 * shows a delete confirmation for a local book. Any other caseId opens a dialog that carries a
 * LaunchPostDiscussCoroutine. If the constructor arguments do not match the types the chosen case
 * expects, the casts in onClick throw ClassCastException.
 */
package app.book.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mileno.book.common.bookfind.selectbook.provider.SelectBookFromStoreProvider;
import com.mileno.book.common.chat.provider.GroupApplyProvider;
import com.mileno.book.common.localbook.bean.LocalBookFileBean;
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider;
import com.mileno.book.widget.GeneralImageView;

import app.preview.LaunchPostDiscussCoroutine;
import adsdk.util.AdUtils;
import app.localbook2.DeleteLocalBookAction;
import app.localbook2.LocalBookBinder;
import app.binding.DiscussViewHolder;
import app.base.ThemeRegistry;
import app.ui.ToastUtils2;
import app.group.data.GroupApplyItem;
import app.widget.DialogHelper;
import app.bookshelf.BookShelfData;
import app.ui.widget.DialogHelperKt;
import app.dialog.ViewBindingDialogFragment;
import app.book.say.ObbeFenItem;

public final class BookClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0, 1 and 2 have their own cases, and every other value falls to
     * the default branch.
     */
    public final int caseId;
    /**
     * The meaning of target, extra and item depends on caseId; each case casts them to different
     * types.
     */
    public final Object target;
    public final Object extra;
    public final Object item;

    public BookClickListener(
            Object target,
            Object extra,
            Object item,
            int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0:
                final BookShelfData bookItem = (BookShelfData) target;
                final SelectBookFromStoreProvider this$0 = (SelectBookFromStoreProvider) extra;
                final ImageView $givSelect = (GeneralImageView) item;

                final ThemeRegistry instance = ThemeRegistry.instance;
                // In light mode only one book stays selected: tapping the selected book removes
                // it, and tapping another clears all entries before registering the new one.
                if (instance.isLightMode()) {
                    if (instance.getThemes().containsKey(bookItem.getBookId())) {
                        instance.unregister(bookItem.getBookId());
                    } else {
                        instance.getThemes().clear();
                        instance.register(bookItem.getBookInfo());
                    }
                    // Refreshes the whole adapter because clearing the selection can change rows
                    // other than the tapped one.
                    this$0.adapter.notifyDataSetChanged();
                } else if (instance.isDarkMode()) {
                    if (instance.getThemes().containsKey(bookItem.getBookId())) {
                        $givSelect.setSelected(false);
                        instance.unregister(bookItem.getBookId());
                    } else if (instance.getThemes().size() >= 15) {
                        ToastUtils2.show(AdUtils.convertLanguage("最多选择15本书哦"));
                    } else {
                        instance.register(bookItem.getBookInfo());
                        $givSelect.setSelected(true);
                    }
                }
                return;
            case 1:
                final GroupApplyProvider this$02 = (GroupApplyProvider) target;
                final Context it = (Context) extra;
                final GroupApplyItem $item = (GroupApplyItem) item;
                this$02.audit(it, $item, true);
                return;
            case 2:
                final ViewBindingDialogFragment $dialog = (ViewBindingDialogFragment) target;
                final LocalBookBinder this$03 = (LocalBookBinder) extra;
                final LocalBookFileBean $item2 = (LocalBookFileBean) item;

                // The options dialog is dismissed before the confirmation dialog opens; the book
                // and binder reach the confirmation through DeleteLocalBookAction.
                $dialog.dismiss();

                DialogHelperKt.showConfirmDialogForFragment(this$03.getFragment(), this$03.getFragment().getString(com.mileno.book.R.string.xb_tips), AdUtils.convertLanguage("确定要删除书籍吗？"),
                    this$03.getFragment().getString(com.mileno.book.R.string.xb_cancel), this$03.getFragment().getString(com.mileno.book.R.string.xb_confirm), -1f, null,
                    new DeleteLocalBookAction($item2, this$03));
                return;
            // Reached by any caseId other than 0, 1 or 2.
            default:
                final UserMySendPostDiscussProvider this$06 = (UserMySendPostDiscussProvider) target;
                final DiscussViewHolder $viewBinding = (DiscussViewHolder) extra;
                final ObbeFenItem $item4 = (ObbeFenItem) item;

                DialogHelper.open(DialogHelper.INSTANCE, this$06.getFragment(), false, null,
                    new LaunchPostDiscussCoroutine(this$06, $viewBinding, $item4), 6);
        }
    }
}
