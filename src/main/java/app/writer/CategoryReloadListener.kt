package app.writer

/** The category page's reload (kind 0, on BookCategoryFragment) is ViewReloadListenerA's kind 0. */
typealias CategoryReloadListener = ViewReloadListenerA
