/*
 * Turns byte counts into throttled progress callbacks. Each invoke adds the starting offset,
 * stores the total in the shared downloaded box, then reports on each rise in whole percent or,
 * with unknown length, at most every 500 ms. The Ref boxes are shared with the caller, so the last
 * percent and last report time persist across calls.
 */
package download.parser

import android.os.SystemClock
import app.net.ServerTime
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef

internal class WriteToProgressContinuation(
    private val offset: Long,
    private val downloaded: LongRef,
    private val contentLength: LongRef,
    private val lastUpdate: LongRef,
    private val listener: suspend (Int, Long, Long) -> Unit,
    private val lastPercent: IntRef
) {
    operator suspend fun invoke(it: Long) {
        var downloaded0 = it + offset
        downloaded.element = downloaded0
        val contentLength = contentLength.element
        if (contentLength != -1L) {
            // Example: offset 1000, it 4000 and length 10000 give 5000 * 100 / 10000 = 50,
            // reported only if lastPercent was below 50.
            val percent = ((downloaded0 * 100L) / contentLength).toInt()
            if (percent > lastPercent.element) {
                lastPercent.element = percent
                listener.invoke(percent, downloaded0, contentLength)
            }
        } else {
            /*
             * 无法获知 Content-Length 时 percent 固定为 0，
             * 距上次刷新超过 500ms 才回调一次“已下载字节数”。
             */
            val now0 = if (ServerTime.serverTimeMillis > 0) {
                SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync + ServerTime.serverTimeMillis
            } else System.currentTimeMillis()
            val last = lastUpdate.element
            if (now0 - last > 500L) {
                listener.invoke(0, downloaded0, contentLength)
                lastUpdate.element = now0
            }
        }
    }

}
