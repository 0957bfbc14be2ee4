/*
 * Handles the select-all checkbox of a ShelfAdapterFragment. Checking it marks every book in the
 * adapter as checked and redraws the list, while unchecking it leaves every item's state as it
 * was.
 */
package app.filetransfer;

import android.widget.CompoundButton;

import app.bookselect.ImportBookBean;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShelfAdapterFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ShelfAdapterFragment shelfAdapterFragment = this.fragment;
        int classInit = ShelfAdapterFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(shelfAdapterFragment, "this$0");
        // a TRUE tag is consumed once without selecting all items
        if (Intrinsics.areEqual(shelfAdapterFragment.getBinding().selectAll.getTag(), Boolean.TRUE)) {
            // Resetting the tag means only one change is skipped. Code that sets the box without
            // wanting a select-all must set the tag to TRUE right before each such change.
            shelfAdapterFragment.getBinding().selectAll.setTag(Boolean.FALSE);
        } else if (isChecked) {
            Iterator<ImportBookBean> iterator = shelfAdapterFragment.getAdapter().items.iterator();
            while (iterator.hasNext()) {
                iterator.next().setChecked(true);
            }
            // A single full refresh after the loop redraws every row with its new checked state.
            shelfAdapterFragment.getAdapter().notifyDataSetChanged();
        }
    }

    public SelectAllCheckedListener(ShelfAdapterFragment shelfAdapterFragment) {
        this.fragment = shelfAdapterFragment;
    }
}
