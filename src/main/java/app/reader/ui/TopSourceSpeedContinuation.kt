/*
 * Times one GET to a top source's siteUrl and shows the elapsed milliseconds or a timeout message
 * in the row. It stores the same text in provider.speedTexts, keyed by sourceId.
 */
package app.reader.ui

import await.AwaitImpl
import app.http.cache.tryAwait
import app.ui.binding.TopSourceBinding
import app.util2.ViewUtils
import com.dorvilin.base.rxhttp.parse.StringParser
import com.frame.reader.ui.provider.TopSourceProvider
import http.client.HttpClients
import app.request.GetRequest

internal class TopSourceSpeedContinuation(
    private val sourceHolder: TopSourceProvider.SourceHolder,
    private val viewBinding: TopSourceBinding,
    private val provider: TopSourceProvider,
) {

    suspend fun run() {
        val currentTime = System.currentTimeMillis()
        val result = AwaitImpl(GetRequest(sourceHolder.source.siteUrl ?: "", 1), StringParser(), HttpClients.getClient()).tryAwait(TopSourceErrorHandler)
        when {
            // Unlike SourceSpeedContinuation, an empty response body also counts as a timeout, as
            // does a null result from a swallowed error.
            !result.isNullOrEmpty() -> {
                val cost = System.currentTimeMillis() - currentTime
                viewBinding.statusText.text = "${cost}ms"
                ViewUtils.invisibleView(viewBinding.progressBar)
                provider.speedTexts[sourceHolder.source.sourceId] = "${cost}ms"
            }
            else -> {
                viewBinding.statusText.text = "访问超时"
                ViewUtils.invisibleView(viewBinding.progressBar)
                provider.speedTexts[sourceHolder.source.sourceId] = "访问超时"
            }
        }
    }

    /**
     * Discards every error, so failures reach run only as a null result.
     */
    internal object TopSourceErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) = Unit
    }
}
