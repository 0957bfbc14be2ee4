package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the chapter with this id has been cached. */
class ChapterLoadSuccess(val chapterId: String) : LiveEvent
