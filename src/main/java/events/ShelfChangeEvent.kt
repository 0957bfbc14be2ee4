package events

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A read position of a shelf book, for the shelf page to record as read history on the server (status "0" records
 * nothing). The shelf page watches it as app.events.BookTagSyncEvent and records it as app.events.ReadHistoryEvent.
 */
class ShelfChangeEvent(
    @JvmField val status: String?,
    @JvmField val bookId: String?,
    @JvmField val chapterId: String?,
    @JvmField val chapterPage: Int,
    @JvmField val sourceId: String?
) : LiveEvent
