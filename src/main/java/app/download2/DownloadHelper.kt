/*
 * Formats log lines for the xlog library and builds file-download tasks that report progress. Once
 * server time has been synced, each log timestamp is worked out from that sync plus the device's
 * elapsed-realtime clock instead of the wall clock. A download task wraps a FileDownloader in a
 * DownloadParser and an AwaitImpl. copyWithProgress turns the response body into percent
 * callbacks, and it counts bytes already on disk from an earlier partial download so the percent
 * covers the whole file.
 */
package app.download2

import android.os.SystemClock
import android.util.Log
import rxhttp.cache.RxHttpManager
import app.net.ServerTime
import app.net2.IoUtil
import app.request.CachePolicyRequest
import app.request.RequestSpec
import app.transfer.FileDownloader
import app.transfer.TransferProgress
import app.transfer.ValueHolder
import com.blankj.utilcode.util.TimeUtils
import await.Await
import await.AwaitImpl
import com.dorvilin.base.rxhttp.parse.DownloadParser
import com.elvishew.xlog.flattener.Flattener
import com.elvishew.xlog.flattener.Flattener2
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import okhttp3.Response
import okhttp3.ResponseBody

class DownloadHelper : Flattener2, Flattener {
    /**
     * Output is the date, a one-letter level, a slash and the message. The tag is dropped, and any
     * level outside the five Log constants prints as N.
     */
    override fun flatten(time: Long, level: Int, tag: String?, message: String?): CharSequence {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
        val date = sdf.format(Date(time))
        val levelStr = when (level) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.ERROR -> "E"
            Log.INFO -> "I"
            Log.WARN -> "W"
            else -> "N"
        }
        return "$date $levelStr/$message"
    }

    override fun flatten(level: Int, tag: String?, message: String?): CharSequence {
        // 已同步过时间时，用同步时刻的时间加上之后经过的开机时长推算当前时间
        val time = if (ServerTime.serverTime > 0) {
            // Example: server time 1,000,000 ms synced at elapsed 5,000 ms, with elapsed now at
            // 8,000 ms, gives 1,003,000 ms.
            ServerTime.serverTime + (SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime)
        } else {
            System.currentTimeMillis()
        }
        return flatten(time, level, tag, message)
    }
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        suspend fun copyWithProgress(
            response: Response,
            body: ResponseBody,
            stream: OutputStream,
            progress: suspend (Int, Long, Long) -> Unit
        ) {
            // 获取本地硬盘已经存在的文件长度
            val valueHolder: ValueHolder? = response.request.tag(ValueHolder::class.java)
            // Bytes already on disk come from a ValueHolder tagged on the request; with no tag the
            // count starts at zero.
            val existingFileBytes = valueHolder?.value ?: 0L
            // 不同情况下共有数据大小
            var totalBytes: Long = -1
            val contentLength: Long = response.body?.contentLength() ?: -1L
            if (contentLength != -1L) {
                totalBytes = contentLength
            } else {
                val contentRange: String? = response.header("Content-Range")
                if (contentRange != null) {
                    try {
                        // For a header such as "bytes 100-199/1000", the text between the space
                        // and the slash is "100-199", giving 1 + 199 - 100 = 100 bytes. A
                        // malformed header leaves totalBytes at -1.
                        val start_index: Int = contentRange.indexOf(" ")
                        val end_index: Int = contentRange.indexOf("/")
                        val bytes: Array<String> =
                            contentRange.substring(start_index + 1, end_index).split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        totalBytes = 1 + bytes[1].toLong() - bytes[0].toLong()
                    } catch (ignore: Exception) {
                    }
                }
            }
            if (totalBytes != -1L) {
                // The body covers only the remaining part, so the existing bytes are added: 500 on
                // disk plus a 500-byte body gives 1000.
                totalBytes += existingFileBytes
            }
            if (totalBytes == -1L) {
                Log.e(
                    "RxHttp",
                    "Unable to calculate callback progress without `Content-Length` response header"
                )
            }
            var lastProgress = 0
            // 已经下载完成的长度，负责不同情况下及时回调的刷新频率
            var completedBytes: Long = 0
            // 上一次回调的时间节点
            var lastUpdate: Long = 0

            // Each written chunk adds to the running size, and percent is size times 100 over the
            // total: 500 existing plus 10 copied, out of 1000, gives 51. A callback fires only
            // when the percent rises. So 0 is never reported, and with an unknown or zero total no
            // callback fires during the copy.
            IoUtil.copyStream(body.byteStream(), stream) { writeBytes ->
                completedBytes += writeBytes
                val currentSize = existingFileBytes + completedBytes
                val currentProgress =
                    if (totalBytes > 0) (currentSize * 100 / totalBytes).toInt() else 0
                // 进度有变化时才回调
                if (currentProgress > lastProgress) {
                    lastProgress = currentProgress
                    lastUpdate = SystemClock.elapsedRealtime()
                    progress(currentProgress, currentSize, totalBytes)
                }
            }
            if (totalBytes == -1L) {
                // 文件总长度未知时，流拷贝完成后在此通知下载完成
                progress(100, existingFileBytes + completedBytes, totalBytes)
            }
        }

        @JvmStatic
        fun createDownloadTask(
            request: CachePolicyRequest,
            file: File,
            progressFun: (Long, Long) -> Unit
        ): Await<*> {
            // The parser writes to the file's absolute path and forwards its three-value progress
            // to progressFun with the percent dropped.
            val fileDownloader = FileDownloader(file.absolutePath)
            val downloaderParser = DownloadParser(fileDownloader)
            downloaderParser.progressCallback = { _, currentSize, totalSize ->
                progressFun(currentSize, totalSize)
            }
            // The request must also be a RequestSpec, or this cast throws ClassCastException.
            return AwaitImpl(request as RequestSpec<*>, downloaderParser, RxHttpManager.getClient())
        }

        /**
         * The form whose progress callback takes the transfer state (percent, bytes done, bytes in
         * all); the task answers the saved file's path.
         */
        @Suppress("UNCHECKED_CAST")
        fun createDownloadTask(
            request: CachePolicyRequest,
            file: File,
            progressFun: (TransferProgress<String>) -> Unit
        ): Await<String> = createDownloadTask(request, file) { currentSize, totalSize ->
            val percent = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
            // Percent is recomputed from the byte counts: 250 of 1000 gives 25, and an unknown or
            // zero total gives 0.
            progressFun(TransferProgress(percent, currentSize, totalSize))
        } as Await<String>

    }
}
