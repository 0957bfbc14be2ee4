package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the open book is taken off sale: the net reader shows it in its error view. */
class ChangeEvent : LiveEvent
