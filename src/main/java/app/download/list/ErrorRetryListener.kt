package app.download.list

import app.download.DownloadListener

class ErrorRetryListener(private val adapter: DownloadBookAdapter) : DownloadListener {
    override fun onRetry() {
        adapter.presenter.showLoading(false)
    }

    override fun onFallback() {
        adapter.presenter.dismissLoading()
    }
}
