package app.core

import app.ads.AdView
import app.ads.PaySdk
import app.ad.AdData
import app.ad.ServiceType
import yo.Binding
import zo.ComponentRegistry
import java.util.concurrent.atomic.AtomicBoolean

object ServiceRegistry {

    // Instantiates every registered PaySdk binding, keyed by its service type.
    private val loadedServiceMap: Map<ServiceType, PaySdk> by lazy {
        val services: List<PaySdk> = synchronized(ComponentRegistry) {
            @Suppress("UNCHECKED_CAST")
            val bindings = ComponentRegistry.bindings[PaySdk::class] as List<Binding>?
            bindings?.map { ComponentRegistry.createInstance(it) as PaySdk } ?: emptyList()
        }
        services.associateBy { it.serviceType }
    }

    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun findService(adData: AdData): AdView? {
        return getServiceMap()?.get(adData.serviceType)?.createAction(adData)
    }

    @JvmStatic
    fun firstService(): PaySdk? {
        return getServiceMap()?.values?.firstOrNull()
    }

    /** The first registered service of [type], such as the device's OAID source; null while none is bound. */
    @JvmStatic
    fun <T : Any> firstService(type: Class<T>): T? = synchronized(ComponentRegistry) {
        ComponentRegistry.bindings[type.kotlin]?.firstOrNull()?.let { type.cast(ComponentRegistry.createInstance(it)) }
    }

    @JvmStatic
    fun getServiceMap(): Map<ServiceType, PaySdk>? {
        return if (initialized.get()) loadedServiceMap else null
    }

    @JvmStatic
    fun hasService(serviceType: ServiceType): Boolean {
        return getServiceMap()?.values?.find { it.serviceType == serviceType } != null
    }

    /** The form the ad config asks in: whether a service of this type is registered and started. */
    @JvmStatic
    fun isServiceAvailable(serviceType: ServiceType): Boolean = hasService(serviceType)
}
