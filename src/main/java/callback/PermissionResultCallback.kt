package callback

import app.permission2.SpecialPermission
import permissioncallback.SpecialPermissionCallback

/** A special permission's answer handed on as granted or not. */
class PermissionResultCallback(private val result: (Boolean) -> Unit) : SpecialPermissionCallback {
    override fun onGranted(permission: SpecialPermission) = result(true)

    override fun onDenied(permission: SpecialPermission) = result(false)
}
