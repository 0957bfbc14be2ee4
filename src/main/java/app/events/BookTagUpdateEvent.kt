/*
 * LiveEventBus event type carrying a book id and a tag class.
 */
package app.events

import com.jeremyliao.liveeventbus.core.LiveEvent
import kotlin.reflect.KClass

class BookTagUpdateEvent(@JvmField val bookId: String, @JvmField val tag: KClass<*>) : LiveEvent
