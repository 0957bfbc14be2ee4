package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the web reader is to show another page of its book. */
class ReaderPageEvent : LiveEvent
