/*
 * Sets up a single-choice launcher on the host activity, then asks PermissionRequester for
 * permission. The callback it passes holds both the launcher and TakePhotoResult, so capture
 * happens only through that callback.
 */
package app.userinfo

import app.dialog.ActionSheetBuilder
import app.imagepicker.ImagePickerLauncher
import app.imagepicker.SinglePermissionCallback
import permission.PermissionRequester as PermissionHelper

/** 拍照：在宿主 Activity 上申请权限后拍照，结果交给 TakePhotoResult。 */
internal class TakePhotoAction(
    private val fragment: UserInfoFragment
) : (ActionSheetBuilder.ActionItem) -> Unit {
    override fun invoke(item: ActionSheetBuilder.ActionItem) {
        // This throws if the fragment is detached, so the flow cannot start without a host
        // activity.
        val activity = fragment.requireActivity()
        val launcher = ImagePickerLauncher(null)
        launcher.activity = activity
        launcher.singleChoice = true
        val callback = TakePhotoResult(fragment)
        val hostActivity = launcher.activity
        // If the launcher reports no activity, nothing is requested and no result is ever
        // delivered.
        if (hostActivity != null) {
            PermissionHelper.request(hostActivity, SinglePermissionCallback(launcher, callback))
        }
    }
}
