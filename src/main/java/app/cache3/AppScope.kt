package app.cache3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive

/**
 * MainScope gives a SupervisorJob on Dispatchers.Main, which is never cancelled here.
 */
object AppScope : CoroutineScope by MainScope() {

    /** The app-wide scope itself. */
    val instance: CoroutineScope get() = this

    fun scope(): CoroutineScope = this

    /** A new scope of its own (main dispatcher, supervisor job) for an owner that cancels it. */
    fun create(): CoroutineScope = MainScope()

    /** Throws CancellationException when the given scope was cancelled. */
    fun checkActive(scope: CoroutineScope) = scope.ensureActive()
}
