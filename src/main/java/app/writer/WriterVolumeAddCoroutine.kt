/*
 * Adds a new volume to the fragment's book by calling newBookTicket with the given name and intro,
 * and shows loading until the request ends. On error it hides loading and passes the error to
 * RxHttpManager.onError when that is set. On success it hides loading, shows a toast and sets the
 * activity result.
 */
package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import router.ActivityResultSender as ActivityResultSetter
import rxhttp.cache.RxHttpManager

class WriterVolumeAddCoroutine(
    private val fragment: FragmentWriterEditVolume,
    private val ticketName: String,
    private val ticketIntro: String,
) {

    suspend fun run() {
        // hideLoading is called on both the error and success paths.
        fragment.showLoading(true)
        WriterApi.newBookTicket(
            fragment.bookId!!,
            ticketName,
            ticketIntro
        )
            .parseEmpty()
            .tryAwait(
                onError = {
                    fragment.hideLoading()
                    RxHttpManager.onError?.invoke(it)
                },
            )?.let {
                // This block runs only when tryAwait returns a non-null result.
                fragment.hideLoading()
                ToastUtils2.show("添加成功")
                ActivityResultSetter(fragment.activity)
                    .setResult()
            }
    }
}
