/*
 * Compresses the chosen image, uploads the resulting file with the "avatar" type, and stores the
 * returned relative URL in UserCenter.
 */
package app.userinfo

import app.http.cache.tryAwait
import com.mileno.book.http.API
import compress.ImageCompressor
import app.usercenter.UserCenter

/** 压缩并上传头像，成功后同步到 UserCenter。 */
internal suspend fun UserInfoFragment.uploadAvatar(filePath: String) {
    showLoading()
    val builder = ImageCompressor.Builder(activity)
    builder.setSourceFile(filePath)
    val resultFile = builder.compressToFile(filePath)
    val data = API.uploadFile(resultFile, "avatar").tryAwait()
    // A null upload result skips the update, but notifyActivityLoaded still runs.
    if (data != null) {
        UserCenter.updateInfo("avatar", data.relativeUrl)
    }
    notifyActivityLoaded()
}
