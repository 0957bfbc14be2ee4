/*
 * Runs one topic search for the given key and updates the dialog's result list. The "create topic"
 * row is hidden at the start. An empty or null key clears the list without a request. Otherwise,
 * after a 300 ms pause the first page of results replaces the list. The create row appears only
 * when no result name matches the key exactly. A failed request logs the error and clears the
 * list.
 */
package app.activity

import androidx.core.view.isVisible
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.delay

class SearchTopicCoroutine(private val dialog: SearchTopicDialog, private val key: String?) {

    class SearchTopicFailureHandler(private val dialog: SearchTopicDialog) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            err.printStackTrace()
            dialog.searchAdapter.apply {
                items.clear()
                items.addAll(emptyList())
                notifyDataSetChanged()
            }
        }
    }
        suspend operator fun invoke() {
            // Hidden first so a row left by an earlier search does not stay visible while this one
            // runs.
            dialog.viewBinding.llCreateTopic.isVisible = false
            if (key.isNullOrEmpty()){
                dialog.searchAdapter.apply {
                    items.clear()
                    items.addAll(emptyList())
                    notifyDataSetChanged()
                }
                return
            }
            // The watcher can cancel this coroutine during the delay, so only input that stays
            // unchanged for 300 ms reaches the network.
            delay(300)
            val result = BookFindApi.instance.searchTopic(key,page = 1).tryAwait(
                SearchTopicFailureHandler(dialog)
            )
            if (result != null) {
                dialog.searchAdapter.replaceAll(result.list.orEmpty())
                // An exact, case-sensitive name match decides whether the topic already exists.
                val find = result.list?.find {
                    it.name == key
                }
                if (find == null) {
                    dialog.viewBinding.llCreateTopic.isVisible = true
                    dialog.viewBinding.tvCreateTopic.setText(key)

                }else{
                    dialog.viewBinding.llCreateTopic.isVisible = false
                }

            }

        }
}
