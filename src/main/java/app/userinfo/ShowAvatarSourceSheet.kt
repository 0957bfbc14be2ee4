/*
 * Builds two action items, take photo and pick image, each with a callback bound to the same
 * fragment, and shows them as an item sheet over that fragment. The clicked LinearLayout itself is
 * not used.
 */
package app.userinfo

import android.widget.LinearLayout
import app.dialog.ActionSheetBuilder
import app.widget.DialogHelper

/** 弹出头像来源选择：拍照 / 选择图片。 */
internal class ShowAvatarSourceSheet(
    private val fragment: UserInfoFragment
) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        val takePhoto = ActionSheetBuilder.ActionItem("拍照", null)
        takePhoto.callback = TakePhotoAction(fragment)
        val pickImage = ActionSheetBuilder.ActionItem("选择图片", null)
        pickImage.callback = PickImageAction(fragment)
        DialogHelper.showItemsFragment(fragment, takePhoto, pickImage)
    }
}
