/*
 * Copies one user-picked .ttf document into the app's external xb_upload_font folder. It then
 * passes the copy to a callback, or shows a toast with the failure message. A loading dialog
 * covers the work, and the reading and copying run on the IO dispatcher. Failures are returned as
 * a CommonResult with code -1 instead of being thrown.
 */
package app.font.select

import android.content.Intent
import core.AppContext
import app.document.DocumentInfo
import app.router3.RouteResult
import app.ui.ToastUtils2
import com.blankj.utilcode.util.FileIOUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.CommonResult

suspend fun pickFontFileSuspend(
    fragment: MyFontsFragment,
    callback: (java.io.File) -> Unit,
    result: RouteResult
) {
    fragment.showLoadingDialog()
    val fontFileResult: CommonResult<java.io.File> = withContext(Dispatchers.IO) {
        val intent = result.data!!
        val data = intent.data
        val clipData = intent.clipData
        //读文件内容(粘贴到App内部)
        when {
            // A single picked document arrives as intent.data. Checking it before clipData means
            // an Intent that carries both is handled as one file.
            data != null -> {
                val documentInfo = DocumentInfo.from(data, false)
                // The extension test is case-sensitive on the text after the last dot, so "a.TTF"
                // gives "TTF" and is rejected. A name with no dot gives an empty type and is
                // rejected as well.
                val docType = documentInfo.name.substringAfterLast('.', "")
                if (docType != "ttf") {
                    CommonResult(-1, "请选择ttf文件", null)
                } else {
                    try {
                        val contentResolver = fragment.requireContext().contentResolver
                        // Persisting read access throws a SecurityException when the URI was not
                        // granted persistably, and the catch below reports that as an open
                        // failure.
                        contentResolver.takePersistableUriPermission(
                            data,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        val apd = contentResolver.openAssetFileDescriptor(
                            data,
                            "r"
                        )
                        if (apd == null) {
                            CommonResult(-1, "文件打开失败", null)
                        } else {
                            // Only the last segment of the document name is kept for the target
                            // file name.
                            val file = java.io.File(
                                AppContext.context.getExternalFilesDir(
                                    "xb_upload_font"
                                )?.path ?: "", java.io.File(documentInfo.name).name
                            )
                            // With append set to false, an existing file of the same name is
                            // overwritten.
                            val copied = FileIOUtils.writeFileFromIS(
                                file,
                                apd.createInputStream(),
                                false,
                                null
                            )
                            apd.close()
                            if (copied) {
                                CommonResult(200, null, file)
                            } else CommonResult(-1, "文件打开失败", null)
                        }
                    } catch (ignored: Throwable) {
                        CommonResult(-1, "文件打开失败", null)
                    }
                }
            }

            clipData != null -> CommonResult(-1, "仅支持选择单个文件", null)
            else -> CommonResult(-1, "文件打开失败", null)
        }
    }
    fragment.dismissLoadingDialog()
    // Only the success branch builds a result holding a file; each other path carries a message
    // for the toast.
    if (fontFileResult.hasData()) {
        callback(fontFileResult.data!!)
    } else {
        ToastUtils2.show(fontFileResult.message)
    }
}
