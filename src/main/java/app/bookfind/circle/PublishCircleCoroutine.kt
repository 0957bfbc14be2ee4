/*
 * Publishes a circle post. It uploads each selected image that has not been uploaded yet, then
 * sends the text, images, theme book, reward and topic in one form request. Uploaded URLs are
 * cached in tagMap by local path, so a retry after a failed upload sends only the images that
 * failed. Any upload failure stops the post before it is sent. A successful post closes the
 * dialog, turns off the draft and returns a result to the caller.
 */
package app.bookfind.circle

import android.app.ProgressDialog
import app.base.ThemeRegistry
import app.cache3.CacheStores
import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import app.info.PrefsHelper
import app.request.PostRequest
import router.ActivityResultSender
import app.ui.ToastUtils2
import app.http.cache.tryAwait
import app.http.cache.retryAwait
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import com.mileno.book.http.API
import compress.ImageCompressor
import com.mileno.book.http.parseEmpty
import java.io.File

suspend fun ActivitySendCircle.publishCircleCoroutine() {
  val progressDialog = ProgressDialog.show(this@publishCircleCoroutine,
    null,
    "发送中...")
  // Cancelling is blocked, so the code below dismisses the dialog itself on upload error, on post
  // error and on success.
  progressDialog.setCancelable(false)
  val images = mutableListOf<String>()
  var hasError = false
  if (selectedPaths.isNotEmpty()) {
    for (pendingImage in selectedPaths) {
      val path = pendingImage.path
      if (tagMap.containsKey(path)) {
        images.add("${tagMap[path] ?: ""}")
      } else {
        // Compress the image first; fall back to the original file on failure.
        val compressFile = try {
          val compressor = ImageCompressor.Builder(this@publishCircleCoroutine)
          compressor.setSourceFile(path)
          compressor.compressToFile(path)
        } catch (e: Exception) {
          File(path)
        }
        val rsp_upload = API.uploadFile(compressFile, "user").retryAwait(10).tryAwait {  }
        val url = rsp_upload?.relativeUrl
        // A missing or empty relative URL counts as a failed upload, and the loop continues so
        // that the other images still get cached.
        if (rsp_upload != null && url != null && url.isNotEmpty()) {
          tagMap[path] = url
          images.add("${tagMap[path] ?: ""}")
        } else {
          hasError = true
        }
      }
    }
  }
  if (hasError) {
    progressDialog.dismiss()
    ToastUtils2.show("图片上传错误，请重试")
    return
  }
  val list_images = if (images.isNotEmpty())
    // For example, two URLs a and b become "a@b".
    images.joinToString("@")
  else ""
  val pair = ThemeRegistry.themes
  val list_theme = if (pair.isNotEmpty())
    // Only the first theme's book id is sent, even when several themes are registered.
    pair.values.first().bookId.toString() else ""
  val rewardPair = rewardState
  // At most one of midou and ticket is non-zero, and the reward's midou flag picks which. For
  // example, amount 50 with midou false gives ticket 50 and midou 0.
  val midou = if (rewardPair.midou) rewardPair.amount else 0
  val ticket = if (!rewardPair.midou) rewardPair.amount else 0
  val content = viewBinding.etContent.text.toString()
  val id = topic?.id
  // The base URL is read from the stored config the first time it is needed.
  if (CacheUrl.baseUrl.length == 0) {
    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
  }
  val request = PostRequest("${CacheUrl.baseUrl}v1/says/post_circle", 3)
  request.add("type", 2, false)
  request.add("content", content, false)
  if (list_theme.length > 0) {
    request.add("book_main_ids", list_theme)
  }
  if (list_images.length > 0) {
    request.add("images", list_images)
  }
  if (midou > 0) {
    request.add("award_midou", midou)
  }
  if (ticket > 0) {
    request.add("award_ticket", ticket)
  }
  if (id != null) {
    request.add("type_id", id)
  }
  val rsp_publish = request.parseEmpty()
    .tryAwait { e ->
      progressDialog.dismiss()
      RxHttpManager.onError?.invoke(e)
    }
  rsp_publish?.let {
    progressDialog.dismiss()
    draftEnabled = false
    if (rewardState.amount > 0) {
      ToastUtils2.show("冻结赏金${rewardState.amount}${if (rewardState.midou) "金币" else "推荐票"}，待支付给最佳答主")
    }
    ActivityResultSender(this).setResult()
  }
}
