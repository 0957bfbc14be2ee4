/*
 * Stand-in for the service registry (zo.ComponentRegistry) that app.core.ServiceRegistry reads: the bindings that the
 * app's build registers for each service type. The ad services (app.ads.PaySdk) of the tree are bound: GroMore's.
 */
package zo

import ads.gromore.GromoreAdSdk
import app.ads.PaySdk
import yo.Binding
import kotlin.reflect.KClass

object ComponentRegistry {

    /** The bindings of each service type. */
    val bindings: Map<KClass<*>, List<Binding>> = mapOf(PaySdk::class to listOf(Binding { GromoreAdSdk }))

    fun createInstance(binding: Binding): Any = binding.create()
}
