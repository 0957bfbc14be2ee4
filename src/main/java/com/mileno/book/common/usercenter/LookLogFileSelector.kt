/*
 * Action-sheet handler that makes the chosen log file the fragment's selection and then reloads
 * its data.
 */
package com.mileno.book.common.usercenter

import app.dialog.ActionSheetBuilder
import java.io.File

internal class LookLogFileSelector(
    private val fragment: FragmentLookLog,
    private val file: File?
) : Function1<ActionSheetBuilder.ActionItem,Unit> {
    override fun invoke(p1: ActionSheetBuilder.ActionItem) {
        fragment.selectedFile = file
        fragment.reloadData()
    }
}
