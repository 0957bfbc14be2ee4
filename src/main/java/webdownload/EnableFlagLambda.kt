/*
 * Configures the more-actions dialog's parameters so it shows fullscreen.
 */
package webdownload

import app.dialog.DialogParams

/**
 * 网络书籍更多操作弹窗的参数配置 Lambda。
 */
internal object EnableFlagLambda : Function1<DialogParams, Unit> {

    override fun invoke(params: DialogParams) {
        params.fullscreen = true
    }
}
