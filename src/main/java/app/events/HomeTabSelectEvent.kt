/*
 * LiveEventBus event naming a home tab, BookshelfTab when none is given; NavigationRouter posts
 * it.
 */
package app.events

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.mileno.book.common.home.HomeTab

class HomeTabSelectEvent(val tab: HomeTab = HomeTab.BookshelfTab) : LiveEvent
