/*
 * Handles the confirm tap of a dialog that asks for a group name. It reads the typed text, ignores
 * an empty entry, refuses the exact text "0", then closes the dialog and looks the name up among
 * the known groups. The books are moved through BookMoveGroupDialog's moveToGroup, with the
 * matching group's id when a group of that name exists and a null id otherwise. The typed name is
 * passed in both cases.
 */
package app.bookgroup;

import android.view.View;

import app.binding.DialogBinding;
import app.bookstore.group2.BookStoreGroupData;
import app.dialog.ViewBindingDialogFragment;
import app.ui.ToastUtils2;
import app.viewer.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Confirm button of the group-name input dialog: moves the books to the group of that name.
 */
public final class GroupNameConfirmListener implements View.OnClickListener {
    public final DialogBinding dialogBinding;
    public final ViewBindingDialogFragment dialog;
    public final List groups;
    public final BookMoveGroupDialog owner;

    public GroupNameConfirmListener(DialogBinding dialogBinding, ViewBindingDialogFragment dialog, List groups, BookMoveGroupDialog owner) {
        this.dialogBinding = dialogBinding;
        this.dialog = dialog;
        this.groups = groups;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        DialogBinding dialogBinding = this.dialogBinding;
        ViewBindingDialogFragment viewBindingDialogFragment = this.dialog;
        List list = this.groups;
        BookMoveGroupDialog bookMoveGroupDialog = this.owner;
        Intrinsics.checkNotNullParameter(dialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(viewBindingDialogFragment, "$baseNiceDialog");
        Intrinsics.checkNotNullParameter(bookMoveGroupDialog, "this$0");
        String obj = dialogBinding.input.getText().toString();
        // An empty input does nothing and leaves the dialog open; any other text, even spaces
        // only, goes on.
        if (obj.length() > 0) {
            // Only the exact text "0" is refused, with a toast, and the dialog stays open for
            // another try.
            if (Intrinsics.areEqual(obj, "0")) {
                ToastUtils2.show("分组名称有误，请重新输入");
                return;
            }
            // The keyboard is hidden while its input view is still showing, before the dialog
            // holding it is dismissed.
            KeyboardUtils.hideKeyboard(dialogBinding.input);
            viewBindingDialogFragment.dismiss();
            BookStoreGroupData bookStoreGroupData = null;
            if (list != null) {
                Iterator it = list.iterator();
                // The first group whose name equals the input exactly wins. Null entries never
                // match, and a null list leaves no match at all.
                while (it.hasNext()) {
                    BookStoreGroupData next = (BookStoreGroupData) it.next();
                    if (Intrinsics.areEqual(next == null ? null : next.getGroupName(), obj)) {
                        bookStoreGroupData = next;
                        break;
                    }
                }
            }
            // With no match, the id is null and only the name says which group to use; typing a
            // new name "Fantasy" passes (null, "Fantasy").
            BookMoveGroupDialog.Companion.moveToGroup(bookMoveGroupDialog, bookStoreGroupData == null ? null : bookStoreGroupData.getGroupId(), obj);
            return;
        }
        return;
    }
}
