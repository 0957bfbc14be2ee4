/*
 * Suspends to fetch an article's post detail, then opens the web page with its title and post
 * text. The fragment is set fullscreen before the request and reported paused after it, even when
 * no result comes back.
 */
package app.column

import app.measurement.ScopeUtils
import app.router3.AppHolder
import app.router3.Request
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.column.provider.FindColumnListProvider
import httpcall.await
import java.lang.ref.WeakReference

suspend fun FindColumnListProvider.openArticle(data: ColumnArticleData) {
    ScopeUtils.setFragmentFullscreen(this.fragment)
    val result = BookFindApi.bookFindPostDetail(data.id, 1).await()
    result?.apply {
        // Opens the article content in the web page
        val builder = Request.Builder()
        // The request keeps the application context through a weak reference rather than the
        // fragment's context.
        builder.contextRef = WeakReference(AppHolder.application)
        builder.path("/app/web")
        builder.withString("title", data.title)
        builder.withString("content", post?.contentText(fragment.requireContext()))
        builder.start()
    }
    ScopeUtils.notifyFragmentPaused(fragment)
}
