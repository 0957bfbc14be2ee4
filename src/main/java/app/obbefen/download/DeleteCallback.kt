package app.obbefen.download

import app.download.DownloadCallback
import app.ui.ToastUtils2

class DeleteCallback(val owner: DownloadFragment) : DownloadCallback {
    override fun onStart() {
        owner.refreshDownloadLists()
        owner.hideLoading()
    }

    /**
     * On failure the lists are not refreshed. Only the toast is shown and loading is hidden.
     */
    override fun onCancel() {
        ToastUtils2.show("删除失败")
        owner.hideLoading()
    }

    /**
     * Comes before the deletion runs: loading shows and the lists stay as they are.
     */
    override fun onFinish() {
        owner.showLoading()
    }
}
