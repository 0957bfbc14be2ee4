/*
 * Hands a picked file to another app with an ACTION_SEND intent of any MIME type. The file's URI
 * comes from FileUriHelper. Every exception is caught: no app able to handle the intent gives an
 * "app not installed" toast, and any other failure gives a "share failed" toast.
 */
package debugpanel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ui.ToastUtils2
import java.io.File
import provider.FileUriHelper

class ShareFileHandler(private val fragment: DebugPanelFragment) : (File) -> Unit {

    override fun invoke(file: File) {
        kotlin.runCatching {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "*/*"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the receiving app read the URI without holding its own permission for the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            val fileUri: Uri = FileUriHelper.getUri(file)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            fragment.requireContext().startActivity(intent)
        }.onFailure {
            if (it is ActivityNotFoundException) {
                ToastUtils2.showToast("未安装APP")
            } else {
                ToastUtils2.showToast("分享失败")
            }
        }
    }
}
