/*
 * A null item or a null path leaves the avatar untouched; otherwise the path goes to doSetAvatar.
 */
package app.userinfo

import media.MediaItem

/** 拍照结果：有路径时设置为头像。 */
internal class TakePhotoResult(
    private val fragment: UserInfoFragment
) : (MediaItem?) -> Unit {
    override fun invoke(item: MediaItem?) {
        val path = item?.path
        if (path != null) {
            fragment.doSetAvatar(path)
        }
    }
}
