/*
 * Only the first item is used; an empty list or a null path leaves the avatar unchanged.
 */
package app.userinfo

import media.MediaItem

/** 选图结果：取第一张的路径设置为头像。 */
internal class PickImageResult(
    private val fragment: UserInfoFragment
) : (List<MediaItem>) -> Unit {
    override fun invoke(imageItems: List<MediaItem>) {
        val path = imageItems.getOrNull(0)?.path
        if (path != null) {
            fragment.doSetAvatar(path)
        }
    }
}
