package events

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted once a server book is being read: which chapter of it, from which source. */
class ReadRecordEvent(
    val bookId: String?,
    val chapterId: String?,
    val chapterIndex: Int,
    val sourceName: String?,
) : LiveEvent
