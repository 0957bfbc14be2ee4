package app.events

import com.jeremyliao.liveeventbus.core.LiveEvent
import kotlin.reflect.KClass

/**
 * The tag is given as a class, not an instance, for the book with bookId.
 */
class BookTagUpdateEvent(val bookId: String, val tag: KClass<*>) : LiveEvent
