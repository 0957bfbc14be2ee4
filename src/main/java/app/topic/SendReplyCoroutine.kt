/*
 * Posts a reply for apiId with the given content and contentId behind a loading indicator. When
 * tryAwait returns a non-null result, refreshController refreshes the whole list with true.
 */
package app.topic

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import loading.showLoading
import loading.dismissLoading

suspend fun FragmentTopicDiscussDetail.sendReply(
    content: String,
    contentId: String,
) {

    showLoading()

    BookFindApi.addComment(
        apiId,
        content,
        contentId
    ).tryAwait()?.let {
        //刷新全部
        refreshController.refresh(true)
    }

    dismissLoading()
}
