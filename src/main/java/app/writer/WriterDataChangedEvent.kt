/*
 * Defines an empty LiveEvent that carries no data; only its type tells it apart.
 */
package app.writer

import com.jeremyliao.liveeventbus.core.LiveEvent

class WriterDataChangedEvent : LiveEvent
