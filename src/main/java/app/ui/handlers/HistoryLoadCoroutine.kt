/*
 * Routes a changed search key to suggestion loading, or back to the history list when the key is
 * empty.
 */
package app.ui.handlers

import app.ui.handlers.SearchHistoryFragment.Companion.loadThinkText
import app.ui.handlers.SearchHistoryFragment.Companion.switchToHistoryView

//关键词不为空 加载联想词, 为空 回到历史搜索列表
internal suspend fun SearchHistoryFragment.historyLoadCoroutine(word: String) {
    // Stored first so loadThinkText can discard stale results.
    currentWord = word
    if (word.isNotEmpty()) {
        loadThinkText(word)
    } else {
        switchToHistoryView(this)
    }
}
