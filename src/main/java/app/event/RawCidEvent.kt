/*
 * LiveEventBus event carrying a cid that may be null.
 */
package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class RawCidEvent(val cid: String?) : LiveEvent
