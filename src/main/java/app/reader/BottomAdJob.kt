/*
 * Rotates text ads on a bottom page's ad line while the scope is active. Each cycle it advances a
 * shared index, shows that ad's content on the main thread, then waits 10 seconds.
 */
package app.reader

import app.ad2.TextAdListData
import com.frame.reader.page.BottomPage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class BottomAdJob(
    private val counter: Ref.IntRef,
    private val adCount: Int,
    private val ads: List<TextAdListData.TextAdData>,
    private val page: BottomPage,
) {

    // Shows the next ad every 10 seconds; any failure ends the job quietly.
    suspend fun run(scope: CoroutineScope) {
        runCatching {
            while (scope.isActive) {
                // The index is advanced before the ad is shown and wraps modulo adCount. For
                // example, with adCount 3 an index of 2 becomes 0. An adCount of zero throws here,
                // and runCatching swallows that, which stops the loop.
                counter.element = (counter.element + 1) % adCount
                // If the index is past the end of ads, nothing is shown, but the 10-second wait
                // still happens.
                ads.getOrNull(counter.element)?.let { ad ->
                    withContext(Dispatchers.Main) {
                        page.binding.tvAd.text = ad.content
                    }
                }
                delay(10 * 1000L)
            }
        }
    }

}
