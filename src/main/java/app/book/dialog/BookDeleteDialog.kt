package app.book.dialog

import me.BaseFragment2
import app.widget.DialogHelper

class BookDeleteDialog(val fragment: BaseFragment2) {
    /**
     * Shared across all instances; DeleteShowLauncher and ResetDeleteFlag clear it.
     */
    companion object {
        /**
         * 是否显示中
         */
        @Deprecated("")
        var isShowing = false
    }

    /** 删除书籍: asks first, then deletes [bookIds] from the server shelf; [onSuccess] runs after a delete that succeeds. */
    fun showDeleteDialog(bookIds: List<String>, onSuccess: (() -> Unit)? = null) {
        // Only one delete dialog at a time; an empty list shows nothing.
        if (isShowing || bookIds.isEmpty()) return
        isShowing = true
        DialogHelper.showConfirmDialogFragment(
            fragment = fragment,
            onCancel = ResetDeleteFlag,
            onConfirm = DeleteShowLauncher(this, bookIds, onSuccess),
            message = "确定要删除所选书籍？"
        )
    }
}
