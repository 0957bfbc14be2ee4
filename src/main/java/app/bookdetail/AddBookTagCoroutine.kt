/*
 * Sends a book tag to the label API and shows a toast on success; the class wraps that suspend
 * call as a scope-taking block and ignores its completion argument.
 */
package app.bookdetail

import app.ui.ToastUtils2
import com.mileno.book.common.drarator.DraraTorApi
import app.http.cache.tryAwait
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun AddBookTagCoroutine(
    bookId: String,
    tag: String
) {
    val call = DraraTorApi.addBookLabel(bookId, tag)
    // A null result from tryAwait counts as failure, and the function then ends without any toast.
    val flag = call.tryAwait() != null
    if (flag) {
        ToastUtils2.showToast("标签添加成功，平台审核后显示")
    }
}

/** AddBookTagCoroutine as the block the Java tag dialog starts; it passes no continuation. */
class AddBookTagCoroutine(
    private val bookId: String,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddBookTagCoroutine(bookId, tag)
}
