package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a book's chapter list is ready; index is the chapter to open (0: where the reader is). */
class WebReaderEvent(@JvmField val index: Int = 0) : LiveEvent
