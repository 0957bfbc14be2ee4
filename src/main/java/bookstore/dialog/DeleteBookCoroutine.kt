/*
 * Deletes the given books on the server and invokes onComplete only on success. Any thrown error
 * is swallowed, and finally always clears the shared delete flag.
 */
package bookstore.dialog

import app.measurement.ScopeUtils
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

internal suspend fun deleteBookCoroutine(dialog: DeleteDialogState, bookIds: List<String>, onComplete: (() -> Unit)?) {
    try {
        ScopeUtils.applyFragmentFullscreen(dialog.fragment, false)
        ServerBookStoreManager.deleteBook(bookIds)
        ScopeUtils.notifyFragmentPaused(dialog.fragment)
        onComplete?.invoke()
    } catch (e: Throwable) {
        // 失败时不回调，只在 finally 中复位标记
    } finally {
        DeleteDialogState.isProcessing = false
    }
}
