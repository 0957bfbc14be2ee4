package bookfind.vote

import androidx.lifecycle.lifecycleScope
import app.vote.VoteOption
import com.mileno.book.common.bookfind.vote.provider.VoteProvider
import kotlinx.coroutines.launch

class VoteLaunchAction(val provider:VoteProvider, val repository:VoteOption) :() -> Unit{
    override fun invoke() {
        // Runs in the fragment's lifecycleScope, so voting is cancelled when the fragment is
        // destroyed.
        provider.fragment.lifecycleScope.launch {
            voteLaunch(repository,provider)
        }
    }
}
