/*
 * A DownloadCallback2 that shows the presenter's loading indicator on success and hides it on
 * error.
 */
package app.download.list

import app.download.DownloadCallback2

class ErrorRetryListener(private val adapter: DownloadBookAdapter) : DownloadCallback2 {
    override fun onSuccess() {
        adapter.presenter.showLoading()
    }

    override fun onError() {
        adapter.presenter.hideLoading()
    }
}
