package app.cache3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * MainScope gives a SupervisorJob on Dispatchers.Main, which is never cancelled here.
 */
object AppScope : CoroutineScope by MainScope() {

}
