package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** A chapter's content query failed; the web reader shows the error when chapterId is its current chapter's. */
class ChapterQueryEvent(val chapterId: String?) : LiveEvent
