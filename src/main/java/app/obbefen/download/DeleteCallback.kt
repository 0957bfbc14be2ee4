package app.obbefen.download

import app.download.DeleteListener
import app.ui.ToastUtils2

class DeleteCallback(val owner: DownloadFragment) : DeleteListener {
    override fun onDeleteSuccess() {
        owner.refreshDownloadLists()
        owner.hideLoading()
    }

    /**
     * On failure the lists are not refreshed. Only the toast is shown and loading is hidden.
     */
    override fun onDeleteFailed() {
        ToastUtils2.show("删除失败")
        owner.hideLoading()
    }

    /**
     * A stopped delete calls showLoading(false) and leaves the lists as they are.
     */
    override fun onDeleteStopped() {
        owner.showLoading(false)
    }
}
