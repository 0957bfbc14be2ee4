/*
 * Cancel handler for the delete dialog; clears the shared flag so another delete dialog can open.
 */
package app.book.dialog

/** 单例内 - 重置标记 */
object ResetDeleteFlag : () -> Unit {

    override fun invoke() {
        BookDeleteDialog.isShowing = false
    }

}
