/*
 * Fills FragmentLookLog's list from a log file. If a file is already selected, its lines are read
 * off the main thread and shown. If none is selected, it looks in fragment.path for the file named
 * after today's date, selects it and triggers a refresh. When no such file exists, it falls back
 * to loadLogFiles.
 */
package com.mileno.book.common.usercenter

import app.list.RefreshLoadMoreController
import app.ui.widget.getPageHost
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DateUtils

internal class LookLogLoader(
    private val fragment: FragmentLookLog,
    private val refreshManager: RefreshLoadMoreController
) {

    suspend fun load() {
        if (fragment.selectedFile != null) {
            fragment.showLoading()
            // Lines are shown newest first
            val list = withContext(Dispatchers.IO) {
                // Reads the whole file on the IO dispatcher; asReversed gives a reversed view
                // without copying.
                fragment.selectedFile?.bufferedReader()?.readLines()?.asReversed()
            }
            // A null result or a file with no lines both lead to the empty state.
            if (list?.isNotEmpty() == true) {
                fragment.getPageHost()?.setTitle(fragment.selectedFile?.name.orEmpty())
                fragment.listAdapter.replaceAll(list)
                fragment.showContent()
            } else {
                fragment.showEmptyState()
            }
        } else {
            // listFiles returns null when the path is not a readable directory, which is treated
            // as having no files.
            val fileList = File(fragment.path).listFiles() ?: emptyArray()
            val format = DateUtils.getDateFormat("yyyy-MM-dd").format(
                Date()
            )

            var file: File? = null
            for (item in fileList) {
                // Matches a name formatted as yyyy-MM-dd with a .txt suffix.
                if (item.name == "$format.txt") {
                    file = item
                    break
                }
            }

            if (file != null) {
                fragment.selectedFile = file
                refreshManager.refresh()
            } else {
                fragment.loadLogFiles()
            }
        }
    }
}
