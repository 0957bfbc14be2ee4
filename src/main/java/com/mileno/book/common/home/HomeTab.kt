package com.mileno.book.common.home

sealed class HomeTab {
    object BookshelfTab : HomeTab()
    object BookMallTab : HomeTab()
    object BookFindTab : HomeTab()
    object MineTab : HomeTab()

    companion object {
        /**
         * This order sets both the bottom-bar tab order and the page index of each tab.
         */
        val ALL_TABS = listOf(BookshelfTab, BookMallTab, BookFindTab, MineTab)
    }
}
