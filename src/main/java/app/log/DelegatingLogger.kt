/*
 * Provides one shared Logger that passes every call unchanged to a single logger fetched from
 * LogManager by a fixed name. Callers can log through this object without looking the logger up
 * themselves.
 */
package app.log

import app.logging.LogManager
import app.logging.Logger

object DelegatingLogger : Logger {
    /**
     * Fetched once, when the object is first initialized. Every override below passes its
     * arguments straight through to it.
     */
    val delegate: Logger = LogManager.getLogger("xb_pay")

    override fun trace(any: Any?) = delegate.trace(any)
    override fun error(primary: String?, secondary: Any?, tr: Throwable?) = delegate.error(primary, secondary, tr)
    override fun warn(any: Any?) = delegate.warn(any)
    override fun info(any: Any?) = delegate.info(any)
    override fun debug(primary: String?, secondary: Any?) = delegate.debug(primary, secondary)
    override fun verbose(primary: String?, secondary: Any?) = delegate.verbose(primary, secondary)
    override fun notice(primary: String?, secondary: Any?) = delegate.notice(primary, secondary)
    override fun fatal(primary: String?, secondary: Any?) = delegate.fatal(primary, secondary)
}
