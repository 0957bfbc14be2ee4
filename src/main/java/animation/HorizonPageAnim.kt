package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Page turns along the x axis. backBitmap holds the page on show; when a turn starts the two are
 * swapped and the new page is drawn into backBitmap, so frontBitmap keeps the old one.
 */
abstract class HorizonPageAnim(width: Int, height: Int, view: View?, listener: Listener) :
    PageAnim(width, height, view, listener) {
    var frontBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    var backBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    private val slop = view?.let { ViewConfiguration.get(it.context).scaledTouchSlop } ?: 8
    private var moved = false
    private var turned = false

    override fun getBgBitmap(): Bitmap = backBitmap
    override fun getNextBitmap(): Bitmap = backBitmap

    override fun onTouchEvent(event: MotionEvent, fullScreen: Boolean): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                abort()
                startX = x
                touchX = x
                moved = false
                turned = false
                cancelled = false
                turnDirection = Direction.NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (!moved && Math.abs(x - startX) > slop) {
                    moved = true
                    turnDirection = if (x < startX) Direction.NEXT else Direction.PREV
                    turned = if (turnDirection == Direction.NEXT) listener.hasNext() else listener.hasPrev()
                }
                if (turned) {
                    // going back past the last position takes the turn back
                    cancelled = if (turnDirection == Direction.NEXT) x > touchX else x < touchX
                    touchX = x
                    running = true
                    view?.invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!moved && event.action == MotionEvent.ACTION_UP) {
                    // a tap: the right half, or anywhere in full-screen reading, turns forward
                    turnDirection = if (fullScreen || x > screenWidth / 2) Direction.NEXT else Direction.PREV
                    turned = if (turnDirection == Direction.NEXT) listener.hasNext() else listener.hasPrev()
                }
                if (turned) startAnim() else running = false
            }
        }
        return true
    }

    override fun finishAnim() {
        // a cancelled turn shows the old page again
        if (cancelled) {
            val bitmap = frontBitmap
            frontBitmap = backBitmap
            backBitmap = bitmap
        }
        super.finishAnim()
    }

    override fun draw(canvas: Canvas) {
        if (running) drawMove(canvas, (touchX - startX).coerceIn(-screenWidth.toFloat(), screenWidth.toFloat()))
        else canvas.drawBitmap(backBitmap, 0f, 0f, null)
    }

    /**
     * Draws the turn with the finger moved offset pixels from where it started (less than 0 when
     * turning forward).
     */
    abstract fun drawMove(canvas: Canvas, offset: Float)
}
