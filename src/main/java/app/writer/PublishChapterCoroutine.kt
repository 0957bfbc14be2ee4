/*
 * Publishes the fragment's chapter either immediately or at a scheduled time. It derives the
 * status code and an optional formatted publish time from the fragment's timed flag. It then
 * creates a new chapter when the chapter has no id, or updates the existing one otherwise. Both
 * branches share the same loading-dialog and error handling. On success it marks the fragment as
 * published and swaps the publish layout for the success layout.
 */
package app.writer

import androidx.core.view.isVisible
import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import java.util.Date

internal suspend fun PublishChapterFragment.publish() {
    val publishNow =  ! isTimed
    // Immediate publishing sends status 2 and timed publishing sends status 0, while the separate
    // timed flag below is sent as 1 or 0.
    val status = if (publishNow) 2 else 0
    val publishTimeStr = if (publishNow) {
        null
    } else {
        // The time is formatted with the fragment's "yyyy-MM-dd HH:mm:ss" pattern, the same format
        // used for the on-screen label.
        dateFormat.format(Date(publishTimeMillis))
    }
    val currentChapter = chapter!!
    val draftId =  currentChapter.id
    // A chapter without an id has never been saved, so it is created under its book; otherwise the
    // existing record is updated by id.
    val response = if (draftId == null) {
        showLoadingDialog(true)
        WriterApi.addWriterChapter(
            currentChapter.book_id,
            currentChapter.ticket_id,
            currentChapter.chapter_name,
            currentChapter.chapter_content,
            status,
            if (isTimed) 1 else 0,
            publishTimeStr,
        ).tryAwait {
            dismissLoadingDialog()
            RxHttpManager.onError?.invoke(it)
        }
    } else {
        showLoadingDialog(true)
        WriterApi.updateWriterChapter(
            draftId,
            currentChapter.ticket_id,
            currentChapter.chapter_name,
            currentChapter.chapter_content,
            status,
            if (isTimed) 1 else 0,
            publishTimeStr,
        ).tryAwait {
            dismissLoadingDialog()
            RxHttpManager.onError?.invoke(it)
        }
    }
    // Loading is dismissed here only on success, because the failure blocks above already dismiss
    // it.
    if (response != null) {
        dismissLoadingDialog()
        published = true
        binding.llPublish.isVisible = false
        binding.llPublishSuccess.isVisible = true
    }
}
