/*
 * Dialog configuration callback that turns on bottom alignment for whatever DialogConfig it
 * receives.
 */
package app.chat.ui

import app.dialog.DialogConfig

/**
 * 对话框配置回调：启用 setBottomAligned
 */
object CancelableDialogAction : Function1<DialogConfig, Unit> {

    /**
     * @param config 对话框配置对象
     */
    override fun invoke(config: DialogConfig) {
        config.setBottomAligned(true)
    }
}
