/*
 * Turns file-download events for one FontData into progress-dialog updates and bookkeeping.
 * onStart shows the dialog, and onProgress sets its max and position. Each terminal event cancels
 * the dialog and removes the font's down_url from the FragmentHolder's downloadMap. Only
 * onDownloaded also saves the path and calls onFinished.
 */
package fontdialog

import filedownload.FileDownloadListener
import com.frame.reader.font.bean.FontData
import app.ui.ToastUtils2
import app.reader.ReaderSettings
import java.io.File
import progress.ProgressDialog2
import downloader.FileResult

internal class FontDownloadCallback(
    private val fontData: FontData,
    private val progressDialog: ProgressDialog2,
    private val fontHost: FragmentHolder,
    private val onFinished: (FontData) -> Unit
) : FileDownloadListener {

    override fun onProgress(progress: Long, total: Long, percent: Float) {
        progressDialog.setMax(total.toInt())
        progressDialog.setProgress(progress.toInt())
    }

    override fun onDownloaded(downloadedOption: FileResult?, file: File?) {
        // A null file leaves local_path null, while ReaderSettings is given an empty string
        // instead.
        val pathname = file?.absolutePath
        ReaderSettings.saveFont(fontData.font_name, pathname ?: "")
        progressDialog.cancel()
        fontHost.downloadMap.remove(fontData.down_url)
        fontData.local_path = pathname
        onFinished.invoke(fontData)
    }

    override fun onCancel() {
        progressDialog.cancel()
        fontHost.downloadMap.remove(fontData.down_url)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        progressDialog.cancel()
        ToastUtils2.showError("下载失败")
        fontHost.downloadMap.remove(fontData.down_url)
    }

    override fun onStart() {
        progressDialog.show()
    }
}
