package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Where the user is in a book, for the shelf to record as read history on the server; a status
 * of "0" records nothing.
 */
class ProgressEvent(
    val bookId: String?,
    val chapterId: String?,
    val chapterPage: Int,
    val sourceId: String?,
    @JvmField val status: String
) : LiveEvent
