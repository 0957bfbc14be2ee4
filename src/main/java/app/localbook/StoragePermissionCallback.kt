/*
 * Reacts to the storage permission answer: a denial shows a toast and stops, and a grant opens a
 * picker whose chosen file goes to OpenLocalBookAction. From Android 11 (API 30) on it uses the
 * system document picker through a router Request and PickedFileHandler. Below that it uses
 * FilePicker with a file callback.
 */
package app.localbook

import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import app.filepicker.FilePicker
import app.router3.AppHolder
import app.router3.Request
import app.ui.ToastUtils2 as ToastUtils
import java.lang.ref.WeakReference

internal class StoragePermissionCallback(
    private val fragment: FragmentImportBook
) : (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, fromSettings: Boolean) {
        if (!granted) {
            ToastUtils.show("未授予存储权限，请授予后重试")
            return
        }

        // Open-document with text/plain and the openable category limits the picker to openable
        // plain-text documents, and the persistable grant flag is what lets pickFileOnR keep its
        // Uri permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "text/plain"
                addCategory(Intent.CATEGORY_OPENABLE)
                // Multiple selection stays off: files could then arrive only in clipData, which
                // pickFileOnR turns into an error.
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            var context: ContextWrapper? = fragment.requireActivity()
            val request = Request.Builder()
            // Falls back to the application context when no activity is given
            if (context == null) {
                context = AppHolder.application
            }
            request.contextRef = WeakReference(context)
            request.setIntent(intent)
            // PickedFileHandler copies the picked document and passes the copied file on to
            // OpenLocalBookAction.
            request.startForResult(PickedFileHandler(fragment, OpenLocalBookAction))
        } else {
            FilePicker(fragment.requireActivity()).apply {
                selectedPaths.add("txt")
                showFilePicker(FileCallbackWrapper(OpenLocalBookAction))
            }
        }
    }
}
