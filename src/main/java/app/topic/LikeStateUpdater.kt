/*
 * Likes the topic shown by TopicDiscussDetailFragment. If the topic is loaded and not yet liked,
 * it shows likeCount plus one, selects the icon and disables the control. It then sends likeSays
 * for the post id and sets the activity result once tryAwait returns.
 */
package app.topic

import app.book.say.*
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.launch

class LikeStateUpdater(
    private val fragment: TopicDiscussDetailFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.detailData == null) return
        // 这条话题还没被我点赞 -> 点赞
        if (fragment.detailData?.isLiked == false) {
            fragment.viewBinding.tvLikeCount.text = fragment.detailData?.likeCount?.plus(1).toString()
            fragment.viewBinding.ivLike
                .isSelected = true
            fragment.viewBinding.layoutLike.isEnabled=false
            fragment.lifecycleScope.launch {
                tryAwait(
                    BookFindApi.instance.likeSays(fragment.detailData?.postId)
                ) {}
                // The result is set after the request, whatever tryAwait returned.
                TopicDiscussDetailFragment.finishWithResult(fragment)
            }
        }
    }
}
