package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a web book's chapter with this id has been fetched and kept. */
class ChapterCachedEvent(val cid: String) : LiveEvent
