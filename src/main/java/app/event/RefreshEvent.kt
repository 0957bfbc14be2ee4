package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Has no fields; the event type alone asks the shelf's lists to reload.
 */
class RefreshEvent : LiveEvent
