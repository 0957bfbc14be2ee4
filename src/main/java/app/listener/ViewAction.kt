package app.listener

import android.view.View

/**
 * View操作接口
 */
fun interface ViewAction {
    /**
     * 执行View相关操作
     *
     * @param view 需要处理的View实例
     */
    fun onViewAction(view: View)
}
