package app.common.marker

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * The chat services by type, which the group screens look up after they change a group; a type
 * that nothing registered finds nothing.
 */
object ServiceRegistry {
    val serviceMap: MutableMap<KClass<*>, Any> = ConcurrentHashMap()
}
