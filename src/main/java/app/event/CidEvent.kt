/*
 * Event type for LiveEventBus that carries one cid string.
 */
package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class CidEvent(val cid: String) : LiveEvent
