package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a chapter of a web book was fetched and kept: the web reader is ready (its menu opens). */
class ReaderPageEvent(val chapterId: String = "") : LiveEvent
