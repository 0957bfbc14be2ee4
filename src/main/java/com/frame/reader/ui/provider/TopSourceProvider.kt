/*
 * Binds top-source rows and measures the latency of each valid source by fetching its url once and
 * timing the round trip. The result text is kept in speedCache by source id, so later binds show
 * it without another request. pendingIds allows only one request per id at a time. boundIds maps
 * each row binding to the id it shows now, so a finished request writes through showStatus to
 * whichever rows show that id, not to the row that started it. Times use the server-synced clock
 * once ServerTime has a value, otherwise the device wall clock. Invalid sources show a fixed
 * expired label.
 */
package com.frame.reader.ui.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import androidx.collection.SimpleArrayMap
import app.http.cache.tryAwait
import await.AwaitImpl
import binding.ItemTopSourceBinding
import com.dorvilin.base.rxhttp.parse.StringParser
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import kotlinx.coroutines.launch
import app.book2.BookSource
import app.net.ServerTime
import network.HttpClients
import param.RequestParam
import util.formatLatency

@SuppressLint("SetTextI18n")
class TopSourceProvider(bookId: String?) : ItemViewBindingProviderV2<ItemTopSourceBinding, TopSourceProvider.TopSourceItem>() {

    override fun bindItem(
        holder: BindingHolder<ItemTopSourceBinding>?,
        viewBinding: ItemTopSourceBinding,
        item: TopSourceItem,
        position: Int
    ) {
        viewBinding.apply {
            tvName.text = item.source.name
            tvSpeed.text = formatLatency(item.source.speed)
            tvUrl.text = item.source.url
            // Recorded on every bind, before any branch, so a recycled row's entry is overwritten
            // and it stops receiving results for the source it showed before.
            boundIds[viewBinding] = item.source.id

            if (item.source.isValid) {

                if (speedCache.containsKey(item.source.id)) {

                    // The cached text is either "<n>ms" or the timeout label.
                    tvStatus.text =speedCache[item.source.id]
                    progressBar.visibility = View.INVISIBLE
                } else {


                    // add returns false while a request for this id is still running, so a second
                    // bind starts nothing new and waits for showStatus to reach it.
                    if (pendingIds.add(item.source.id)) launch {

                            //已校准服务器时间时用服务器时间，否则用本地时间
                            val serverTime = ServerTime.serverTime
                            // Estimates the current server time as the server time plus the
                            // elapsed time since the sync: for example, a sync at elapsed 5000
                            // with server time 1,000,000, read at elapsed 5300, gives 1,000,300.
                            val startTime = if (serverTime > 0L) {
                                SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + serverTime
                            } else {
                                System.currentTimeMillis()
                            }
                            val param = RequestParam(item.source.url.orEmpty(), 1)
                            val client = HttpClients.client()
                            val bookList: String? = AwaitImpl(param, StringParser(), client).tryAwait { }

                            // A null or empty body from tryAwait is treated as a failure, so every
                            // failure shows the same timeout label.
                            if (bookList?.isNotEmpty()==true){
                                val serverTime = ServerTime.serverTime
                                val endTime = if (serverTime > 0L) {
                                    SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + serverTime
                                } else {
                                    System.currentTimeMillis()
                                }

                                // For example, a start of 1,000,300 and an end of 1,000,720 give
                                // 420, shown as "420ms".
                                val speed = endTime-startTime
                                showStatus(item.source.id, speed.toString()+"ms")

                                // The result is cached before the id leaves pendingIds, so a bind
                                // that happens afterwards finds the cached text instead of
                                // starting another request.
                                speedCache.put(item.source.id,speed.toString()+"ms")
                                pendingIds.remove(item.source.id)

                            }else{
                                showStatus(item.source.id, "访问超时")
                                // The timeout is cached as well, so the source is not retried
                                // while this provider lives.
                                speedCache.put(item.source.id,"访问超时")
                                pendingIds.remove(item.source.id)
                            }

                    }

                }


            } else {
                tvStatus.text = "已失效"
                // The invalid-source branch sets neither the cache nor the pending set.
                progressBar.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Holds display text, not numbers, keyed by source id.
     */
    val speedCache = SimpleArrayMap<String,String>()

    /** Source id each row binding currently shows. */
    private val boundIds = HashMap<ItemTopSourceBinding, String>()

    /** Source ids whose speed request is still running. */
    private val pendingIds = HashSet<String>()

    /** Shows [status] on each row bound to [sourceId] now: the row that sent the request may show another source since. */
    private fun showStatus(sourceId: String, status: String) {
        // Checks every row binding recorded so far and updates each one still mapped to this id,
        // clearing its progress bar.
        for ((row, id) in boundIds) if (id == sourceId) {
            row.tvStatus.text = status
            row.progressBar.visibility = View.INVISIBLE
        }
    }


    /**
     * Wraps a BookSource so this provider has its own item type in the list.
     */
    class TopSourceItem constructor(val source: BookSource)
}
