/*
 * Holds one coroutine scope, created on the object's first access.
 */
package app.util2

import app.measurement.ScopeUtils
import kotlinx.coroutines.CoroutineScope

object SharedInstances {
    /** 应用内共享的作用域实例 */
    val shared: CoroutineScope = ScopeUtils.createMainScope()
}
