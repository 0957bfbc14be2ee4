/*
 * Opens a preview of the current user's avatar, anchored on the fragment's avatar view rather than
 * the clicked one; with no avatar the launcher gets no URLs.
 */
package app.userinfo

import de.hdodenhof.circleimageview.CircleImageView
import app.imagepicker.ImagePickerLauncher
import app.usercenter.UserCenter

/**
 * 点击头像：有头像时将其作为图源，以头像控件为锚点打开预览。
 */
internal class AvatarClickHandler(
    private val fragment: UserInfoFragment
) : (CircleImageView) -> Unit {
    override fun invoke(view: CircleImageView) {
        // Missing user info or a missing avatar both become "", which the check below treats as no
        // avatar.
        val avatar = UserCenter.userInfoLiveData.value?.avatar ?: ""
        val launcher = ImagePickerLauncher(null)
        if (avatar.isNotEmpty()) {
            launcher.imageUrls.addAll(mutableListOf(avatar))
        }
        launcher.anchorView = fragment.binding.avatar
        launcher.showPreview(null)
    }
}
