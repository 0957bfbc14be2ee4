/*
 * Posts a reply while a loading indicator is shown, and reloads the detail list when the call
 * returns a result.
 */
package app.bookfind.circle

import com.mileno.book.common.bookfind.BookFindApi
import loading.showLoading
import loading.dismissLoading

suspend fun CircleDetailFragment.sendReplyCoroutine(content: String, bookId: String) {
  showLoading()
  BookFindApi.addComment(circleId, content, bookId).await()?.let {
    refreshController.refresh(true)
  }
  dismissLoading()
}
