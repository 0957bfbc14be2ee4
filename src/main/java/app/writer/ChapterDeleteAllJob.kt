package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import ssl.ApiErrorHolder

/**
 * 删除所有章节
 */
suspend fun WriterChapterListFragment.ChapterDeleteAllJob(fragment: WriterChapterListFragment) {
    fragment.showLoadingDialog(true)
    WriterApi.deleteEvdeTorChapter(
        fragment.joinSelectedChapterIds()
    ).tryAwait() {
        fragment.resetSelection()
        ApiErrorHolder.errorCallback?.invoke(it)
    }?.let {
        fragment.resetSelection()
        ToastUtils2.showSuccess("")
        LiveEventBus.get(ChapterListChangedEvent::class.java).post(ChapterListChangedEvent())
    }
}
