/*
 * Keeps result callbacks keyed by request code. onActivityResult runs the callback for a matching
 * code and then removes it.
 */
package app.router3

import android.content.Intent
import android.util.SparseArray
import java.util.concurrent.atomic.AtomicInteger

object ResultDispatcher {
    /**
     * A counter starting at 0.
     */
    val requestCodes = AtomicInteger(0)

    val callbacks = SparseArray<(RouteResult) -> Unit>()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // With no callback for this code, it returns false and changes nothing.
        val callback = callbacks.get(requestCode)
        if (callback != null) {
            callback.invoke(RouteResult(resultCode, data))
            // The callback is removed only after it returns, so one that throws stays registered.
            callbacks.remove(requestCode)
            return true
        }
        return false
    }
}
