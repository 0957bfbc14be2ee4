package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the reader is to redraw the book it shows. */
class ReaderRefreshEvent : LiveEvent
