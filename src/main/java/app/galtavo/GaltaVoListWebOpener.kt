/*
 * Follows the same show-loading, fetch-detail, route, hide-loading sequence as the other openers.
 * The fragment comes from the GaltaVoListProvider rather than from a FragmentHolder. That fragment
 * is used both for the loading indicator and as the context for building the HTML.
 */
package app.galtavo

import app.http.cache.tryAwait
import app.joke.OfficialJokeData
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.galtavo.provider.GaltaVoListProvider
import loading.LoadingHelper
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

// Loads the course detail and opens its content as HTML on the web page.
class GaltaVoListWebOpener(
    private val provider: GaltaVoListProvider,
    private val item: OfficialJokeData
) {
    suspend fun open() {
        LoadingHelper.showLoading(provider.fragment)
        // If tryAwait yields null, no page opens, but loading is still hidden. If playInfo is
        // null, the content parameter is null.
        tryAwait(BookFindApi.officalFunnyDetail(item.id))?.let { data ->
            RouteBuilder.RouteBuilderBuilder()
                .apply { context = WeakReference(AppContextHolder.application) }
                .path("/app/web")
                .param("title", item.title)
                .param("content", data.playInfo?.buildHtml(provider.fragment.requireContext()))
                .open()
        }
        LoadingHelper.hideLoading(provider.fragment)
    }
}
