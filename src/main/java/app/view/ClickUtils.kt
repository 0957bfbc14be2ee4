package app.view

import android.os.Handler

/** Tasks a view posts to its handler. */
object ClickUtils {
    /** Takes a posted task off the handler before it runs. */
    fun removeTask(handler: Handler, task: Runnable) = handler.removeCallbacks(task)
}
