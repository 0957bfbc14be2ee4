package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when caching the chapter with this id failed. */
class ChapterLoadFailed(val chapterId: String) : LiveEvent
