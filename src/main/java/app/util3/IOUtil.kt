/*
 * Stream helpers: a quiet close for many Closeables, and a suspending copy that reports progress
 * and always closes both streams.
 */
package app.util3

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object IOUtil {
    /**
     * 关闭一个或多个[Closeable]对象
     * @param closeables 可关闭的对象列表
     */
    fun closeAll(vararg closeables: Closeable?) {
        // An IOException from one close is swallowed, so the loop still closes the rest. Null
        // entries are skipped.
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (ignore: IOException) {
            }
        }
    }

    /**
     * 以IO的方式写数据，返回是否写成功
     * @param inStream 输入流
     * @param outStream 输出流
     * @param progressCallback 进度回调，单位：bytes
     */
    suspend fun suspendWrite(
        inStream: InputStream?,
        outStream: OutputStream?,
        progressCallback: (suspend (Long) -> Unit)?
    ): Boolean {
        // Both streams are required; a null one throws before anything is read.
        if (inStream == null || outStream == null) {
            throw IllegalArgumentException("inStream or outStream can not be null")
        }

        var count = 0L
        var n = 0
        // DEFAULT_BUFFER_SIZE is 8192, so the callback sees running totals such as 8192, 16384,
        // and so on.
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        try {
            while (inStream.read(buffer, 0, buffer.size).also { n = it } != -1) {
                outStream.write(buffer, 0, n)
                count += n
                // Receives the running total of bytes, not the size of this chunk.
                progressCallback?.invoke(count)
            }
        } finally {
            // Both streams are closed even when a read, write or callback throws. That exception
            // still reaches the caller.
            closeAll(inStream, outStream)
        }
        // Returns true whenever the copy finishes. A failure shows up as a thrown exception, never
        // as false.
        return true
    }
}
