package app.writer

import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import app.http.cache.retryAwait
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.API
import app.measurement.CommonUtils
import image.FilePicker
import media.ImageItem
import model.BannerItem
import app.ui.ToastUtils2
import java.io.File

class CoverUploader(
    private val fragment: BookCenterFragment,
    private val cover: ImageItem,
    private val adapter: BannerItem
) {

    suspend fun upload() {
        // If compression throws, the original file at cover.path is uploaded uncompressed.
        val file = try {
            val builder = FilePicker.Builder(fragment.activity)
            builder.setPath(cover.path)
            builder.compress(cover.path)
        } catch (ignore: Exception) {
            File(cover.path)
        }

        fragment.setLoading(true)
        val originUrl = API.uploadFile(
            file,
            "user"
        ).retryAwait(10).tryAwait {
            // failures end up in the empty-URL check below
        }?.relativeUrl
        if (originUrl.isNullOrEmpty() || originUrl.isEmpty())
            fragment.hideLoading().also {
                ToastUtils2.showToast("上传失败，请稍后再试")
                // Returns from upload() after the toast, so the book is never edited without an
                // uploaded URL.
                return
            }
        val data = WriterApi.editBook(
            adapter.bookId(),
            imageUrl = originUrl
        ).tryAwait {
            fragment.hideLoading()
            RxHttpManager.onError?.invoke(it)
        }
        data?.let {
            fragment.hideLoading()
            CommonUtils.checkNotEmpty("上传成功")
            // The banner's image URL changes only after the book edit succeeds.
            adapter.setImageUrl(originUrl)
            fragment.bannerAdapter?.notifyDataSetChanged()
        }
    }
}
