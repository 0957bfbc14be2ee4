/*
 * Turns a long press into a dialog with a single item, shown inside the owning BookShareFragment.
 * Choosing that item is handled by a ShareMenuHandler bound to the same fragment.
 */
package app.book.detail;

import android.view.View;

import app.dialog.ButtonDialogBuilder;
import app.dialog.EmptyDialogListener;
import app.ui.widget.DialogHelperKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveImageLongClickListener implements View.OnLongClickListener {
    /**
     * This fragment shows the dialog and is given to the handler. It must not be null, or the
     * check in onLongClick fails.
     */
    public final BookShareFragment owner;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BookShareFragment owner = this.owner;
        int initialIndex = BookShareFragment.initialIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ButtonDialogBuilder.ButtonItem[] items = new ButtonDialogBuilder.ButtonItem[1];
        EmptyDialogListener emptyListener = EmptyDialogListener.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyListener, "listener");
        ButtonDialogBuilder.ButtonItem item = new ButtonDialogBuilder.ButtonItem("保存图片", null);
        // Starts with the empty listener, then gets the save handler
        item.listener = emptyListener;
        item.listener = new ShareMenuHandler(owner);
        items[0] = item;
        // The dialog is shown through the fragment. The array holds exactly one item, and the
        // third argument is null.
        DialogHelperKt.showItemsArrayInFragment(owner, items, null);
        // Returning true marks the long press as consumed, so Android does not also treat the
        // release as a normal click.
        return true;
    }

    public SaveImageLongClickListener(BookShareFragment owner) {
        this.owner = owner;
    }
}
