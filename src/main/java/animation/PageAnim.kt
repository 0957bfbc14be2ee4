package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller

/**
 * Turns the reader's pages: PageView hands it the touches and draws through it. The listener moves
 * the page loader: hasNext and hasPrev turn it and draw the new page, flipPage takes a cancelled turn
 * back.
 */
abstract class PageAnim(val screenWidth: Int, val screenHeight: Int, var view: View?, val listener: Listener) {
    interface Listener {
        fun hasPrev(): Boolean
        fun hasNext(): Boolean
        fun flipPage()
    }

    enum class Direction { NONE, NEXT, PREV }

    protected val scroller = Scroller(view?.context)
    var turnDirection = Direction.NONE
        protected set
    var running = false
    var autoScrollDelta = 0
    protected var startX = 0f
    protected var startY = 0f
    protected var touchX = 0f
    protected var touchY = 0f

    // a turn that the finger took back: at its end the old page is shown again
    protected var cancelled = false

    fun setStartPoint(x: Int, y: Int) {
        startX = x.toFloat()
        startY = y.toFloat()
    }

    fun setTouchPoint(x: Int, y: Int) {
        touchX = x.toFloat()
        touchY = y.toFloat()
    }

    fun setDirection(direction: Direction) {
        turnDirection = direction
    }

    /**
     * Runs the turn from the touch point to its end: a whole page width, or back to the start when
     * cancelled.
     */
    open fun startAnim() {
        running = true
        val endX = when {
            cancelled -> startX
            turnDirection == Direction.NEXT -> startX - screenWidth
            else -> startX + screenWidth
        }
        scroller.startScroll(touchX.toInt(), 0, (endX - touchX).toInt(), 0, 300)
        view?.invalidate()
    }

    open fun scrollAnim() {
        if (scroller.computeScrollOffset()) {
            touchX = scroller.currX.toFloat()
            if (scroller.isFinished) finishAnim()
            view?.postInvalidate()
        } else if (running) {
            finishAnim()
            view?.postInvalidate()
        }
    }

    fun abort() {
        if (!scroller.isFinished) {
            scroller.abortAnimation()
            touchX = scroller.finalX.toFloat()
        }
        if (running) finishAnim()
    }

    protected open fun finishAnim() {
        running = false
        if (cancelled) listener.flipPage()
        cancelled = false
    }

    abstract fun draw(canvas: Canvas)
    abstract fun onTouchEvent(event: MotionEvent, fullScreen: Boolean): Boolean
    abstract fun getBgBitmap(): Bitmap?
    abstract fun getNextBitmap(): Bitmap?
}
