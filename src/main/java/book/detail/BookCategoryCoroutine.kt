/*
 * Puts a book's intro into the collapsible intro view, and skips the work when the intro has not
 * changed since the last call.
 */
package book.detail

import adsdk.util.AdUtils
import androidx.lifecycle.lifecycleScope
import book.detail2.BookDetailData
import kotlinx.coroutines.launch
import util.BaseUrlHolder

internal fun FragmentBookDetail.bookCategoryCoroutine(book: BookDetailData) {
    // The formatted, lowercased intro is the change key: when it equals the key stored in the view
    // model, nothing is launched, so the same intro is not laid out twice.
    val bid = BaseUrlHolder.formatText(book.intro).lowercase()
    if (viewModel.bookId != bid) {
        viewModel.bookId = bid
        lifecycleScope.launch {
            viewBinding.introLayout.introText.setNeedCollapse(false)
            val introView = viewBinding.introLayout.introText
            val text = AdUtils.translateText(book.intro)
            introView.needRelayout = true
            introView.textChanged = true
            introView.setOriginText(text)
            // A view that has not been laid out yet is not refreshed here; it keeps the new text
            // with both flags set.
            if (introView.hasLaidOut) {
                introView.refreshText()
            }
        }
    }
}
