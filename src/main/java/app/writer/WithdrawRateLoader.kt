/*
 * Reads the withdrawal exchange rate from the writer withdraw settings and stores it in the
 * owner's index.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

class WithdrawRateLoader(private val owner: WriterMidouFragment) {
    suspend fun load() {
        val data = tryAwait(WriterApi.getWriterMidouWithdraw(1, 1), IgnoreErrorCallback)
        if (data != null) {
            val rateItem = data.setting.firstOrNull { it.key == "WITHDRAWAL_EXCHANGE_RATE" }
            if (rateItem != null) {
                // A setting value of "80" sets index to 80; a non-numeric value keeps the current
                // index.
                owner.index = rateItem.value.toIntOrNull() ?: owner.index
            }
        }
    }

    // Failures are ignored; the rate keeps its previous value.
    object IgnoreErrorCallback : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
        }
    }
}
