package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Has no fields; the event type alone asks the open reader to redraw its page.
 */
class ReaderEvent : LiveEvent
