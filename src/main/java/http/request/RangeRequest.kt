/*
 * Adds byte-range support to SimpleRequest through a RANGE header set in create.
 */
package http.request

import app.progress.RequestFactory
import app.progress.Size

class RangeRequest: SimpleRequest, RequestFactory {

    constructor(url: String, method: Int): super(url, method) {

    }

    override fun create(start: Long, end: Long, progress: Boolean): SimpleRequest {
        // start 100, end 199 gives bytes=100-199; an end below start or negative leaves it open,
        // as bytes=100-.
        val range = if (end < start || end < 0) "bytes=$start-" else "bytes=$start-$end"
        addHeader("RANGE", range)
        if (progress) bodyBuilder.g(Size::class.java, Size(start))
        return this
    }
}
