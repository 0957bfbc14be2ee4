/*
 * Copies one document picked with the system picker into the app's external upload folder on the
 * IO dispatcher, then passes the copy to onResult or shows the result message as a toast. Each
 * failure branch builds a CommonResult with -1, a message and no file. The fragment shows loading
 * for the whole copy.
 */
package app.localbook

import android.content.Intent
import app.R
import app.document.DocumentInfo
import app.localbook3.LocalBookFiles
import app.router3.RouteResult
import app.ui.ToastUtils2 as ToastUtils
import core.AppContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.CommonResult
import com.blankj.utilcode.util.FileIOUtils

internal suspend fun pickFileOnR(
    fragment: FragmentImportBook,
    onResult: (File) -> Unit,
    pickResult: RouteResult
) {
    fragment.showLoading()
    val result = withContext(Dispatchers.IO) {
        var finalResult: CommonResult<File>
        // The assertion relies on PickedFileHandler launching this only when data is set.
        val intent = pickResult.data!!
        val firstUri = intent.data
        val clipData = intent.clipData
        // A result that carries only clipData and no single data Uri becomes an error.
        if (firstUri == null) {
            if (clipData != null) {
                finalResult = CommonResult(-1, "仅支持选择单个文件", null)
            } else {
                finalResult = CommonResult(-1, "文件打开失败", null)
            }
        } else {
            val info = DocumentInfo.from(firstUri, false)
            // A book already stored under the same display name is rejected before any copying.
            val exists = LocalBookFiles.hasLocalBook(info.name)
            finalResult = if (exists) {
                CommonResult(-1, fragment.getString(R.string.txtreader_add_exist), null)
            } else {
                try {
                    val resolver = fragment.requireContext().contentResolver
                    // Keeps read access beyond this call; a SecurityException here lands in the
                    // catch below.
                    resolver.takePersistableUriPermission(firstUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val fd = resolver.openAssetFileDescriptor(firstUri, "r")
                    if (fd == null) {
                        CommonResult(-1, "文件打开失败", null)
                    } else {
                        val uploadDir = AppContext.get().getExternalFilesDir("xb_upload_book")
                        val basePath = uploadDir?.path ?: ""
                        // Only the last path segment is kept, so "dir/book.txt" becomes
                        // "book.txt"; empty, "." and ".." are refused.
                        val fileName = File(info.name).name
                        if (fileName.isEmpty() || fileName == "." || fileName == "..") {
                            fd.close()
                            CommonResult(-1, "文件打开失败", null)
                        } else {
                            val outputFile = File(basePath, fileName)
                            // With append false, an existing file of the same name is overwritten.
                            val success = FileIOUtils.writeFileFromIS(outputFile, fd.createInputStream(), false, null)
                            fd.close()
                            if (success) {
                                CommonResult(200, null, outputFile)
                            } else {
                                CommonResult(-1, "文件打开失败", null)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    CommonResult(-1, "文件打开失败", null)
                }
            }
        }
        finalResult
    }
    fragment.hideLoading()
    if (result.hasData()) {
        onResult(result.data!!)
    } else {
        ToastUtils.show(result.message)
    }
}
