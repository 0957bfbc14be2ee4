package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when no chapter list of the net reader's book could be had: it shows its error view. */
class ValueEvent : LiveEvent
