package app.writer

import app.call.await
import app.config.ApiConfig
import app.config.AppHolder
import app.info.PrefsHelper
import rxhttp.cache.RxHttpManager
import app.request.delete
import app.net.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.asEmpty

suspend fun WriterBookChapterFragment2.deleteAllChapters() {
    showLoading(true)
    // Ids are joined before the request. With ids 3 and 7 the path ends in chapter/3,7.
    val ids = joinSelectedIds()
    // 基础地址为空时从本地配置读取
    if (ApiConfig.baseUrl.isEmpty()) {
        ApiConfig.baseUrl = PrefsHelper.getString(AppHolder.getContext(), "KEY_CURRENT_BASE_URL")
    }
    // Both outcomes hide the loading state. Only success posts ChapterRecoveredEvent, which
    // refreshes the chapter list.
    asEmpty(RxHttpManager.delete("${ApiConfig.baseUrl}v1/author/book/chapter/$ids"))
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
