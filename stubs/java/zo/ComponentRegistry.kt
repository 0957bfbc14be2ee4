/*
 * Plain stand-in for the ad services' registry (zo.ComponentRegistry): ad services are not rebuilt here, so no
 * binding is registered and app.core.ServiceRegistry finds none.
 */
package zo

import yo.Binding
import kotlin.reflect.KClass

object ComponentRegistry {

    /** The bindings of each service type. */
    val bindings: Map<KClass<*>, List<Binding>> = emptyMap()

    fun createInstance(binding: Binding): Any = binding.create()
}
