package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a chapter of a server book was downloaded: the net reader opens the page it waits on, and is ready. */
class TaggedEvent(val chapterId: String = "") : LiveEvent
