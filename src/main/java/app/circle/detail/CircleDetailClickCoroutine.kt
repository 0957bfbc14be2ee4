package app.circle.detail

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi

suspend fun FragmentFindCircleDetail.circleDetailClickCoroutine() {
    // The response is not used; only completion matters here
    BookFindApi.likeSays(circle?.saysId).tryAwait(CircleDetailErrorHandler)
    returnResult()
}
