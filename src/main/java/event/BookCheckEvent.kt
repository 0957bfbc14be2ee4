package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the book being read has been checked against its source. */
class BookCheckEvent : LiveEvent
