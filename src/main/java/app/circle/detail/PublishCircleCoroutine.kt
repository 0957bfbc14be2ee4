/*
 * Publishes a circle post from the send-circle activity. Each selected image is compressed and
 * uploaded unless pendingParams already holds its uploaded URL, so a repeated publish reuses
 * earlier uploads. Any missing URL aborts with a toast. The URLs are joined with @ and sent with
 * the text, the first topic id from ThemeRegistry, the reward split into midou or ticket, and the
 * selected topic type. A non-cancelable progress dialog is shown throughout and is dismissed on
 * the failure and success paths.
 */
package app.circle.detail

import android.app.ProgressDialog
import compress.ImageCompressor
import app.http.cache.tryAwait
import app.http.cache.retryAwait
import router.ActivityResultSender as ActivityResultSetter
import me.ThemeRegistry
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import com.mileno.book.http.API
import app.ui.ToastUtils2
import rxhttp.cache.RxHttpManager
import java.io.File

class PublishCircleCoroutine(private val circle: ActivitySendCircle) {
    suspend fun publish() {
        val progressDialog = ProgressDialog.show(circle, null, "")
        progressDialog.setCancelable(false)
        val imgArr = ArrayList<String>()
        var imgFail = false
        for (item in circle.selectedPaths) {
            val imageUrl = if (circle.pendingParams.containsKey(item.path)) {
                imgArr.add(circle.pendingParams[item.path] ?: "")
                continue
            } else {
                API.uploadFile(
                    try {
                        ImageCompressor.Builder(circle).apply { setSourceFile(item.path) }
                            .compressToFile(item.path)
                    } catch (e: Exception) {
                        File(item.path)
                    }, "user"
                ).retryAwait(10).tryAwait { }?.relativeUrl
            }
            // A null or empty URL marks the batch as failed, but the loop keeps going, so later
            // images still upload and their URLs are cached for the next attempt.
            if (!imageUrl.isNullOrEmpty()) {
                circle.pendingParams[item.path] = imageUrl
                imgArr.add(circle.pendingParams[item.path] ?: "")
            } else {
                imgFail = true
            }
        } //end for
        if (imgFail) {
            progressDialog.dismiss()
            ToastUtils2.show("")
            return
        }
        val imagesForSend = imgArr.joinToString("@")
        val topicIds = if (ThemeRegistry.nodeIds.isNotEmpty()) {
            ThemeRegistry.nodeIds.values.first().id.toString()
        } else ""
        val circleContent = circle.viewBinding.input.text.toString()
        // Example: an amount of 5 with midou true sends midou 5 and ticket 0; with midou false it
        // sends midou 0 and ticket 5.
        val midouAmt = if (circle.rewardOption.midou) circle.rewardOption.amount else 0
        val ticketAmt = if (!circle.rewardOption.midou) circle.rewardOption.amount else 0
        BookFindApi.sendCircle(
            content = circleContent,
            bookIds = topicIds,
            images = imagesForSend,
            midou = midouAmt,
            ticket = ticketAmt,
            typeId = circle.selectedTopic?.id
        ).tryAwait {
            progressDialog.dismiss()
            RxHttpManager.onError?.invoke(it)
        }?.apply {
            progressDialog.dismiss()
            // Turns off the activity's auto-save flag once the post is accepted.
            circle.isAllowAutoSave = false
            if (circle.rewardOption.amount > 0) {
                ToastUtils2.show(
                    "" + circle.rewardOption.amount + (if (circle.rewardOption.midou) "" else "") + ""
                )
            }
            ActivityResultSetter(circle).setResult()
        }
    }
}
