/*
 * Callback that clears the shared WebDownloadDialogs.downloadPending flag.
 */
package app.bookshelf.menu

internal object ResetDownloadingFlag : () -> Unit {
    override fun invoke() {
        WebDownloadDialogs.downloadPending = false
    }
}
