package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a chapter's text was updated: the net reader reloads it if it is open. */
class DispatcherEvent(val chapterId: String = "") : LiveEvent
