package app.listener

import app.trigger.AdTrigger

/**
 * Plain interface with four abstract methods, so a lambda cannot implement it.
 */
interface PlayerCallback {
    fun onShow()

    /**
     * 绑定广告触发器时调用
     *
     * @param adTrigger 广告触发器
     */
    fun onBind(adTrigger: AdTrigger)

    /**
     * 布局变化时调用
     *
     * @param adTrigger 广告触发器
     * @param changed 布局是否发生变化
     * @param left 左边界
     * @param top 上边界
     * @param right 右边界
     * @param bottom 下边界
     */
    fun onLayout(
        adTrigger: AdTrigger,
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    )

    fun onHide()
}
