package util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gyf.immersionbar.ImmersionBar

/**
 * Posted to the decor view in portrait, so it runs once the window is laid out: hands the window's
 * top inset (status bar or display cutout, whichever is taller) to onInset. Before the window has
 * insets, the status bar height is used.
 */
class TopInsetRunnable(private val activity: Activity, private val onInset: (Int) -> Unit) : Runnable {
    override fun run() {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        onInset(
            insets?.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())?.top
                ?: ImmersionBar.getStatusBarHeight(activity)
        )
    }
}
