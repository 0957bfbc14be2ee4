/*
 * Turns a vote option into a no-argument action: invoking it launches a coroutine that sends the
 * option's vote_id and id through voteLaunch, then either reloads via the provider or toasts the
 * server's message.
 */
package bookfind.vote

import androidx.lifecycle.lifecycleScope
import app.drarator.ui2.SaysApi
import app.ui.ToastUtils2
import app.vote.VoteOption
import com.mileno.book.common.bookfind.vote.provider.VoteProvider
import kotlinx.coroutines.launch
import me.wcy.common.net.apiCall

class VoteLaunchAction(val provider:VoteProvider, val repository:VoteOption) :() -> Unit{
    override fun invoke() {
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so a pending
        // vote request stops with the fragment.
        provider.fragment.lifecycleScope.launch {
            voteLaunch(repository,provider)
        }
    }
}

/** Sends the vote for [option]; on success the provider's page reloads, else the server's message shows. */
suspend fun voteLaunch(option: VoteOption, provider: VoteProvider) {
    val result = apiCall { SaysApi.create().vote(option.vote_id, option.id) }
    if (result.isSuccess) {
        ToastUtils2.show("投票成功")
        provider.onVote()
    } else {
        ToastUtils2.show(result.message)
    }
}
