/*
 * Routes a dialog button press: index 0 runs the confirm callback, and any other index finishes
 * the update activity.
 */
package update

import com.mileno.book.common.update.UpdateActivity
import app.dialog2.CommonDialog

/**
 * 对话框按钮点击监听 — 点击确认时执行回调，否则关闭页面。
 */
class ConfirmClickListener(
    private val onConfirm: () -> Unit,
    private val activity: UpdateActivity
) : (CommonDialog, Int) -> Unit {
    override fun invoke(dialog: CommonDialog, which: Int) {
        if (which == /* OK */ 0) onConfirm()
        else activity.finish()
    }
}
