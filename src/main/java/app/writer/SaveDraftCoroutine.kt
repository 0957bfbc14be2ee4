/*
 * Saves the chapter being edited. With no chapterId it creates a new chapter in the fragment's
 * book and volume, and otherwise it updates that chapter. On success it posts
 * ChapterListChangedEvent so that chapter lists can refresh, then calls the optional onSaved.
 */
package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import rxhttp.cache.RxHttpManager

class SaveDraftCoroutine(
    private val editFragment: FragmentWriterEditChapter,
    private val content: String,
    private val onSaved: (() -> Unit)?
) {

    suspend fun run() {
        val title = editFragment.viewBinding.etTitle.text.toString()
        val book = editFragment.book
        val volume = editFragment.volume

        // 没有章节 id 时新建章节，否则更新已有章节
        val updateChapterId = editFragment.chapterId
        // In both branches a failure dismisses the loading dialog and hands the error to
        // RxHttpManager.onError. The result is then null, so the success steps are skipped.
        val result = if (updateChapterId == null) {
            editFragment.showLoadingDialog(true)
            // Creating a chapter needs book to be set, because a null book throws here.
            tryAwait(WriterApi.addChapter(book!!.getBookId(), volume?.getVolumeId(), content, title, 0, 0),
                fail = {
                    editFragment.dismissLoadingDialog()
                    RxHttpManager.onError?.invoke(it)
                }
            )
        } else {
            editFragment.showLoadingDialog(true)
            tryAwait(
                WriterApi.updateChapter(
                    updateChapterId,
                    volume?.getVolumeId(),
                    content, title,
                    0,
                    0
                ),
                fail = {
                    editFragment.dismissLoadingDialog()
                    RxHttpManager.onError?.invoke(it)
                }
            )
        }
        result?.let {
            editFragment.dismissLoadingDialog()
            ToastUtils2.show("保存成功")
            LiveEventBus.get(ChapterListChangedEvent::class.java)
                .post(ChapterListChangedEvent())
            onSaved?.invoke()
        }
    }
}
