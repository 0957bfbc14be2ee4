/*
 * Passes the task's book id to the repository's error callback, if one is registered.
 */
package app.download

import com.frame.reader.manager.BookManager as ReaderManager

class SetErrorSuspendLambda(val task: BookDownloadTask) {
    suspend operator fun invoke() {
        ReaderManager.localRepository.getCallback()?.onError(task.bookId)
    }
}
