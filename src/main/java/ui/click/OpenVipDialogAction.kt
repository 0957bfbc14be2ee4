package ui.click

import app.reader.style.PageStyle
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import com.frame.reader.style.dialog.OpenVipUseStyleDialog

/**
 * Action to open the VIP dialog for unlocking a page style.
 * After the dialog, checks VIP status and applies the style if unlocked.
 */
class OpenVipDialogAction(
    private val owner: ReaderSettingsPresenter,
    private val callback: PageStyle
) : () -> Unit {
    override fun invoke() {
        OpenVipUseStyleDialog(owner.reader).show {
            // Checked when the VIP dialog finishes. The style applies only for VIP users;
            // otherwise a toast shows and nothing changes.
            if (UserCenter.isVip()) {
                ReaderSettingsPresenter.onSettingsChanged(owner, callback)
            } else {
                ToastUtils2.showToast("获取VIP开通状态失败，请稍后刷新重试")
            }
        }
    }
}
