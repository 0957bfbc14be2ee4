package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when no source is left for the open book: the net reader says so and closes. */
class DispatchEvent : LiveEvent
