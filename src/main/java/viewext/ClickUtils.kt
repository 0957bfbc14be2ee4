package viewext

import android.view.View

/** The reader menu's click helper: a view runs its action at most once in each interval. */
object ClickUtils {
    private const val INTERVAL = 500L

    @JvmStatic
    fun setOnSingleClick(view: View, listener: View.OnClickListener) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            // A second tap within the interval is dropped, so a double tap does not act twice.
            if (now - lastClick >= INTERVAL) {
                lastClick = now
                listener.onClick(it)
            }
        }
    }
}
