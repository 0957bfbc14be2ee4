/*
 * Handles a pick from the download-count action sheet: it parses the item's text, stores the
 * number in config under KEY_DOWNLOAD_COUNT, and shows it in the settings page's first row.
 */
package app.obbefen.download

import com.mileno.book.R
import com.frame.reader.manager.BookManager
import app.cache3.CacheStores
import app.dialog.ActionSheetBuilder
import app.ui.ToastUtils2

class DownloadCountSetter(val fragment: SettingsFragment) : Function1<ActionSheetBuilder.ActionItem, Unit> {
    override fun invoke(it: ActionSheetBuilder.ActionItem) {
        // Text that is not a number falls back to 2, the same default SettingsFragment reads.
        val downloadCount: Int = it.text.toIntOrNull() ?: 2
        CacheStores.config.putInt("KEY_DOWNLOAD_COUNT", downloadCount)
        fragment.viewBinding.run { text1.text = downloadCount.toString() }
        // The toast appears only while some book is downloading; otherwise the new count is stored
        // silently.
        if (BookManager.localRepository.isAnyDownloading()) {
            ToastUtils2.showRes(R.string.toast_for_download_count_change)
        }
    }
}
