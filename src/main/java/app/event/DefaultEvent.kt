/*
 * Event type for LiveEventBus with no fields and two constructors.
 */
package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Neither constructor stores anything, so every instance carries no data.
 */
class DefaultEvent : LiveEvent {
    constructor()
    constructor(a: Int, b: Int)
}
