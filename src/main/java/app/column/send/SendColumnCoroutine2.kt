/*
 * Checks a column draft typed into the fragment, uploads its images and posts it as a new column,
 * so it must run inside a coroutine. The checks run in this order: a non-blank title, non-blank
 * content, at least 500 characters, and no image with a readable QR code. Each failed check shows
 * a message and returns before any UI state changes. After that the submit button is disabled and
 * a progress dialog that cannot be cancelled is shown. Image URLs are reused from, or saved into,
 * `fragment.uploadedUrls`. The post joins those URLs and the selected book ids into strings. On
 * success the dialog closes, `isSending` is cleared and the activity result is set.
 */
package app.column.send

import android.app.ProgressDialog
import app.http.cache.retryAwait
import app.http.cache.tryAwait
import compress.ImageCompressor
import app.ui.ToastUtils2
import app.qrscan.QrCodeScanner
import app.related.RelatedBooks
import router.ActivityResultSender as ActivityResultSetter
import app.widget.DialogHelper
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.column.FragmentSendColumn
import com.mileno.book.http.API
import java.io.File
import rxhttp.cache.RxHttpManager

suspend fun sendColumnCoroutine2(fragment: FragmentSendColumn) {
    val title = fragment.binding.titleInput.text.toString()
    if (removeSpacesAndNewlines(title).isEmpty()) {
        ToastUtils2.show("请输入标题")
        return
    }
    val content = fragment.binding.contentInput.text.toString()
    if (removeSpacesAndNewlines(content).isEmpty()) {
        ToastUtils2.show("请输入专栏内容")
        return
    }
    // The length counts spaces and newlines too, so text that is mostly whitespace passes as long
    // as it is not entirely blank and is at least 500 characters long.
    if (content.length < 500) {
        DialogHelper.showSimpleDialogFragment(fragment,
            null, "内容不够丰富，码够500字才可以发表。", false, null, null
        )
        return
    }
    // The scan stops at the first image for which the scanner returns a non-null code.
    var imgHasCode = false
    for (image in fragment.images) {
        val code = QrCodeScanner.getInstance().decodeQrCodeZxing(image.path)
        if (code != null) {
            imgHasCode = true
            break
        }
    }
    if (imgHasCode) {
        DialogHelper.showSimpleDialogFragment(
            fragment, null,
            "不可上传含有二维码等信息的图片，请删除后重试！", false, null, null
        )
        return
    }

    // The button is turned back on only in the upload-failure path and in the post error handler.
    fragment.binding.submitView.isEnabled = false

    val dialog =
        ProgressDialog.show(fragment.activity, null, "发送中...")
    dialog.setCancelable(false)

    //上传图片
    val imgUrlList: MutableList<String> = arrayListOf()
    var isUploadSuc = true
    for (image in fragment.images) {
        // `uploadedUrls` maps a local path to its relative URL and lives on the fragment, so a
        // later attempt re-uploads only the images that are not already in it.
        if (fragment.uploadedUrls.containsKey(image.path)) {
            val url = fragment.uploadedUrls[image.path]
            imgUrlList.add(url ?: "")
        } else {
            // If compression throws, the original file at the same path is uploaded instead.
            val file: File = try {
                ImageCompressor.Builder(fragment.activity)
                    .setSourceFile(image.path)
                    .compressToFile(image.path)
            } catch (e: Exception) {
                File(image.path)
            }
            val r = API.uploadFile(file, "user").retryAwait(10)
                .tryAwait { }
            // A null result or an empty `relativeUrl` counts as a failed upload. The loop still
            // goes on to the remaining images.
            if (r?.relativeUrl.isNullOrEmpty()) {
                // keep uploading the remaining images; the failure is reported afterwards
                isUploadSuc = false
            } else {
                fragment.uploadedUrls[image.path] = r?.relativeUrl
                imgUrlList.add(fragment.uploadedUrls[image.path] ?: "")
            }
        }
    }
    // One failed image aborts the whole post, but the images that did upload stay cached in
    // `uploadedUrls`.
    if (!isUploadSuc) {
        dialog.dismiss()
        ToastUtils2.show("图片上传错误，请重试")
        fragment.binding.submitView.isEnabled = true
        return
    }

    // For example, the URLs "a" and "b" become "a@b", and no images give "".
    val imgStr = if (imgUrlList.isNotEmpty())
        imgUrlList.joinToString("@") else ""

    // The keys of the selected books are joined with commas, so ids 3 and 7 give "3,7".
    val bookIds = if (RelatedBooks.selectedBooks.isNotEmpty()) RelatedBooks.selectedBooks.keys.joinToString(",") else ""

    // The error handler restores the button, closes the dialog and passes the exception to the
    // global `onError` hook. Only a non-null result is treated as success below.
    val r = BookFindApi.posApiColumnAdd(title, content, imgStr, bookIds)
        .tryAwait { e ->
            fragment.binding.submitView.isEnabled = true
            dialog.dismiss()
            RxHttpManager.onError?.invoke(e)
        }
    if (r != null) {
        dialog.dismiss()
        ToastUtils2.show("发送成功")
        fragment.isSending = false
        ActivityResultSetter(fragment.activity).setResult()
    }
}
