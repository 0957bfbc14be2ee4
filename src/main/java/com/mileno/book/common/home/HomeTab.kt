package com.mileno.book.common.home

sealed class HomeTab {
    object BookshelfTab : HomeTab()
    object BookMallTab : HomeTab()
    object BookFindTab : HomeTab()
    object MineTab : HomeTab()

    companion object {
        /**
         * This order sets both the bottom-bar tab order and the page index of each tab. Made on first use, so that
         * a tab object read before the others (which starts this class) is in the list, not null.
         */
        val ALL_TABS by lazy { listOf(BookshelfTab, BookMallTab, BookFindTab, MineTab) }
    }
}
