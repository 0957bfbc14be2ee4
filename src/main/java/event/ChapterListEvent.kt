package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the server's chapter list of the net reader's book has loaded, with the chapter to open. */
class ChapterListEvent(@JvmField val chapterIndex: Int = 0) : LiveEvent
