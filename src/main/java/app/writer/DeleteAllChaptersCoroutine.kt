/*
 * Deletes every selected chapter in one DELETE request whose path ends with the comma-joined ids
 * from joinSelectedIds; ids 3 and 7 give "chapter/3,7". Loading is hidden on both outcomes. Errors
 * go to RxHttpManager.onError, and success shows a toast and posts ChapterRecoveredEvent, which
 * WriterBookChapterFragment2 observes in order to refresh.
 */
package app.writer

import app.cache3.CacheUrl
import app.call.await
import app.router3.AppHolder
import app.info.PrefsHelper
import rxhttp.cache.RxHttpManager
import app.request.delete
import app.net.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.parseEmpty

suspend fun WriterBookChapterFragment2.deleteAllChapters() {
    showLoading(true)
    val ids = joinSelectedIds()
    // 基础地址为空时从本地配置读取
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    (RxHttpManager.delete("${CacheUrl.baseUrl}v1/author/book/chapter/$ids")).parseEmpty()
        .await(onError = {
            hideLoading()
            RxHttpManager.onError?.invoke(it)
        })?.let {
            hideLoading()
            showToast("删除成功")
            LiveEventBus
                .get(ChapterRecoveredEvent::class.java)
                .post(ChapterRecoveredEvent())
        }
}
