package app.topic

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RankRefreshAction(
    private val fragment: VoteRankFragment
) : () -> Unit {
    override fun invoke() {
        // Each call launches a new VoteListLoader in the fragment's lifecycle scope, so the load
        // is cancelled with that lifecycle.
        fragment.lifecycleScope.launch(block = VoteListLoader(fragment))
    }
}
