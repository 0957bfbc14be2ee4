package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the chapter list of the book being read has been loaded; index is the last-read chapter. */
class ChapterListEvent(val index: Int = 0) : LiveEvent
