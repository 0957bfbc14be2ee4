/*
 * Menu action that closes the menu dialog, stores the inverted top flag on the item through
 * updateTop, reloads the page's list, and shows the caller's text plus a fixed suffix as a toast.
 */
package app.meltatro.ui;

import android.view.View;

import com.mileno.book.common.meltatro.bean.LocalBookFileBean;

import app.dialog.NiceDialogFragment;
import app.ui.ToastUtils2;

public final class TopConfirmListener implements View.OnClickListener {
    public final NiceDialogFragment dialog;
    public final LocalBookFileBean item;
    public final boolean isTop;
    public final BookListFragment listFragment;
    public final String text;

    public TopConfirmListener(NiceDialogFragment niceDialogFragment, LocalBookFileBean localBookFileBean, boolean z, BookListFragment fragment, String str) {
        this.dialog = niceDialogFragment;
        this.item = localBookFileBean;
        this.isTop = z;
        this.listFragment = fragment;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NiceDialogFragment dialog = this.dialog;
        LocalBookFileBean item = this.item;
        boolean isTop = this.isTop;
        BookListFragment listFragment = this.listFragment;
        String text = this.text;
        dialog.dismiss();
        // isTop is the state captured when the listener was built, so inverting it gives the new
        // state.
        item.updateTop(!isTop);
        // The reload comes after the update so the list shows the changed item.
        listFragment.page.refreshList();
        // The caller's text is placed before the fixed suffix, so the wording depends on what the
        // menu passed in.
        ToastUtils2.showToast(text + "\u6210\u529f");
    }
}
