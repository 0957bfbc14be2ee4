/*
 * Posts a reply to reviewId on the current book while a loading dialog is shown, and triggers a
 * list refresh when a result comes back.
 */
package app.bookfind

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import io.DialogUtils

/**
 * 扩展函数：发送评论
 *
 * 通过网络请求发送评论到服务器。
 * 成功后刷新列表，无论成功失败都关闭加载对话框。
 *
 * @receiver ScoreDetailFragment Fragment 实例
 *
 * @param content 评论内容
 *
 *
 */
internal suspend fun ScoreDetailFragment.sendReplyCoroutine(
    content: String,
    reviewId: String,
) {
    DialogUtils.showLoadingDialog(this)
    tryAwait(
        BookFindApi.instance.addComment(
            bookId, content, reviewId
        )
    )?.also {
        refreshController.autoRefresh(true)
    }
    // Runs after the request whether or not a result came back, so the dialog never stays open.
    dismissLoadingDialog()
}
