/*
 * Contract for a trigger bound to a view, reporting whether it is showing and whether it can fire.
 */
package app.trigger

import androidx.annotation.IdRes

interface AdTrigger {
    /** 绑定触发事件的视图ID */
    @get:IdRes
    val bindingTriggerViewId: Int

    /** 当前是否正在展示 */
    val isShowing: Boolean

    /** 判断是否可以触发 */
    fun canTrigger(): Boolean
}
