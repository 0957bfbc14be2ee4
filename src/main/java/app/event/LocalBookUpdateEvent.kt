package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a local book's reading percent has been written. */
class LocalBookUpdateEvent : LiveEvent
