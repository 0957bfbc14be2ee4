/*
 * Fetches the writer Midou income for type 1 and passes it to the fragment only when tryAwait
 * returns a non-null result.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

class MidouUpdateCoroutine(private val fragment: WriterMidouFragment) {

    suspend fun run() {
        val data = WriterApi.instance.getWriterMidouIncome(type = 1)
            .tryAwait()
        if (data != null) {
            fragment.showMidouData(data)
        }
    }
}
