package app.ui.util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** Gives a view's top-margin adjuster the status bar's height once the window is laid out (posted to its decor view). */
class TopMarginRunnable(private val activity: Activity, private val adjust: (Int) -> Unit) : Runnable {
    override fun run() = adjust(ImmersionBar.getStatusBarHeight(activity))
}
