/*
 * Handles a click on a course row using the provider's first item. Video items route straight to
 * the web page with their URL and title. Other items start a coroutine that waits for a detail
 * fetch before opening the page.
 */
package app.galtavo

import android.widget.LinearLayout
import app.joke.OfficialJokeItemData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

class CourseItemClickHandler(
    private val provider: OfficialJokeItemData,
    private val holder: FragmentHolder
) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        val item = provider.one
        // Video courses open their URL directly; others load their content first.
        if (item.isVideoType()) {
            RouteBuilder.RouteBuilderBuilder()
                .apply { context = WeakReference(AppContextHolder.application) }
                .path("/app/web")
                .param("url", item.video)
                .param("title", item.title)
                .open()
            return
        }
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        holder.fragment.lifecycleScope.launch {
            val helper = GaltaVoConvertWebOpener(holder, item)
            helper.open()
        }
    }
}
