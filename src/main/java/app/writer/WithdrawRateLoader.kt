package app.writer

import app.ext.toIntOrDefault
import app.request.await
import com.mileno.book.common.evdetor.WriterApi

class WithdrawRateLoader(private val owner: WriterMidouFragment) {
    suspend fun load() {
        val data = await(WriterApi.instance.getWriterMidouWithdraw(1, 1), IgnoreErrorCallback)
        if (data != null) {
            // Only the entry keyed WITHDRAWAL_EXCHANGE_RATE is read. A missing list or entry
            // leaves owner.index unchanged.
            val rateItem = data.list?.firstOrNull { it.key == "WITHDRAWAL_EXCHANGE_RATE" }
            if (rateItem != null) {
                // A non-numeric value falls back to toIntOrDefault's default.
                owner.index = rateItem.value.toIntOrDefault()
            }
        }
    }

    // Failures are ignored; the rate keeps its previous value.
    object IgnoreErrorCallback : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
        }
    }
}
