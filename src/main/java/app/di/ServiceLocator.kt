package app.di

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * The services that the app hands to code that can't be handed them directly, by type: the Application
 * registers each one at start-up; [get] throws for a type that nothing registered.
 */
object ServiceLocator {
    private val services = ConcurrentHashMap<KClass<*>, Any>()

    fun <T : Any> register(type: KClass<T>, service: T) {
        services[type] = service
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: KClass<T>): T =
        services[type] as T? ?: throw IllegalStateException("no ${type.simpleName} registered")

    inline fun <reified T : Any> get(): T = get(T::class)
}
