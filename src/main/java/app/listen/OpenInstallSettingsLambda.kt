/*
 * Used as a dialog action, it requests the unknown-app-sources special permission and passes an
 * UnknownSourcesPermissionLambda carrying the same context and file, so installation can resume.
 */
package app.listen

import android.content.Context
import app.permission.PermissionManager
import app.permission2.SpecialPermission
import java.io.File

class OpenInstallSettingsLambda(private val context:Context,private val file:File) : () -> Unit {
    override fun invoke() {
        val specialPermissionCallback = UnknownSourcesPermissionLambda(context, file)
        PermissionManager.getInstance().requestSpecialPermission(
            SpecialPermission.UNKNOWN_APP_SOURCES,
            specialPermissionCallback
        )
    }
}
