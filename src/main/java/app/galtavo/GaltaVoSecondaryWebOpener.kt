/*
 * Used by CourseItemSecondaryClickHandler for non-video items. It shows loading on the held
 * fragment and awaits the detail for the item's id. It then routes to the web page with the title
 * and play-info HTML, and hides the indicator.
 */
package app.galtavo

import app.http.cache.tryAwait
import app.joke.OfficialJokeData
import com.mileno.book.common.bookfind.BookFindApi
import loading.LoadingHelper
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

// Loads the course detail and opens its content as HTML on the web page.
class GaltaVoSecondaryWebOpener(
    private val holder: FragmentHolder,
    private val item: OfficialJokeData
) {
    suspend fun open() {
        LoadingHelper.showLoading(holder.fragment)
        // If tryAwait yields null, nothing opens. If playInfo is null, the content parameter is
        // null.
        tryAwait(BookFindApi.officalFunnyDetail(item.id))?.let { data ->
            RouteBuilder.RouteBuilderBuilder()
                .apply { context = WeakReference(AppContextHolder.application) }
                .path("/app/web")
                .param("title", item.title)
                .param("content", data.playInfo?.buildHtml(holder.fragment.requireContext()))
                .open()
        }
        LoadingHelper.hideLoading(holder.fragment)
    }
}
