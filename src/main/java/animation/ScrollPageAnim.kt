package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View

/**
 * Pages stacked top to bottom that the finger scrolls. Each page has its own bitmap; getNextBitmap
 * is the one that the loader draws next, the page just added at the bottom (or top).
 */
class ScrollPageAnim(width: Int, height: Int, marginTop: Int, view: View?, listener: Listener) :
    PageAnim(width, height, view, listener) {
    class ScrollPage(val bitmap: Bitmap, var top: Int)

    val visiblePages = ArrayDeque<ScrollPage>()
    val recycledPages = ArrayDeque<ScrollPage>()
    var isRefreshing = false
    private val bgBitmap = Bitmap.createBitmap(width, height + marginTop, Bitmap.Config.RGB_565)
    private var nextPage: ScrollPage? = null
    private var lastY = 0f
    private var lastScrollY = 0
    private var velocity: VelocityTracker? = null

    override fun getBgBitmap(): Bitmap = bgBitmap
    override fun getNextBitmap(): Bitmap? = nextPage?.bitmap

    private fun obtainPage(top: Int): ScrollPage {
        val page = recycledPages.removeFirstOrNull()?.also { it.top = top }
            ?: ScrollPage(Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888), top)
        page.bitmap.eraseColor(0)
        return page
    }

    /**
     * Puts the current page alone at the top; the loader draws it next.
     */
    fun relayoutPages() {
        recycledPages.addAll(visiblePages)
        visiblePages.clear()
        nextPage = obtainPage(0).also { visiblePages.add(it) }
    }

    /**
     * Moves the pages by dy, adding the page after the last (or before the first) as a gap opens and
     * dropping the pages that leave the view. At the book's ends the pages stop there.
     */
    private fun scrollBy(dy: Int) {
        if (visiblePages.isEmpty()) relayoutPages()
        var move = dy
        if (move < 0) {
            val last = visiblePages.last()
            if (last.top + screenHeight + move < screenHeight) {
                nextPage = obtainPage(last.top + screenHeight)
                visiblePages.addLast(nextPage!!)
                if (!listener.hasNext()) {
                    recycledPages.add(visiblePages.removeLast())
                    move = maxOf(move, screenHeight - (last.top + screenHeight))
                    abort()
                }
            }
        } else if (move > 0) {
            val first = visiblePages.first()
            if (first.top + move > 0) {
                nextPage = obtainPage(first.top - screenHeight)
                visiblePages.addFirst(nextPage!!)
                if (!listener.hasPrev()) {
                    recycledPages.add(visiblePages.removeFirst())
                    move = minOf(move, -first.top)
                    abort()
                }
            }
        }
        visiblePages.forEach { it.top += move }
        while (visiblePages.size > 1 && visiblePages.first().top + screenHeight <= 0) recycledPages.add(visiblePages.removeFirst())
        while (visiblePages.size > 1 && visiblePages.last().top >= screenHeight) recycledPages.add(visiblePages.removeLast())
        view?.invalidate()
    }

    override fun onTouchEvent(event: MotionEvent, fullScreen: Boolean): Boolean {
        if (velocity == null) velocity = VelocityTracker.obtain()
        velocity?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                abort()
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                scrollBy((event.y - lastY).toInt())
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocity?.computeCurrentVelocity(1000)
                val speed = velocity?.yVelocity?.toInt() ?: 0
                velocity?.recycle()
                velocity = null
                running = true
                lastScrollY = 0
                scroller.fling(0, 0, 0, speed, 0, 0, -screenHeight * 10, screenHeight * 10)
                view?.invalidate()
            }
        }
        return true
    }

    override fun startAnim() {
        // a turn by key or voice: the loader has drawn the new page over the one on show
        view?.invalidate()
    }

    override fun scrollAnim() {
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.currY - lastScrollY)
            lastScrollY = scroller.currY
            if (scroller.isFinished) running = false
        } else running = false
    }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bgBitmap, 0f, 0f, null)
        visiblePages.forEach { canvas.drawBitmap(it.bitmap, 0f, it.top.toFloat(), null) }
    }
}
