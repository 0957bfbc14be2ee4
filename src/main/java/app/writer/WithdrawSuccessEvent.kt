/*
 * `LiveEventBus` event with no payload, posted after a withdrawal succeeds.
 */
package app.writer

import com.jeremyliao.liveeventbus.core.LiveEvent

class WithdrawSuccessEvent : LiveEvent
