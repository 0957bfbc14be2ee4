package barutil

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** Posted to the decor view: once laid out, the navigation bar's height goes to the action. */
class NavigationBarHeightTask(
    private val activity: Activity,
    private val action: (Int) -> Unit,
) : Runnable {
    override fun run() {
        action(ImmersionBar.getNavigationBarHeight(activity))
    }
}
