/*
 * An action that asks PermissionManager for the unknown-app-sources special permission and, when
 * its callback runs, passes the fragment and APK file to ApkInstallFragment.install.
 */
package app.install

import app.permission.PermissionManager
import app.permission.result.PermissionResultCallback
import app.permission.special.SpecialPermission
import java.io.File

class UnknownSourcesPermissionAction(
    val fragment: ApkInstallFragment,
    val apkFile: File
) : () -> Unit {
    override fun invoke() {
        fragment.run {
            // the request is only made while the fragment is attached
            activity!!
            // The activity!! above throws a NullPointerException if the activity is null, so this
            // check is reached only with an activity present.
            PermissionManager.getInstance().checkSpecialPermission(
                SpecialPermission.UNKNOWN_APP_SOURCES,
                PermissionResultCallback {
                    ApkInstallFragment.install(
                        fragment,
                        apkFile
                    )
                }
            )
        }
    }
}
