/*
 * Deletes the fragment's selected chapters through WriterApi behind a loading dialog, then on
 * success shows a toast and posts a ChapterListChangedEvent on LiveEventBus.
 */
package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import rxhttp.cache.RxHttpManager

/**
 * 删除所有章节
 */
suspend fun WriterChapterListFragment.ChapterDeleteAllJob(fragment: WriterChapterListFragment) {
    fragment.showLoadingDialog(true)
    WriterApi.deleteEvdeTorChapter(
        fragment.joinSelectedIds()
    ).tryAwait() {
        fragment.dismissLoadingDialog()
        // The dialog is dismissed on both paths; a failure goes to RxHttpManager.onError only if
        // that handler is set.
        RxHttpManager.onError?.invoke(it)
    }?.let {
        fragment.dismissLoadingDialog()
        ToastUtils2.show("删除成功")
        LiveEventBus.get(ChapterListChangedEvent::class.java).post(ChapterListChangedEvent())
    }
}
