package app.writer

import app.http.cache.tryAwait
import app.net.showToast
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import router.ActivityResultSender as ActivityResultSetter
import rxhttp.cache.RxHttpManager

class WriterVolumeAddCoroutine(
    private val fragment: EditVolumeFragment,
    private val ticketName: String,
    private val ticketIntro: String,
) {

    suspend fun run() {
        fragment.setLoading(true)
        WriterApi.instance.newBookTicket(
            fragment.bookId!!,
            ticketName,
            ticketIntro
        )
            .parseEmpty()
            .tryAwait(
                error = {
                    fragment.hideLoading()
                    RxHttpManager.onError?.invoke(it)
                },
            )?.let {
                fragment.hideLoading()
                showToast("")
                ActivityResultSetter(fragment.context)
                    .setResult()
            }
    }
}
