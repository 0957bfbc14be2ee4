/*
 * Keeps a response's status, protocol, times and headers as newline-separated lines in entry 0 of
 * a DiskLruCache entry. A response is stored through the Response constructor and writeTo. Later
 * the Source constructor parses entry 0, and readFrom rebuilds a Response whose body streams entry
 * 1 of the snapshot. writeTo and the Source constructor must keep the same line order, or the
 * reader misparses every field after the first difference.
 */
package app.cache

import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.cache.DiskLruCache
import okio.Source
import okio.buffer

/**
 * A cached response's status line, headers and times, as kept in entry 0 of the disk cache; the
 * body is entry 1.
 */
class CacheResponse {
    private val code: Int
    private val message: String
    private val protocol: Protocol
    private val headers: Headers
    private val sentRequestAtMillis: Long
    private val receivedResponseAtMillis: Long

    constructor(response: Response) {
        code = response.code
        message = response.message
        protocol = response.protocol
        headers = response.headers
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
    }

    /** Reads entry 0 as writeTo wrote it. */
    constructor(source: Source) {
        // Lines are read in writeTo's order: code, message, protocol, sent time, received time,
        // header count, then a name and a value for each header. A missing line throws
        // EOFException, and a non-numeric count or time throws NumberFormatException.
        source.buffer().use {
            code = it.readUtf8LineStrict().toInt()
            message = it.readUtf8LineStrict()
            protocol = Protocol.get(it.readUtf8LineStrict())
            sentRequestAtMillis = it.readUtf8LineStrict().toLong()
            receivedResponseAtMillis = it.readUtf8LineStrict().toLong()
            val builder = Headers.Builder()
            // A count line of 2 reads four more lines as two name/value pairs. addUnsafeNonAscii
            // accepts values with non-ASCII characters that Headers.Builder.add would reject.
            repeat(it.readUtf8LineStrict().toInt()) { _ -> builder.addUnsafeNonAscii(it.readUtf8LineStrict(), it.readUtf8LineStrict()) }
            headers = builder.build()
        }
    }

    fun writeTo(editor: DiskLruCache.Editor) {
        editor.newSink(0).buffer().use {
            it.writeUtf8("$code\n$message\n$protocol\n$sentRequestAtMillis\n$receivedResponseAtMillis\n${headers.size}\n")
            for (i in 0 until headers.size) it.writeUtf8("${headers.name(i)}\n${headers.value(i)}\n")
        }
    }

    /** The cached response for request, its body read from entry 1 of snapshot. */
    fun readFrom(request: Request, snapshot: DiskLruCache.Snapshot): Response = Response.Builder()
        .request(request).protocol(protocol).code(code).message(message).headers(headers)
        .body(CachedResponseBody(snapshot, headers["Content-Type"], headers["Content-Length"]))
        .sentRequestAtMillis(sentRequestAtMillis).receivedResponseAtMillis(receivedResponseAtMillis)
        .build()
}
