/*
 * Stream helpers: closeAll closes any number of streams and ignores nulls and close failures,
 * while copyStream copies one stream to another in chunks, reports the running byte total and
 * closes both streams when it finishes.
 */
package app.net2

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object IoUtil {
    @JvmStatic
    fun closeAll(vararg closeables: Closeable?) {
        closeables.forEach {
            // Each close is tried on its own, so one stream failing to close does not stop the
            // rest from closing.
            try {
                it?.close()
            } catch (e: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    suspend fun copyStream(
        inStream: InputStream?,
        outStream: OutputStream?,
        progressCallback: (suspend (bytesWritten: Long) -> Unit)?
    ): Boolean {
        if (inStream == null || outStream == null) {
            throw IllegalArgumentException("inStream or outStream can not be null")
        }
        var bytesRead: Int
        var bytesWritten = 0L
        // The buffer is 8 KB, so a 20,000-byte input takes three reads of 8192, 8192 and 3616
        // bytes.
        val bytes = ByteArray(8 * 1024)
        try {
            while (inStream.read(bytes, 0, bytes.size)
                    .also { bytesRead = it } != -1
            ) {
                outStream.write(bytes, 0, bytesRead)
                if (progressCallback != null) {
                    // The total is only counted when a callback exists, and the callback receives
                    // the cumulative count, not the size of each chunk.
                    bytesWritten += bytesRead.toLong()
                    progressCallback.invoke(bytesWritten)
                }
            }
        } finally {
            // Both streams are closed on success and on failure; a read or write error still
            // propagates, so true is returned only after a full copy.
            closeAll(inStream, outStream)
        }
        return true
    }
}
