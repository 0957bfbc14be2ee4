/*
 * When a dialog button item is picked, it requests permission, then captures the poster view as a
 * bitmap and saves it as an image. If permission is denied, it toasts a request to grant storage
 * permission.
 */
package invite

import app.dialog.ButtonDialogBuilder
import app.net.toast
import app.net.ImageSaver
import permission.PermissionHelper
import util.BitmapUtil

internal class InviteImageShareClick(private val fragment: FragmentInviteCode) :
    (ButtonDialogBuilder.ButtonItem) -> Unit {
    override fun invoke(it: ButtonDialogBuilder.ButtonItem) {
        val context = fragment.requireContext()
        PermissionHelper.requestPermission(context) { isGranted, map ->
            if (isGranted) {
                val bitmap = BitmapUtil.captureView(fragment.viewBinding.layoutPoster)
                ImageSaver.saveImage(fragment.requireContext(), bitmap, null)
            } else {
                //权限未授予
                toast("未授予存储权限，请授予后重试")
            }
        }
    }
}
