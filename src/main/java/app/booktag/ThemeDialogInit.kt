/*
 * Gives a dialog a fixed animation style and sets its height to the status bar height when that
 * height is positive.
 */
package app.booktag

import app.dialog.DialogConfig
import com.blankj.utilcode.util.BarUtils

/**
 * File: 通用主题对话框初始化 lambda。
 */
object ThemeDialogInit: (DialogConfig)->Unit {
    override fun invoke(config: DialogConfig) {

        config.animationStyle = 2131886392
        var statusBarHeight = BarUtils.getStatusBarHeight()
        if (statusBarHeight > 0) {
            config.height = statusBarHeight
        }
    }
}
