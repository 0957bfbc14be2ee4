package search

/** The loading state over the history list while the history is read, and its end, in the forms the history page calls. */
internal fun FragmentSearchHistory.clearHistory() = showLoading()

internal fun FragmentSearchHistory.refreshHistoryData() = hideLoading()
