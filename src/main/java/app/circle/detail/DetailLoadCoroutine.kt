/*
 * Loads the first page of a circle post: the detail, then its comments, then fills the fragment's
 * adapter with header, comment title and comments. Both requests go through tryAwait with empty
 * error handlers, so a failure yields null and nothing more. A null detail sends bindInfo(null)
 * and leaves the list alone; otherwise counts and icons are bound, the list is replaced and the
 * loader is told how many comments arrived.
 */
package app.circle.detail

import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.FindTitleProvider
import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import adapter.NullSafeList
import app.util.formatTitle

class DetailLoadCoroutine(private val fragment2: FragmentFindCircleDetail, private val loader: RefreshLoadMoreController) {

    suspend fun run() {
        fragment2.showLoading()

        // Reset to page 1 before both requests read pageIndex().
        loader.currentPage = 1
        val detail = tryAwait(
            BookFindApi.bookFindPostDetail(fragment2.circleId, loader.pageIndex()),
            DetailInfoErrorHandler
        )
        fragment2.circle = detail?.sayInfo
        val reply = tryAwait(
            BookFindApi.bookPostComment(fragment2.circleId, loader.pageIndex()),
            DetailReplyErrorHandler
        )
        val items = reply?.commentList

        fragment2.run {
            if (circle == null) {
                bindInfo(null)
            } else {

                binding.tvCommentCount.text = "${circle?.commentNum}"

                binding.tvLikeCount.text = "${circle?.likeNum}"

                binding.ivLike.isSelected = circle?.isHadLike == true

                binding.tvFavCount.text = "${circle?.favNum}"

                binding.ivFav.isSelected = circle?.isHadFav == true

                // Kotlin can't smart-cast another object's mutable property, so !! is needed even
                // after the null check.
                detailAction.bindActionIcon(circle!!)

                // Detail header first, then the comment title, then the comments
                val newItems = NullSafeList<Any>()

                newItems.add(circle)

                newItems.add(FindTitleProvider.TitleItem(formatTitle("${circle?.commentNum}")))
                if (items != null) {
                    newItems.addAll(items)
                }
                tagAdapter().run {
                    this.items.clear()
                    this.items.addAll(newItems)
                    notifyDataSetChanged()
                }
                showContent()

                // Gets null when the comment request failed, otherwise the count, e.g. 20 comments
                // passes 20.
                loader.onLoadFinished(items?.size)
            }
        }
    }

    object DetailInfoErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
        }
    }

    object DetailReplyErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
        }
    }
}
