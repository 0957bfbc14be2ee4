package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a chapter of the net reader fails to load: it shows its error view. */
class ValueEvent : LiveEvent
