/*
 * Extends FragmentSendTopicDiscuss with a suspend routine that checks the input and connection,
 * rejects images containing QR codes, uploads the images and then posts the discussion. Upload
 * results are cached in the fragment's uploadedImages map, keyed by local path, so a later attempt
 * uploads only the images that are not yet in the map. The send button stays disabled and a
 * non-cancelable progress dialog stays up until a failure path or success dismisses it.
 */
package app.topic

import android.app.ProgressDialog
import router.ActivityResultSender as ActivityResultSetter
import app.http.cache.retryAwait
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.qrscan.QrCodeScanner
import app.util5.ResUtils
import app.widget.DialogHelper
import checks.TextChecks
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.http.API
import com.blankj.utilcode.util.NetworkUtils
import compress.ImageCompressor
import rxhttp.cache.RxHttpManager
import java.io.File

/**
 * Validates the input, uploads the selected images (reusing already uploaded ones)
 * and posts the discussion to the topic.
 */
internal suspend fun FragmentSendTopicDiscuss.sendTopicDiscuss() {
    val title = viewBinding.editTitle.text.toString()
    if (title.trim().isEmpty()) {
        ToastUtils2.show("请输入标题")
        return
    }
    val content = viewBinding.editContent.text.toString()
    if (content.trim().isEmpty()) {
        ToastUtils2.show("请输入内容")
        return
    }
    // The untrimmed length is checked, so surrounding spaces count: "ab   " has length 5 and
    // passes.
    if (content.length < 5) {
        ToastUtils2.show("输入内容太少了")
        return
    }
    if (!NetworkUtils.isConnected()) {
        ToastUtils2.show(ResUtils.getString(2131755723))
        return
    }
    // images carrying QR codes may not be uploaded
    if (selectedImages.any { TextChecks.isNotEmpty(QrCodeScanner.getInstance().decodeQrCodeZxing(it.path)) }) {
        DialogHelper.showTipDialog(this, message = "不可上传含有二维码等信息的图片，请删除后重试！")
        return
    }
    viewBinding.tvSend.isEnabled = false
    val dialog = ProgressDialog.show(activity, null, "发送中...")
    dialog.setCancelable(false)
    val imageUrls = ArrayList<String>()
    var uploadFailed = false
    if (selectedImages.isNotEmpty()) {
        for (media in selectedImages) {
            // Images uploaded in an earlier attempt reuse their stored URL instead of being
            // uploaded again.
            if (uploadedImages.containsKey(media.path)) {
                imageUrls.add(uploadedImages[media.path] ?: "")
                continue
            }
            // If compression throws, the uncompressed original file is uploaded instead.
            val file = try {
                val compressor = ImageCompressor.Builder(activity)
                compressor.setSourceFile(media.path)
                compressor.compressToFile(media.path)
            } catch (e: Exception) {
                File(media.path)
            }
            val result = API.uploadFile(file, "user").retryAwait(10).tryAwait { }
            // A null result or an empty relativeUrl marks the upload as failed, but the loop goes
            // on, so the other images still get uploaded and cached.
            if (result?.relativeUrl?.isNotEmpty() == true) {
                uploadedImages[media.path] = result.relativeUrl
                imageUrls.add(uploadedImages[media.path] ?: "")
            } else {
                uploadFailed = true
            }
        }
    }
    // One failed image aborts the post; re-enabling the button lets the user retry.
    if (uploadFailed) {
        dialog.dismiss()
        ToastUtils2.show("图片上传错误，请重试")
        viewBinding.tvSend.isEnabled = true
        return
    }
    // Two URLs "a" and "b" give "a@b"; no images give an empty string.
    val images = if (imageUrls.isNotEmpty()) imageUrls.joinToString("@") else ""
    // On error, the button is restored and the dialog is dismissed before the error goes to
    // RxHttpManager.onError, if that is set.
    val response = BookFindApi.postCircle(topicId, title, content, images).tryAwait {
        viewBinding.tvSend.isEnabled = true
        dialog.dismiss()
        RxHttpManager.onError?.invoke(it)
    }
    if (response != null) {
        dialog.dismiss()
        hasUnsavedChanges = false
        ToastUtils2.show("发布成功")
        ActivityResultSetter(activity).setResult()
    }
}
