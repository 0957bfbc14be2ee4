/*
 * Callback that submits a vote for the item's vote and book ids on the provider's lifecycle scope,
 * then reports the outcome with a toast.
 */
package app.vote2

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.drarator.ui2.SaysApi
import core.AppContext
import app.ui.CommonUtils
import app.ui.ToastUtils2
import app.vote.VoteItem
import com.mileno.book.common.bookfind.vote.provider.VoteProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

class VoteLaunchAction(
    private val provider: VoteProvider,
    private val item: VoteItem
) : () -> Unit {

    override fun invoke() {
        provider.lifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // On the IO dispatcher, run is called on initTask's result before the request.
                val apiCaller = AppContext.config.initTask()
                apiCaller.run()
                // Any throwable is turned into a result through ApiException, so a response is
                // always inspected below.
                val response = try {
                    SaysApi.create().vote(item.voteId, item.bookId)
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                // On a 401, clear is called on initTask's result, and the message is still shown
                // below.
                if (response.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                response
            }
            // Success shows a toast and calls provider.onVote; any failure shows the response
            // message.
            if (response.isSuccess) {
                ToastUtils2.show("投票成功")
                provider.onVote()
            } else {
                ToastUtils2.show(response.message)
            }
        }

    }
}
