package app.writer

import app.measurement.CommonUtils
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import request.GlobalErrorHandler

/**
 * Saves as a new chapter when chapterId is null, otherwise updates that chapter; onSaved runs only
 * after success.
 */
internal class EditChapterSaveDraft(
    private val chapterFragment: ChapterEditFragment,
    private val draftContent: String,
    private val onSaved: (() -> Unit)?
) {
    suspend fun save() {
        with(ChapterEditFragment) {
            val title = chapterFragment.getBinding().etTitle.text.toString()
            val response = if (chapterFragment.chapterId == null) {
                chapterFragment.setSaving(true)
                // book must be set for a new chapter; a null book throws.
                WriterApi.addWriterChapter(
                    chapterFragment.book!!.id,
                    chapterFragment.volume?.id,
                    draftContent,
                    title,
                    0,
                    0
                ).tryAwait {
                    // Saving state is cleared on failure as well as success, so the editor is not
                    // left in saving mode.
                    chapterFragment.finishSaving()
                    GlobalErrorHandler.onError?.invoke(it)
                }
            } else {
                chapterFragment.setSaving(true)
                WriterApi.updateWriterChapter(
                    chapterFragment.chapterId!!,
                    chapterFragment.volume?.id,
                    draftContent,
                    title,
                    0,
                    0
                ).tryAwait {
                    chapterFragment.finishSaving()
                    GlobalErrorHandler.onError?.invoke(it)
                }
            }
            response?.let {
                chapterFragment.finishSaving()
                CommonUtils.checkNotEmpty("保存成功")
                // Notifies other listeners of the change before the caller's onSaved callback
                // runs.
                LiveEventBus.get(ChapterRecoveredEvent::class.java)
                    .post(ChapterRecoveredEvent())
                onSaved?.invoke()
            }
        }
    }
}
