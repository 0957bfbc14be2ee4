/*
 * LiveEventBus event with no payload; its class alone is the signal.
 */
package app.events

import com.jeremyliao.liveeventbus.core.LiveEvent

class LoginStateEvent : LiveEvent
