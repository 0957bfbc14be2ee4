/*
 * Cancels the job with no cause unless it is already cancelled.
 */
package app.ui.util

import kotlinx.coroutines.Job

/**
 * 备注:协程取消
 *
 */
fun Job.cancelIfActive() {
    if (!isCancelled) {
        cancel(null)
    }
}
