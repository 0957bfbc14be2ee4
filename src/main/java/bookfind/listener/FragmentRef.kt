package bookfind.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.book.data.OfficialJokeData
import app.http.cache.tryAwait
import app.router3.Request
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.launch

/**
 * Opens an official course from the find tab: a video course plays its address on the web page;
 * any other loads its detail in the fragment's lifecycle and shows the detail's content there.
 */
class FragmentRef(@JvmField val fragment: Fragment) {
    fun to(item: OfficialJokeData?) {
        item ?: return
        if (item.isVideo()) {
            Request.RequestBuilder("/app/web")
                .putStringExtra("url", item.video)
                .putStringExtra("title", item.title)
                .start()
        } else {
            fragment.lifecycleScope.launch {
                // A failed detail request opens nothing.
                val detail = tryAwait(BookFindApi.officalFunnyDetail(item.id)) ?: return@launch
                Request.RequestBuilder("/app/web")
                    .putStringExtra("title", item.title)
                    .putStringExtra("content", detail.playInfo?.renderContent(fragment.requireContext()))
                    .start()
            }
        }
    }
}
