/*
 * Asks for confirmation before anything is sent. Only the confirm button runs BlockUserLauncher,
 * which blocks uid and calls the handler when the request succeeds.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import app.ui.widget.showConfirmDialogForActivity

class BlockConfirmShower(
    private val activity: FragmentActivity,
    private val uid: String,
    private val handler: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        showConfirmDialogForActivity(
            activity = this.activity,
            title = "确认拉黑对方吗？",
            message = "拉黑后在发现模块将自动过滤他的帖子",
            confirmClick = BlockUserLauncher(
                this.activity,
                this.uid,
                this.handler
            )
        )
    }
}
