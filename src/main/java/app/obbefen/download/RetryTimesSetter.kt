/*
 * Handles a pick from the retry-times action sheet: it parses the item's text, stores it in config
 * under KEY_DOWNLOAD_RETRY_TIMES, and shows it in the settings page's second row.
 */
package app.obbefen.download

import app.cache3.CacheStores
import app.dialog.ActionSheetBuilder

class RetryTimesSetter(val fragment: SettingsFragment) :
    Function1<ActionSheetBuilder.ActionItem, Unit> {
    override fun invoke(it: ActionSheetBuilder.ActionItem) {
        // Text that is not a number falls back to 2, matching the default shown in
        // SettingsFragment.
        val downloadCount: Int = it.text.toIntOrNull() ?: 2
        CacheStores.config.putInt("KEY_DOWNLOAD_RETRY_TIMES", downloadCount)
        fragment.viewBinding.run { text2.text = downloadCount.toString() }
    }
}
