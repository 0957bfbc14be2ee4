/*
 * Contract for an ad rendered into a FrameLayout at a given pixel size. The host drives it with
 * resume, pause and release, and render, show, error and close events come back through the nested
 * listener.
 */
package app.ads

import android.graphics.Point
import android.widget.FrameLayout

/**
 * 统一广告视图接口。
 */
interface AdView {
    /**
     * 在 [container] 中展示广告，并提供生命周期回调。
     */
    fun show(container: FrameLayout, sizePx: Point, listener: AdViewListener)

    fun resume()
    fun pause()
    fun release()

    /**
     * 返回广告最终展示的高度。
     */
    fun getAdjustedHeight(requestedHeight: Int): Int

    interface AdViewListener {
        fun onRenderSuccess()
        /**
         * Both code and message are nullable, so an implementation may report an error with
         * neither.
         */
        fun onError(code: Int?, message: String?)
        fun onShow()
        fun onClose()
    }
}
