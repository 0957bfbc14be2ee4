/*
 * Fieldless LiveEventBus event whose class alone identifies the signal.
 */
package app.writer

import com.jeremyliao.liveeventbus.core.LiveEvent

class BookUpdatedEvent : LiveEvent
