package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the net reader's book is ready to read. */
class TaggedEvent : LiveEvent
