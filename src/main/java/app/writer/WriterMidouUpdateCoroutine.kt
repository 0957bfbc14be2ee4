package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 更新钱包数额
 */
suspend fun WriterMidouFragment.updateMidou() {
    // Failures are ignored without an error view, so the shown totals stay unchanged.
    WriterApi.getWriterMidouIncome().tryAwait()?.let {
        bindCounts(it)
    }
}

/** updateMidou as the block the Java withdraw-event observer starts; it passes no continuation. */
class WriterMidouUpdateCoroutine(
    private val fragment: WriterMidouFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateMidou()
}
