/*
 * Removes every child view from the home activity's binding container when invoked as a
 * no-argument function.
 */
package app.home

import com.mileno.book.common.home.ActivityHome

class ClearHomeViewsAction(
    private val activity: ActivityHome
) : () -> Unit {
    override fun invoke() {
        // 清理所有子视图
        activity.getBinding().container.removeAllViews()
    }
}
