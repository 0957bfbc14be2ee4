package app.writer

import com.mileno.book.common.evdetor.WriterApi
import await.awaitOrHandle

/**
 * 更新钱包数额
 */
suspend fun WriterMidouFragment.updateMidou() {
    // Failures are ignored without an error view, so the shown totals stay unchanged.
    WriterApi.getWriterMidouIncome(type = 1).awaitOrHandle()?.let {
        bindCounts(it)
    }
}
