/*
 * Handles a tap on the favourite control of TopicDiscussDetailFragment. If the topic is loaded and
 * not yet faved, it shows the new count, selects the icon and disables the control before any
 * request is sent. Then, on the IO dispatcher, it runs the config init task and sends likeSaysAdd
 * for the post id. Back on the fragment's scope, it sets the activity result.
 */
package app.topic

import app.book.say.*
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.drarator.ui2.SaysApi
import app.drarator.ui2.likeSaysAdd
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

class FavStateUpdater(
    private val fragment: TopicDiscussDetailFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.detailData == null) return
        if (fragment.detailData?.isFaved == false) {
            // The count is raised locally before the server answers. For example, favCount 4 shows
            // "5", and a null count shows "1".
            fragment.viewBinding.tvFavCount.text = ((fragment.detailData?.favCount ?: 0) + 1).toString()
            fragment.viewBinding.ivFav
                .isSelected = true
            // Disabling stops a second tap from sending another request while this one is in
            // flight.
            fragment.viewBinding.layoutFav.isEnabled=false
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    AppContext.config.initTask().run()
                    val response = try {
                        SaysApi.getInstance().likeSaysAdd(fragment.detailData?.postId ?: "")
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        // A thrown error becomes a result object, so the 401 check below also sees
                        // failures.
                        ApiException.from(e).toResult()
                    }
                    // the server rejected the current login
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        AppContext.config.initTask().clear()
                    }
                    response
                }
                TopicDiscussDetailFragment.finishWithResult(fragment)
            }
        }
    }
}
