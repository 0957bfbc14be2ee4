package http.request

import app.disk.cache.RequestInfo

/**
 * Passed to lazy, so each request gets its own RequestInfo.
 */
object ResponseInfoFactory: () -> RequestInfo {
        override fun invoke() = RequestInfo()
    }
