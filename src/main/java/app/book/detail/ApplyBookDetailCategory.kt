/*
 * Updates the category line in the author intro only when the book's category changes. The last
 * value is kept in viewModel.currentBookId, and the view work runs in a coroutine on the
 * fragment's lifecycle scope.
 */
package app.book.detail

import androidx.lifecycle.lifecycleScope
import adsdk.util.AdUtils
import app.util.DesUtils
import app.view.ClickUtils
import detail.model.BookInfo
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Shows the book's category in the author intro when it differs from the one shown last.
 */
internal fun BookDetailFragment.applyBookDetailCategory(book: BookInfo) {
    val category = DesUtils.format(book.category).lowercase(Locale.ROOT)
    // Compares the formatted category lowercased with Locale.ROOT, so two formatted values that
    // differ only in letter case skip the update.
    if (viewModel.currentBookId != category) {
        viewModel.currentBookId = category
        lifecycleScope.launch {
            binding.viewAuthorIntro.tvCategory.setNeedCollapse(false)
            val textView = binding.viewAuthorIntro.tvCategory
            // The shown text comes from the raw book.category through AdUtils.convertLanguage, not
            // from the lowercased key stored above.
            val category = AdUtils.convertLanguage(book.category)
            textView.textChanged = true
            textView.layoutChanged = true
            textView.updateText(category)
            // A task still pending on the view is removed through ClickUtils before any refresh.
            if (textView.hasPendingTask) {
                ClickUtils.removeTask(textView.taskHandler, textView.pendingTask)
            }
            if (textView.needsRefresh) {
                textView.refresh()
            }
            binding.viewAuthorIntro.tvCategory.setSelectable(null)
        }
    }
}
