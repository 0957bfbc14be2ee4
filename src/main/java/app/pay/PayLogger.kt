/*
 * Logger2 singleton that forwards each call unchanged to the app logger obtained under the
 * "xb_pay" name. Payment code can log through it without holding a logger instance.
 */
package app.pay

import app.logging3.AppLogger
import app.logging3.Logger2

object PayLogger : Logger2 {
    /**
     * Fetched once, when the object is first used; every method, including getFilePath, reads from
     * this one instance.
     */
    private val delegate: Logger2 = AppLogger.getLogger("xb_pay")

    override fun info(info: Any?) {
        delegate.info(info)
    }

    override fun error(error: Any?) {
        delegate.error(error)
    }

    override fun debug(debug: Any?) {
        delegate.debug(debug)
    }

    override fun logPair(key: String?, info: Any?) {
        delegate.logPair(key, info)
    }

    override fun errorPair(key: String?, info: Any?) {
        delegate.errorPair(key, info)
    }

    override fun debugPair(key: String?, debug: Any?) {
        delegate.debugPair(key, debug)
    }

    override fun getFilePath(): String {
        return delegate.getFilePath()
    }

    override fun errorWithThrowable(key: String?, error: Any?, throwable: Throwable?) {
        delegate.errorWithThrowable(key, error, throwable)
    }
}
