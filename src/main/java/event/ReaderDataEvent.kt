package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the web reader's book data changed. */
class ReaderDataEvent : LiveEvent
