/*
 * Runs one topic search for a keyword. Empty or null input clears the list at once. Other input
 * waits, queries page 1, and fills the shared adapter with the result. The content layout, which
 * shows the keyword as text, appears only when no returned topic's name equals the keyword
 * exactly.
 */
package app.bookfind.dialogs

import app.http.cache.tryAwait
import app.util2.ViewUtils
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.delay

class SearchTopicSearchCoroutine(
    private val state: SearchTopicState,
    private val keyword: String?
) {
    suspend fun run() {
        val binding = state.viewBinding
        ViewUtils.hideView(binding.contentLayout)
        if (keyword.isNullOrEmpty()) {
            state.searchAdapter.apply {
                items.clear()
                items.addAll(emptyList())
                notifyDataSetChanged()
            }
            return
        }
        // debounce input before querying
        delay(300)
        val result = BookFindApi.searchTopic(keyword, 1).tryAwait(SearchTopicErrorHandler(state))

        if (result != null) {
            state.searchAdapter.replaceAll(result.list)

            // For example, if the keyword is "poetry" and the only topic is "poetry club", there
            // is no exact match, so the keyword is shown.
            if (result.list?.firstOrNull { keyword == it.name } == null) {
                ViewUtils.showView(binding.contentLayout)
                binding.emptyText.text = keyword
            } else {
                ViewUtils.hideView(binding.contentLayout)
            }
        }
    }
}
