package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when fetching a web book's chapter with this id failed. */
class ChapterCacheFailedEvent(val cid: String) : LiveEvent
