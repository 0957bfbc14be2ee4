/*
 * Logger singleton that forwards each call unchanged to the logger of the AdService held in the
 * service registry; logger and instance both return the object itself.
 */
package app.ads

import app.logging.Logger
import app.di.ServiceLocator as ServiceRegistry

object LogDelegate : Logger {
    val logger: Logger get() = this
    val instance: Logger get() = this
    /**
     * Looked up once, when the object is first initialized. The AdService must already be
     * registered at that point, and later registrations are not picked up.
     */
    private val delegate: Logger = ServiceRegistry.get(AdService::class).getLogger()

    override fun d(tag: String, message: String) {
        delegate.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        delegate.e(tag, message)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        delegate.e(tag, message,throwable)
    }

    override fun i(tag: String, message: String) {
        delegate.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        delegate.w(tag, message)
    }
}
