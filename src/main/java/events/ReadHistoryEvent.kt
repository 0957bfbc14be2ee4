package events

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Where the user is in a web book: posted when its reader stops, and recorded on the server shelf
 * by the shelf tab. An empty bookId (server mode without a web book) records nothing.
 */
class ReadHistoryEvent(
    val bookId: String,
    val bookLink: String,
    val chapterId: Int,
    val chapterPage: Int,
    val percent: String
) : LiveEvent
