/*
 * Click callback for liking: it returns early when no detail is loaded or it is already liked.
 * Otherwise it bumps the like count, selects the icon, disables the row and launches
 * RecommendLikeWork.
 */
package app.bookfind.recommend

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LikeCountUpdater(private val fragment: RecommendDetailFragment) : () -> Unit {

    override fun invoke() {
        val detail = fragment.detail ?: return
        if (detail.isHadLike()) return

        fragment.binding.tvLikeCount.text = detail.addLike().toString()
        fragment.binding.ivLike.isSelected = true
        fragment.binding.llLike.isEnabled = false

        fragment.lifecycleScope.launch { RecommendLikeWork(fragment).run() }
    }
}
