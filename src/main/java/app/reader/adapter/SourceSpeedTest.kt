/*
 * Times one GET request to a book source's URL and shows the result on that source's row. Start
 * and end times use server-synced time when a sync point exists, otherwise the wall clock. A
 * non-null result shows the elapsed milliseconds and makes rbTuiJian visible; a null result shows
 * a timeout text instead. Either way the text and a success flag go into the provider's cache
 * under the source key.
 */
package app.reader.adapter

import rxhttp.cache.RxHttpManager
import android.os.SystemClock
import android.view.View
import binding.ItemSourceBinding
import app.book2.BookSource
import app.net.ServerTime
import app.request.GetRequest
import await.AwaitImpl
import app.http.cache.tryAwait
import com.dorvilin.base.rxhttp.parse.StringParser
import com.frame.reader.ui.provider.SourceProvider

class SourceSpeedTest(
    private val sourceItem: BookSource,
    private val viewBinding: ItemSourceBinding,
    private val provider: SourceProvider
) {
    suspend operator fun invoke() {
        // 已同步服务器时间时按同步点推算当前时间，否则使用本地时间
        val ntpMs = ServerTime.syncedServerTime
        // Sync point plus time elapsed since it: e.g. server 50000 at elapsed 1000, with elapsed
        // now 1300, gives 50300.
        val t1 = if (ntpMs > 0) SystemClock.elapsedRealtime() - ServerTime.syncedElapsedRealtime + ntpMs
        else System.currentTimeMillis()
        
        val result = AwaitImpl(GetRequest(sourceItem.url ?: "", 1), StringParser(), RxHttpManager.getClient()).tryAwait { }
        
        if (result != null) {
            val ntpMs2 = ServerTime.syncedServerTime
            val t2 = if (ntpMs2 > 0) SystemClock.elapsedRealtime() - ServerTime.syncedElapsedRealtime + ntpMs2
            else System.currentTimeMillis()
            val speed = t2 - t1
            viewBinding.tvSpeed.text = "${speed}ms"
            viewBinding.progressBar.visibility = View.INVISIBLE
            viewBinding.rbTuiJian.visibility = View.VISIBLE
            provider.resultCache.put(sourceItem.key, Pair("${speed}ms", true))
        } else {
            viewBinding.tvSpeed.text = "访问超时"
            viewBinding.progressBar.visibility = View.INVISIBLE
            viewBinding.rbTuiJian.visibility = View.INVISIBLE
            provider.resultCache.put(sourceItem.key, Pair("访问超时", false))
        }
    }
}
