/*
 * LiveEventBus event type holding a single integer tab index.
 */
package app.events

import com.jeremyliao.liveeventbus.core.LiveEvent

class HomeTabIndexEvent(val index: Int) : LiveEvent
