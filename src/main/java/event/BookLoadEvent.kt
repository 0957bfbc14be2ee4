package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the book being opened has no source to load its chapters from. */
class BookLoadEvent : LiveEvent
