/*
 * Measures one source's response time with a single GET to its siteUrl. It writes the result into
 * the row's views and records it in provider.speedResults, keyed by sourceId. A null result,
 * including any error swallowed by SourceSpeedErrorHandler, is shown as a timeout and leaves
 * rbTuiJian invisible.
 */
package app.reader.ui

import android.view.View
import await.AwaitImpl
import app.http.cache.tryAwait
import app.ui.binding.ProgressButtonBinding
import com.dorvilin.base.rxhttp.parse.StringParser
import com.frame.reader.ui.provider.SourceProvider
import http.client.HttpClients
import app.request.GetRequest
import novel.source.SourceItem

internal class SourceSpeedContinuation(
    private val source: SourceItem,
    private val viewBinding: ProgressButtonBinding,
    private val provider: SourceProvider,
) {

    suspend fun run() {
        val currentTime = System.currentTimeMillis()
        val result = AwaitImpl(GetRequest(source.siteUrl ?: "", 1), StringParser(), HttpClients.getClient()).tryAwait(SourceSpeedErrorHandler)
        if (result != null) {
            // The elapsed wall time covers the whole request; for example, a start at 1000 and a
            // finish at 1250 give 250ms.
            val cost = System.currentTimeMillis() - currentTime
            viewBinding.statusText.text = "${cost}ms"
            viewBinding.progressBar.visibility = View.INVISIBLE
            viewBinding.rbTuiJian.visibility = View.VISIBLE
            provider.speedResults[source.sourceId] = "${cost}ms" to true
        } else {
            viewBinding.statusText.text = "访问超时"
            viewBinding.progressBar.visibility = View.INVISIBLE
            viewBinding.rbTuiJian.visibility = View.INVISIBLE
            provider.speedResults[source.sourceId] = "访问超时" to false
        }
    }

    internal object SourceSpeedErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) = Unit
    }
}
