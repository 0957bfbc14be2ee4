/*
 * Reports a failed download task by handing its book id to the repository's registered callback,
 * if one exists.
 */
package app.download

import com.frame.reader.manager.BookManager

suspend fun setErrorCoroutine(task: BookDownloadTask) {
    val callback = BookManager.localRepository.getCallback()
    if (callback != null) {
        callback.onError(task.bookId)
    }
}
