package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Auto reading: the next page is uncovered from the top down, autoScrollDelta pixels each frame.
 * backBitmap holds the page on show, as in HorizonPageAnim.
 */
class AutoPageAnim(width: Int, height: Int, marginTop: Int, view: View?, listener: Listener) :
    PageAnim(width, height, view, listener) {
    var frontBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    var backBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    private var progress = marginTop
    private var uncovering = false

    override fun getBgBitmap(): Bitmap = backBitmap
    override fun getNextBitmap(): Bitmap = backBitmap

    // touches go to the reader's menu while reading automatically
    override fun onTouchEvent(event: MotionEvent, fullScreen: Boolean) = false

    override fun draw(canvas: Canvas) {
        if (autoScrollDelta > 0 && !uncovering) {
            // turning draws the next page into backBitmap and keeps the shown one in frontBitmap
            uncovering = listener.hasNext()
            progress = 0
        }
        if (!uncovering) {
            canvas.drawBitmap(backBitmap, 0f, 0f, null)
            return
        }
        progress = (progress + autoScrollDelta).coerceAtMost(screenHeight)
        val line = Rect(0, 0, screenWidth, progress)
        canvas.drawBitmap(backBitmap, line, line, null)
        val rest = Rect(0, progress, screenWidth, screenHeight)
        canvas.drawBitmap(frontBitmap, rest, rest, null)
        if (progress >= screenHeight) uncovering = false
    }
}
