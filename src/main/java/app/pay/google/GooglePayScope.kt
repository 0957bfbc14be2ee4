/*
 * A coroutine scope that lives for the whole process, taken from MainScope, so it runs on
 * Dispatchers.Main.
 */
package app.pay.google

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object GooglePayScope : CoroutineScope by MainScope()
