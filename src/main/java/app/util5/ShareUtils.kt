/*
 * Saves a bitmap as a PNG once storage permission is granted, shows a success or failure toast,
 * and reports the outcome to an optional callback.
 */
package app.util5

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import app.viewer.StoragePermissions as StoragePermission
import app.ui.ToastUtils2 as ToastHelper
import toolkit.ViewBitmaps

object ShareUtils {
    val imgComponent = ComponentName(
        "com.tencent.mm",
        "com.tencent.mm.ui.tools.ShareImgUI"
    )

    //朋友圈
    val friendZonecomponent = ComponentName(
        "com.tencent.mm",
        "com.tencent.mm.ui.tools.ShareToTimeLineUI")


   //收藏
    val favoriteComponent = ComponentName(
        "com.tencent.mm",
        "com.tencent.mm.ui.tools.AddFavoriteUI")

    fun shareImage(context: Context, cacheBitmap: Bitmap,complete: ((suc: Boolean)->Unit)?){
        // Without permission nothing is compressed, no toast is shown, and the callback gets
        // false.
        StoragePermission.request(context) { suc, requestList ->
            if (suc) {
                val uri =
                    ViewBitmaps.compress(cacheBitmap, Bitmap.CompressFormat.PNG)
                // A null uri from compress counts as a failed save, so the callback receives false
                // after the error toast.
                if (null != uri) {
                    ToastHelper.showSuccess("保存成功")
                    complete?.invoke(true)
                } else {
                    ToastHelper.showError("保存失败")
                    complete?.invoke(false)
                }
            }else{

                complete?.invoke(false)
            }
        }
    }
}
