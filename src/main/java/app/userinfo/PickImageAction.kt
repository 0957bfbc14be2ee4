/*
 * Configures a new launcher on the host activity to pick exactly one image, and hands the result
 * to PickImageResult, which sets the avatar.
 */
package app.userinfo

import app.dialog.ActionSheetBuilder
import app.imagepicker.ImagePickerLauncher

/** 选择图片：单选一张，结果交给 PickImageResult。 */
internal class PickImageAction(
    private val fragment: UserInfoFragment
) : (ActionSheetBuilder.ActionItem) -> Unit {
    override fun invoke(item: ActionSheetBuilder.ActionItem) {
        // This throws if the fragment is detached.
        val activity = fragment.requireActivity()
        val launcher = ImagePickerLauncher(null)
        launcher.activity = activity
        launcher.singleChoice = true
        launcher.multiSelect = false
        launcher.maxCount = 1
        launcher.pickImages(PickImageResult(fragment))
    }
}
