/*
 * Event type for LiveEventBus with no data; its type is the signal.
 */
package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class FlagEvent : LiveEvent
