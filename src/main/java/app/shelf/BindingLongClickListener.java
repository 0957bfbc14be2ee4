/*
 * Handles a long press on a grouped shelf item. It builds a group action dialog on the adapter's
 * bind object and gives it two callbacks: a rename callback holding the item binding and a delete
 * callback holding the adapter. It then opens the rename dialog prefilled with the item's group id
 * and name.
 */
package app.shelf;

import android.view.View;

import app.bookgroup.BookGroupActionDialog;

import app.binding.ItemShelfBinding;

import app.bookshelf.BookShelfData;

import app.bookstore.group2.BookGroupInfo;
import kotlin.jvm.internal.Intrinsics;

public final class BindingLongClickListener implements View.OnLongClickListener {
    public final ShelfAdapter owner;

    public final BookShelfData item;

    public final ItemShelfBinding binding;

    public BindingLongClickListener(ShelfAdapter owner, BookShelfData item, ItemShelfBinding binding) {
        this.owner = owner;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view) {
        ShelfAdapter owner = this.owner;
        BookShelfData item = this.item;
        ItemShelfBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        BookGroupActionDialog bookGroupActionDialog = new BookGroupActionDialog(owner.bind);
        bookGroupActionDialog.onNameConfirmed = new NameBinder(binding);
        bookGroupActionDialog.onDeleteConfirmed = new RetryAction(owner);
        BookGroupInfo groupInfo = item.getGroupInfo();
        String groupName = null;
        // The id and the name each fall back to null when the item has no group info, so the
        // dialog still opens, with nulls.
        String groupId = groupInfo != null ? groupInfo.getId() : null;
        BookGroupInfo groupInfo2 = item.getGroupInfo();
        if (groupInfo2 != null) {
            groupName = groupInfo2.getGroupName();
        }

        bookGroupActionDialog.showRenameDialog(groupId, groupName);
        // Returning true marks the long press as consumed.
        return true;
    }
}
