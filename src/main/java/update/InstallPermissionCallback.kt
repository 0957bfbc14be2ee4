/*
 * Turns a permission result into an installApk call on the stored activity.
 */
package update

import com.mileno.book.common.update.UpdateActivity

/**
 * 安装权限回调 — 权限请求返回后（不论结果）调用安装。
 */
class InstallPermissionCallback(private val activity: UpdateActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        UpdateActivity.installApk(activity)
    }
}
