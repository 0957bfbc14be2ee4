/*
 * Action-sheet handler that ignores which item was picked and asks ShareHelper for storage access
 * before sharing. When access is granted, the callback renders the fragment's headerLayout to a
 * bitmap at that moment and passes it to ShareUtils.shareImage. When access is denied, it shows a
 * toast. The callback's second Boolean is never read.
 */
package invite

import app.dialog.ActionSheetBuilder
import app.ui.ToastUtils2
import app.util5.ShareUtils
import share.ShareHelper
import toolkit.ViewBitmaps

class ShareInviteHandler(private val fragment: FragmentYaoQingCode):(ActionSheetBuilder.ActionItem)->Unit {
    override fun invoke(item: ActionSheetBuilder.ActionItem) {
        object:(Boolean,Boolean)->Unit{
            override fun invoke(hasPermission: Boolean, extra: Boolean) {
                if (hasPermission) {
                    ShareUtils.shareImage(
                        fragment.requireContext(),
                        ViewBitmaps.toBitmap(fragment.viewBinding.headerLayout),
                        null
                    )
                } else {
                    ToastUtils2.showToast("未授予存储权限，请授予后重试")
                }
            }
        }.let { callback ->
            ShareHelper.requestStorageAndShare(
                fragment.requireContext(),
                callback
            )
        }
    }
}
