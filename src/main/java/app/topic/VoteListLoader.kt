/*
 * Runs the vote request on the IO dispatcher, turns a thrown error into a result through
 * ApiException, and logs out on a 401 code. Back in the caller's context it stops the refresh
 * indicator, then fills the fragment's vote adapter and shows the vote section, or hides it.
 */
package app.topic

import adsdk.util.AdUtils
import android.util.Log
import android.view.View
import app.usercenter.UserCenter
import book.find.SaysApi
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VoteListLoader(private val fragment: VoteRankFragment) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun load() {
        val networkResult = withContext(Dispatchers.IO) {
            val result = try {
                SaysApi.get().fetchVotes(1, 2)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // The labelled return leaves only the IO block, so a failed request still reaches
                // the refresh and visibility steps below.
                return@withContext ApiException.from(e).toResult()
            }
            // An expired login is cleared before the result is handed back
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            result
        }
        fragment.binding.refreshLayout.setRefreshing(false)
        val llVote = fragment.binding.llVote
        // Any result without data, or with an empty list, hides the section.
        val votes = if (networkResult.hasData()) networkResult.data?.data else null
        if (!votes.isNullOrEmpty()) {
            llVote.setVisibility(View.VISIBLE)
            fragment.voteAdapter.value.setData(votes)
        } else {
            llVote.setVisibility(View.GONE)
        }
    }
}
