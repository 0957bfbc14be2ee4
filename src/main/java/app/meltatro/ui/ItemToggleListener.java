/*
 * Click handler that flips one import-list item's selection, refreshes the host adapter, then
 * reports the item and its position to the host's onItemToggled callback.
 */
package app.meltatro.ui;

import android.view.View;

import app.bookselect.ImportBookBean;

public final class ItemToggleListener implements View.OnClickListener {
    public final ImportBookBean item;
    public final BookListHost host;
    public final int position;

    public ItemToggleListener(ImportBookBean importBookBean, BookListHost fragment, int i) {
        this.item = importBookBean;
        this.host = fragment;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImportBookBean item = this.item;
        BookListHost host = this.host;
        int position = this.position;
        item.setSelected(!item.isSelected());
        // notifyDataSetChanged redraws every row, not only the clicked one.
        host.getAdapter().notifyDataSetChanged();
        // This is called after the flip, so the callback sees the new selected state.
        host.onItemToggled.invoke(item, position);
    }
}
