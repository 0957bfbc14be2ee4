/*
 * Handles download results for the binder's host, clearing isRefreshing on success and calling
 * reloadBooks on error.
 */
package download

import app.download.DownloadCallback2

class DownloadStateListener(private val adapter: DownloadBookItemBinder) : DownloadCallback2 {
    override fun onSuccess() {
        adapter.controller.isRefreshing = false
    }

    override fun onError() {
        adapter.controller.reloadBooks()
    }
}
