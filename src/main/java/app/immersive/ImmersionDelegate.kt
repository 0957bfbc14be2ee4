package app.immersive

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * A screen's status bar through ImmersionBar. A full-screen page draws under the status bar; any
 * other page keeps its content below it. [setStatusBarMode] picks dark (true) or light status bar
 * text.
 */
open class ImmersionDelegate {

    var immersionBarInstance: ImmersionBar? = null
        private set

    fun requireImmersionBar(): ImmersionBar = checkNotNull(immersionBarInstance)

    open fun attach(activity: Activity, fullScreen: Boolean) {
        immersionBarInstance = ImmersionBar.with(activity).fitsSystemWindows(!fullScreen).also { it.init() }
    }

    /** The view the activity shows for its [content]. */
    open fun wrap(content: View): View = content

    fun setStatusBarMode(darkFont: Boolean) {
        immersionBarInstance?.statusBarDarkFont(darkFont)?.init()
    }
}
