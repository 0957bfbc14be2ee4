/*
 * Menu action that closes the book menu dialog and then shows a delete confirmation on the page.
 * DeleteBookAction, built with the item and fragment, is passed as the confirm action.
 */
package app.meltatro.ui;

import android.view.View;

import com.mileno.book.common.meltatro.bean.LocalBookFileBean;

import adsdk.util.AdUtils;
import app.dialog.NiceDialogFragment;
import app.widget.DialogHelper;

public final class DeleteClickListener implements View.OnClickListener {
    public final NiceDialogFragment dialog;
    public final BookListFragment listFragment;
    public final LocalBookFileBean item;

    public DeleteClickListener(NiceDialogFragment niceDialogFragment, BookListFragment fragment, LocalBookFileBean localBookFileBean) {
        this.dialog = niceDialogFragment;
        this.listFragment = fragment;
        this.item = localBookFileBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NiceDialogFragment dialog = this.dialog;
        BookListFragment listFragment = this.listFragment;
        LocalBookFileBean item = this.item;
        // The menu is dismissed first, so only the confirmation dialog remains on screen.
        dialog.dismiss();
        // The prompt text passes through AdUtils.convertLanguage before display. The deletion
        // itself is left to DeleteBookAction.
        DialogHelper.showConfirm(listFragment.page, null, AdUtils.convertLanguage("\u786e\u5b9a\u8981\u5220\u9664\u4e66\u7c4d\u5417\uff1f"), null, null, 0.0F, null,
                new DeleteBookAction(item, listFragment), 122);
    }
}
