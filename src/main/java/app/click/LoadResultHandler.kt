/*
 * Turns a bitmap load result into AdLoadCallback calls. Without data it reports the code and the
 * message, using an empty message if there is none. Otherwise it stores the bitmap first, because
 * onLoaded reads it.
 */
package app.click

import android.graphics.Bitmap
import result.CommonResult

class LoadResultHandler(
    private val splashView: CustomSplashView,
    private val callback: CustomSplashView.AdLoadCallback
) : (CommonResult<Bitmap>) -> Unit {
    override fun invoke(result: CommonResult<Bitmap>) {
        if (!result.hasData()) {
            callback.onError(result.code, result.message.orEmpty())
            return
        }
        splashView.bitmap = result.data!!
        callback.onLoaded()
    }
}
