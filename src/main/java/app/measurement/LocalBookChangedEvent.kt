package app.measurement

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Posted when a local book's record changes; it carries nothing, the type alone is the signal.
 */
class LocalBookChangedEvent : LiveEvent
