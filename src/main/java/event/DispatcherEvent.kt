package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a chapter of a server book failed to download: the net reader opens it again if it is open (its error shows). */
class DispatcherEvent(val chapterId: String = "") : LiveEvent
