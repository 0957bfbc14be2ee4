/*
 * Click callback for following: it returns early when no detail is loaded or it is already
 * followed. Otherwise it bumps the shown count via addFav, selects the icon, disables the row and
 * launches RecommendFollowWork.
 */
package app.bookfind.recommend

import app.book.say.*
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CommentCountUpdater(private val fragment: RecommendDetailFragment) : () -> Unit {

    override fun invoke() {
        val data = fragment.detail ?: return
        if (data.isFollowed) return

        fragment.binding.tvFollowCount.text = data.addFav().toString()
        fragment.binding.ivFollow.isSelected = true
        fragment.binding.llFollow.isEnabled = false

        fragment.lifecycleScope.launch { RecommendFollowWork(fragment).run() }
    }
}
