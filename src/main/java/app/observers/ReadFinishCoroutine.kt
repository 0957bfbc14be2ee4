/*
 * Runs when reading ends: it shows loading on the fragment and fetches the book detail. If that
 * succeeds, it navigates to the read-finish route, passing the read count, start time, read-time
 * text and cover.
 */
package app.observers

import com.mileno.book.common.drarator.DraraTorApi
import router.RouteBuilder as ArouteBuilder
import app.http.cache.tryAwait

class ReadFinishCoroutine(val owner: ReadFinishFragment) {

    suspend fun run() {
        owner.setLoadingState(true)
        val result = DraraTorApi.bookDetail(owner.bookId).tryAwait()
        // A null result skips navigation, and finishLoading below still runs in that case.
        if(result!=null){
            ArouteBuilder.toReadFinish().apply {
                // The postcard may be null, and the safe calls then add no extras before
                // navigate().
                postcard?.withString("readCount", owner.readCount.toString())
                postcard?.withString("startReadTime", owner.startReadTime)
                postcard?.withString("readTimeStr", owner.readTimeStr)
                postcard?.withString("cover", result.getBookInfo()?.getCover())
            }.navigate()
        }

        owner.finishLoading()
    }
}
