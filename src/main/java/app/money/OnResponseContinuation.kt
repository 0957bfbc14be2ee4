package app.money

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import refreshlist.RefreshLoadMoreHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Takes a record request's outcome (its code and page) to the page whose list [helper] drives: a
 * failed code goes to [onErrorContinuation], a page without rows to [onEmptyContinuation]. The rows
 * themselves reach the list another way.
 */
class OnResponseContinuation<F : Fragment, T : MoneyItem>(
    private val helper: RefreshLoadMoreHelper,
    private val onErrorContinuation: (F) -> Unit,
    private val onEmptyContinuation: (F) -> Unit,
) : Continuation<Pair<Int, T?>> {

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Pair<Int, T?>>) {
        val page: F = FragmentManager.findFragment(helper.rvItems)
        val (code, data) = result.getOrNull() ?: Pair(-1, null)
        when {
            code != 200 -> onErrorContinuation(page)
            data?.items.isNullOrEmpty() -> onEmptyContinuation(page)
        }
    }
}
