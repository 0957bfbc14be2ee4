/*
 * Calls fetchVotes(1, 2) on the IO dispatcher for the topic home screen. It shows the vote block
 * only when items come back. Any exception from the call becomes a failed result, so the UI step
 * after withContext always runs.
 */
package app.topic

import android.util.Log
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import core.AppContext
import network.NetResult as ApiResult
import book.find.SaysApi
import app.book.model.ListResult
import app.vote.VoteData

    suspend fun TopicHomeFragment.loadVoteList() {
        val getVoteListResult = withContext(Dispatchers.IO) {
            // The init task is run before every request.
            AppContext.config.initTask().run()
            val result: ApiResult<ListResult<VoteData>> = try {
                SaysApi.api.fetchVotes(1, 2)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            // 401: the login is no longer valid
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                // The init task is cleared, and the failed result still reaches the UI step, which
                // hides the block.
                AppContext.config.initTask().clear()
            }
            result
        }

        // The spinner stops on success and failure alike once withContext returns.
        viewBinding.swipeRefresh.isRefreshing = false
        if (getVoteListResult.isSuccess) {
            val items = getVoteListResult.data?.data
            if (!items.isNullOrEmpty()) {
                viewBinding.llVote.visibility = View.VISIBLE
                voteAdapter.replaceAll(getVoteListResult.data?.data)
            } else {
                viewBinding.llVote.visibility = View.GONE
            }

        } else {
            // Failed calls, including a 401, hide the vote block.
            viewBinding.llVote.visibility = View.GONE
        }
    }
