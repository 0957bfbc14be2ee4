/*
 * Action-sheet handler that ignores the chosen item and moves the fragment into its empty state.
 */
package com.mileno.book.common.usercenter

import app.dialog.ActionSheetBuilder

internal class LookLogRetryAction(
    private val fragment: FragmentLookLog
) : Function1<ActionSheetBuilder.ActionItem,Unit> {
    override fun invoke(p1: ActionSheetBuilder.ActionItem) {
        fragment.showEmptyState()
    }
}
