/*
 * Mirrors a download task in a non-cancelable progress dialog and installs the finished file as an
 * app. onStart shows the dialog, onProgress rewrites its message, and onFinish, onError and
 * onCancel each dismiss it. When unknown-source installs are allowed, AppUtils installs the file.
 * Otherwise a confirm dialog offers OpenInstallSettingsLambda, which requests the permission and
 * retries through UnknownSourcesPermissionLambda.
 */
package app.listen

import com.mileno.book.R
import android.content.Context
import widget.PrivacyDialog
import app.dialog2.BaseProgressDialog
import callback.DownloadCallback as DownloadListener
import download.DownloadTask
import app.permission.PermissionManager
import app.permission2.SpecialPermission
import app.ui.ToastUtils2
import com.blankj.utilcode.util.AppUtils
import java.io.File

class TtsDownloadListener(private val context: Context) : DownloadListener {
    /**
     * The dialog is built lazily, so it exists only once some callback touches it.
     */
    private val dialog by lazy {
        BaseProgressDialog(context).apply {
            setCancelable(false)
        }
    }

    override fun onStart() {
        dialog.setMessage(context.getString(R.string.task_start))
        dialog.show()
    }

    override fun onProgress(
        currentSize: Long,
        totalSize: Long,
        progress: Float
    ) {
        // The percent is truncated by toInt, so 99.9 shows as 99.
        dialog.setMessage("正在下载${progress.toInt()}%")
    }

    override fun onFinish(task: DownloadTask, file: File?) {
        // A null file skips installation, but the dialog is still dismissed below.
        if (file != null) {
            if (PermissionManager.getInstance().isSpecialPermissionGranted(SpecialPermission.UNKNOWN_APP_SOURCES)) {
                AppUtils.installApp(file)
            } else {
                val ok = context.getString(R.string.xb_go_setting)
                val cancel = context.getString(R.string.xb_cancel)
                PrivacyDialog.showConfirmDialog(
                    context,
                    null,
                    "您未允许安装未知来源应用，请在设置中开启后继续安装应用！",
                    ok,
                    cancel,
                    false,
                    false,
                    false,
                    null,
                    OpenInstallSettingsLambda(context, file)
                )
            }
        }
        dialog.dismiss()
    }

    override fun onError(errorCode: Int, errorHint: String?) {
        ToastUtils2.show(context.getString(R.string.task_failed))
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
