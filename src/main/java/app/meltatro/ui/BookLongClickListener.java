/*
 * Long-press handler for a book row. It opens a menu dialog built from TwoTextBinding2, configured
 * by BookMenuDialogSetup and bound by BookMenuBinder to this item and fragment.
 */
package app.meltatro.ui;

import android.view.View;

import com.mileno.book.common.meltatro.bean.LocalBookFileBean;

import app.dialog.NiceDialogFragment;
import app.ui.binding.TwoTextBinding2;

public final class BookLongClickListener implements View.OnLongClickListener {
    public final BookListFragment listFragment;
    public final LocalBookFileBean item;

    public BookLongClickListener(BookListFragment fragment, LocalBookFileBean localBookFileBean) {
        this.listFragment = fragment;
        this.item = localBookFileBean;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BookListFragment listFragment = this.listFragment;
        LocalBookFileBean item = this.item;
        NiceDialogFragment dialog = new NiceDialogFragment<>();
        dialog.setBindingClass(TwoTextBinding2.class);
        dialog.configure(BookMenuDialogSetup.INSTANCE);
        // The binder receives the item and fragment, so menu actions can act on this row and
        // refresh the page.
        dialog.setViewCreatedCallback(new BookMenuBinder(item, listFragment));
        dialog.show(listFragment.page);
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
