/*
 * Starts an app-update check when a settings row is clicked, if the device reports a network
 * connection. Without a connection it shows a no-connection toast instead. The request is given an
 * UpdateDialog as its prompter before update is called, so this dialog and its config handle the
 * prompt for this check.
 */
package app.settings.work

import android.widget.LinearLayout
import com.dorvilin.base.update.proxy.impl.XUpdateRequest
import com.mileno.book.R
import com.mileno.book.common.usercenter.settings.ActivitySetting
import app.ui.ToastUtils2
import app.meltatro.dialog.UpdateDialog
import app.meltatro.dialog.UpdateDialogConfig
import com.blankj.utilcode.util.NetworkUtils
import update.AppUpdater

class CheckUpdateClickAction(private val activity: ActivitySetting) :
    Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        if (NetworkUtils.isConnected()) {
            // The `as` cast throws ClassCastException if AppUpdater returns a request that is not
            // an XUpdateRequest.
            val request = AppUpdater.newRequest() as XUpdateRequest
            request.setPrompter(
                UpdateDialog(
                    activity,
                    UpdateDialogConfig(
                        isEnableBackgroundDownload = true,
                        isPrompt = true,
                        isWhiteStyle = true,
                        isNightMode = true,
                        isNetworkState = true,
                        isNoWifiDownload = false,
                        isAutoDownloadIgnore = true,
                    ),
                )
            )
            request.update(activity)
        } else {
            ToastUtils2.show(activity.getString(R.string.no_net_connect))
        }
    }
}
