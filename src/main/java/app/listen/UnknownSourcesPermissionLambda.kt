/*
 * Receives the outcome of the unknown-app-sources request made by OpenInstallSettingsLambda. It
 * ignores the granted flag and re-reads the permission from PermissionManager. If installs are
 * allowed, AppUtils installs the file. If not, the go-to-settings dialog appears again, and its
 * confirm action restarts the request.
 */
package app.listen

import com.mileno.book.R
import android.content.Context
import widget.PrivacyDialog
import app.permission.PermissionManager
import app.permission2.SpecialPermission
import com.blankj.utilcode.util.AppUtils
import java.io.File

class UnknownSourcesPermissionLambda(private val context:Context,private val file:File) :
    (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val instance = PermissionManager.getInstance()
        if (instance.isSpecialPermissionGranted(SpecialPermission.UNKNOWN_APP_SOURCES)) {
            AppUtils.installApp(file)
        } else {
            val ok = context.getString(R.string.xb_go_setting)
            val cancel = context.getString(R.string.xb_cancel)
            PrivacyDialog.showConfirmDialog(
                context,
                null,
                "您未允许安装未知来源应用，请在设置中开启后继续安装应用！",
                ok,
                cancel,
                false,
                false,
                false,
                null,
                OpenInstallSettingsLambda(context, file)
            )
        }
    }
}
