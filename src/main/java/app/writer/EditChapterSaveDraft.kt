/*
 * Saves the editor's title and the given content. It adds a new chapter when the fragment has no
 * chapterId and updates that chapter otherwise. A loading dialog covers the request and is
 * dismissed on both success and failure. On success a toast is shown, a ChapterListChangedEvent is
 * posted and the optional onSaved callback runs.
 */
package app.writer

import app.ui.ToastUtils2
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import rxhttp.cache.RxHttpManager

internal class EditChapterSaveDraft(
    private val chapterFragment: ChapterEditFragment,
    private val draftContent: String,
    private val onSaved: (() -> Unit)?
) {
    suspend fun save() {
        with(ChapterEditFragment) {
            val title = chapterFragment.binding.etChapterTitle.text.toString()
            // A null chapterId marks a chapter not yet created, and only this branch needs book to
            // be non-null.
            val response = if (chapterFragment.chapterId == null) {
                chapterFragment.showLoadingDialog(true)
                WriterApi.addWriterChapter(
                    chapterFragment.book!!.id,
                    chapterFragment.volume?.id,
                    title,
                    draftContent,
                    0,
                    0
                ).tryAwait {
                    chapterFragment.dismissLoadingDialog()
                    // onError is nullable, so with no handler set a failure only closes the
                    // dialog.
                    RxHttpManager.onError?.invoke(it)
                }
            } else {
                chapterFragment.showLoadingDialog(true)
                WriterApi.updateWriterChapter(
                    chapterFragment.chapterId!!,
                    chapterFragment.volume?.id,
                    title,
                    draftContent,
                    0,
                    0
                ).tryAwait {
                    chapterFragment.dismissLoadingDialog()
                    RxHttpManager.onError?.invoke(it)
                }
            }
            response?.let {
                chapterFragment.dismissLoadingDialog()
                ToastUtils2.show("保存成功")
                LiveEventBus.get(ChapterListChangedEvent::class.java)
                    .post(ChapterListChangedEvent())
                // Runs after the event is posted, so list listeners are notified before the caller
                // reacts.
                onSaved?.invoke()
            }
        }
    }
}
