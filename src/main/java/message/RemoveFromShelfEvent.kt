package message

import com.jeremyliao.liveeventbus.core.LiveEvent
import kotlin.reflect.KClass

/** Asks the screen whose class is [targetClass] to take the book [id] off the shelf, after a confirm. */
class RemoveFromShelfEvent(@JvmField val targetClass: KClass<*>, @JvmField val id: String) : LiveEvent
