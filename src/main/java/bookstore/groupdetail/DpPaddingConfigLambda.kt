/*
 * Sets the dialog's horizontal margin from 30dp converted to pixels. A conversion that comes out
 * zero or negative leaves config.horizontalMargin untouched.
 */
package bookstore.groupdetail

import util.DensityUtils
import app.dialog.DialogConfig

/**
 * 对话框边距配置函数类型
 *
 * 用于配置弹窗的水平边距（30dp），实现类型：(DialogConfig) -> Unit
 */
object DpPaddingConfigLambda : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        // 将dp值转换为像素，并设置水平边距
        val horizontalMarginPx = DensityUtils.dpToPx(30.0f)
        if (horizontalMarginPx > 0) {
            config.horizontalMargin = horizontalMarginPx
        }
    }
}
