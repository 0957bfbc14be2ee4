/*
 * Event type for LiveEventBus, created by passing a cid string.
 */
package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class CheckedCidEvent(cid: String) : LiveEvent
