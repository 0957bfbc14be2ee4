package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import kotlin.reflect.KClass

/**
 * Asks the screen whose class is [target] to act on one shelf item: a book, a group or a store
 * entry, named by [id]. Other screens on the same bus ignore it.
 */
class SyncEvent(@JvmField val target: KClass<*>, @JvmField val id: String) : LiveEvent {
    @JvmField
    val sourceClass: KClass<*> = target
    val bookId: String get() = id
    val groupId: String get() = id
}
