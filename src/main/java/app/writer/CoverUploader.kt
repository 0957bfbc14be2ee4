/*
 * Uploads a new book cover and records it on the book. upload() compresses the chosen image,
 * falling back to the raw file if compression throws, and uploads it through retryAwait(10). It
 * then sends the returned full URL to editBook. The adapter's cover and the banner list are
 * updated only after that edit succeeds.
 */
package app.writer

import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import app.http.cache.retryAwait
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.API
import compress.ImageCompressor
import media.MediaItem
import writer.WriterBookData
import app.ui.ToastUtils2
import java.io.File

class CoverUploader(
    private val fragment: WriterBookCenterFragment,
    private val cover: MediaItem,
    private val adapter: WriterBookData
) {

    suspend fun upload() {
        val file = try {
            val builder = ImageCompressor.Builder(fragment.activity)
            builder.setSourceFile(cover.path)
            builder.compressToFile(cover.path)
        } catch (ignore: Exception) {
            File(cover.path)
        }

        fragment.showLoading(true)
        val originUrl = API.uploadFile(
            file,
            "user"
        ).retryAwait(10).tryAwait {
            // failures end up in the empty-URL check below
        }?.fullUrl
        // A missing or empty URL ends the upload here: loading is hidden, a failure toast is
        // shown, and the return inside also exits upload().
        if (originUrl.isNullOrEmpty() || originUrl.isEmpty())
            fragment.hideLoading().also {
                ToastUtils2.show("上传失败，请稍后再试")
                return
            }
        val data = WriterApi.editBook(
            adapter.id,
            bookCover = originUrl
        ).tryAwait {
            // On an edit failure, loading is hidden before the shared error handler runs, and the
            // cover stays as it was.
            fragment.hideLoading()
            RxHttpManager.onError?.invoke(it)
        }
        data?.let {
            fragment.hideLoading()
            ToastUtils2.show("上传成功")
            adapter.bookCover = originUrl
            fragment.bannerAdapter?.notifyDataSetChanged()
        }
    }
}
