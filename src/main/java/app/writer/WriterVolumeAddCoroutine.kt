package app.writer

import app.http.cache.tryAwait
import app.net.showToast
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.emptyParser
import navigation.ActivityResultSetter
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
            .emptyParser()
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
