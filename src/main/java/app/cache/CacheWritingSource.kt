package app.cache

import java.io.IOException
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.Timeout

/**
 * Hands on a response body while copying each byte read into the cache; the entry is committed
 * when the body is read to its end, and aborted if reading fails.
 */
class CacheWritingSource(
    private val source: BufferedSource,
    private val editor: DiskCacheEditor,
    private val cacheBody: BufferedSink
) : Source {
    private var done = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            finish(false)
            throw e
        }
        if (read == -1L) {
            finish(true)
            return -1
        }
        sink.copyTo(cacheBody.buffer, sink.size - read, read)
        cacheBody.emitCompleteSegments()
        return read
    }

    override fun timeout(): Timeout = source.timeout()

    override fun close() {
        // A body closed before its end leaves an incomplete entry, which is dropped.
        finish(false)
        source.close()
    }

    private fun finish(complete: Boolean) {
        if (done) return
        done = true
        if (complete) cacheBody.close() else editor.abort()
    }
}
