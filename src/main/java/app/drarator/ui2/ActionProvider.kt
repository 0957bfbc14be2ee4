/*
 * Lets a pager tab show and handle its extra action icon.
 */
package app.drarator.ui2

import android.view.View

/**
 * 提供更多操作的Item的Fragment 业务接口
 */
interface ActionProvider {

    fun isActionVisible(): Boolean

    fun attachActionView(view: View)
}
