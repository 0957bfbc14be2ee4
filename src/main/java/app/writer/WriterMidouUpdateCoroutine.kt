package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait

/**
 * 更新钱包数额
 */
suspend fun WriterMidouFragment.updateMidou() {
    // Failures are ignored without an error view, so the shown totals stay unchanged.
    WriterApi.getWriterMidouIncome().tryAwait()?.let {
        bindCounts(it)
    }
}
