package app.book.dialog

import me.BaseFragment2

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
}
