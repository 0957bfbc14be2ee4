/*
 * Shows book pages in a FrameLayout, routes touches to a page-turn animation, and moves the
 * reader's page state forward and back. A touch first goes to the ad host when the current page is
 * loaded. Otherwise it becomes a center tap or goes to the PageAnim. The animation calls back
 * through animListener: hasNext/hasPrev already perform the turn (tryNextPage/tryPrevPage), and
 * flipPage later swaps chapters or restores the page saved before the turn. The pageTurner holds
 * the shared state that both this view and the animation change: previous, current and next page
 * lists, the two chapter indices, and the current and initial page.
 */
package com.frame.reader.page

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.book.ChapterPage
import app.reader.TxtPageLoader as ChapterPreloadLoader
import app.reader.CachePageLoader as DefaultPageTurner
import app.reader.LocalPageLoader as LocalPageTurner
import app.book.PageLoader2
import app.book.PageTouchListener
import app.reader.ReaderSettings
import app.cache3.CacheStores
import app.reader.ad.ReaderAdHost
import com.frame.reader.bean.CocoBookData
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.PageLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import animation.AutoPageAnim
import animation.CoverPageAnim
import animation.CurlPageAnim
import animation.HorizonPageAnim
import animation.PageAnim
import animation.ScrollPageAnim
import animation.SimulationPageAnim
import animation.SlidePageAnim
import kotlin.math.abs

class PageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Mode 5 selects ScrollPageAnim in setPageMode, which refuses it when updateDelta is
         * negative; mode 6 is the auto-read animation.
         */
        private const val PAGE_MODE_SCROLL = 5
        private const val PAGE_MODE_AUTO = 6
    }

    /**
     * The turner's mode saved when auto-read starts, with 0 meaning nothing is saved; while it is
     * non-zero, hasPageMode makes onTouchEvent treat every event as a center tap.
     */
    private var pageMode = 0
    private var autoReadJob: Job? = null

    var viewWidth = 0
    var viewHeight = 0
    /**
     * Set once onSizeChanged has run; turnToNextPage and refreshPage do nothing before that.
     */
    var sized = false

    var pageTurner: PageLoader2? = null
    var pageAnim: PageAnim? = null

    /**
     * Built by onSizeChanged, or on the first unmoved tap if it is still null.
     */
    var mCenterRect: RectF? = null

    /**
     * Refreshed from canTouch() on every ACTION_DOWN; while false, events other than ACTION_DOWN
     * return early, so the rest of that gesture is dropped.
     */
    private var touchEnabled = true

    /**
     * downX, downY and moved describe the current gesture, and an ACTION_UP that never passed the
     * touch slop can count as a center tap.
     */
    private var downX = 0
    private var downY = 0
    private var moved = false

    var onPageTouchListener: PageTouchListener? = null

    private val animListener = object : PageAnim.Listener {
        override fun hasPrev(): Boolean = tryPrevPage()

        override fun hasNext(): Boolean = tryNextPage()

        // Covers three cases. First, the current page's chapterIndex is 0 and
        // pageTurner.chapterIndex is above previousChapterIndex: the cached prevPages become
        // pages, the two chapter indices trade places and the last page is shown. Second, the
        // mirror case at the last index of pages swaps in nextPages and shows page 0. Third, in
        // any other case the page saved in initialPage is shown again.
        override fun flipPage() {
            onPageTouchListener?.cancel()
            val pageTurner = pageTurner ?: return
            var nextPage: ChapterPage? = null

            val currentPage = pageTurner.currentPage
            if (currentPage?.chapterIndex == 0 && pageTurner.chapterIndex > pageTurner.previousChapterIndex) {
                // current == first page of the chapter
                val prevPages = pageTurner.prevPages
                if (prevPages != null) {
                    // move previous chapter to current
                    val previousChapterIndex = pageTurner.previousChapterIndex
                    pageTurner.previousChapterIndex = pageTurner.chapterIndex
                    pageTurner.chapterIndex = previousChapterIndex
                    pageTurner.nextPages = pageTurner.pages
                    pageTurner.pages = prevPages
                    pageTurner.prevPages = null

                    pageTurner.notifyChapterChanged()

                    // Set after notifyChapterChanged and the list swap, so lastPage is read from
                    // the chapter now in pages.
                    pageTurner.currentPage = pageTurner.lastPage

                    // The saved page belongs to the chapter that was just swapped out, so it is
                    // dropped.
                    pageTurner.initialPage = null

                    return
                }

                // No cached previous chapter: movePrev is asked to load one, and if it fails an
                // empty ChapterPage is shown.
                if (pageTurner.movePrev()) {
                    pageTurner.currentPage = pageTurner.lastPage
                } else {
                    pageTurner.currentPage = ChapterPage()
                }
                return
            }

            val pages = pageTurner.pages
            // A null pages list enters this branch whatever the index and chapter test would say.
            if (pages == null || (currentPage?.chapterIndex == pages.size - 1 && pageTurner.chapterIndex < pageTurner.previousChapterIndex)) {
                // current == last page of the chapter
                val nextPages = pageTurner.nextPages
                if (nextPages != null) {
                    // move next chapter to current
                    val previousChapterIndex = pageTurner.previousChapterIndex
                    pageTurner.previousChapterIndex = pageTurner.chapterIndex
                    pageTurner.chapterIndex = previousChapterIndex
                    pageTurner.prevPages = pageTurner.pages
                    pageTurner.pages = nextPages
                    pageTurner.nextPages = null

                    pageTurner.notifyChapterChanged()

                    pageTurner.currentPage = pageTurner.getPageAt(0)

                    pageTurner.initialPage = null

                    return
                }

                if (pageTurner.moveNext()) {
                    pageTurner.currentPage = pageTurner.pages?.getOrNull(INITIAL_INDEX)
                } else {
                    pageTurner.currentPage = ChapterPage()
                }
                return
            }

            // restore the page shown before the turn
            nextPage = pageTurner.initialPage
            pageTurner.currentPage = nextPage
        }
    }

    var readerAdListener: ReaderAdHost? = null

    /**
     * Read once when the view is built; any exception while reading the setting falls back to
     * false. The value is passed to every pageAnim.onTouchEvent call.
     */
    var fullScreen = try {
        ReaderSettings.isFullScreen
    } catch (e: Throwable) {
        false
    }

    private fun cancelAutoRead() {
        autoReadJob?.takeIf { it.isActive }?.cancel()
        autoReadJob = null
    }

    /**
     * For a chapter change under ScrollPageAnim, all visible pages go to the recycle pool and are
     * laid out again, with isRefreshing true around the relayout, before the turner draws into
     * nextBitmap.
     */
    fun turnToNextPage(isSameChapter: Boolean) {
        if (sized.not()) return
        if (!isSameChapter) {
            val anim = pageAnim
            if (anim is ScrollPageAnim) {
                // recycle the visible pages and lay them out again
                anim.isRefreshing = true
                anim.recycledPages.addAll(anim.visiblePages)
                anim.visiblePages.clear()
                anim.relayoutPages()
                anim.isRefreshing = false
            }
        }
        pageTurner?.drawPage(nextBitmap, isSameChapter)
    }

    /**
     * Swaps the front and back bitmaps of horizontal and auto animations, then has the turner draw
     * into nextBitmap with isSameChapter false.
     */
    fun refreshPage() {
        if (sized.not()) return
        val anim = pageAnim
        if (anim is HorizonPageAnim) {
            val bitmap = anim.frontBitmap
            anim.frontBitmap = anim.backBitmap
            anim.backBitmap = bitmap
        } else if (anim is AutoPageAnim) {
            val bitmap = anim.frontBitmap
            anim.frontBitmap = anim.backBitmap
            anim.backBitmap = bitmap
        }
        pageTurner?.drawPage(nextBitmap, false)
    }

    /**
     * Advances the running animation on each frame before the default scroll handling.
     */
    override fun computeScroll() {
        pageAnim?.scrollAnim()
        super.computeScroll()
    }

    /**
     * The ad host sees the event only when the current page is loaded; if the host consumes it,
     * the children of this layout never receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        pageTurner?.currentPage?.apply {
            if (loaded) readerAdListener?.apply {
                if (dispatchTouchEvent(ev)) return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns the existing turner if there is one. Otherwise it picks a loader by isLocal first,
     * then isWebBook, and lays it out at once if a size is known; if not, onSizeChanged lays it
     * out later.
     */
    fun createPageTurner(data: CocoBookData, activity: AppCompatActivity): PageLoader2 {
        pageTurner?.let { return it }

        val pageTurner = if (data.isLocal) {
            LocalPageTurner(this@PageView, activity)
        } else if (data.isWebBook) {
            ChapterPreloadLoader(this@PageView, activity)
        } else {
            DefaultPageTurner(this@PageView, activity)
        }
        this.pageTurner = pageTurner
        if (viewWidth != 0 || viewHeight != 0) {
            pageTurner.relayout(viewWidth, viewHeight)
        }

        return pageTurner
    }

    /**
     * With status 2 and a current page that is not loaded, it tries the next index in the same
     * list. For example, chapterIndex 3 in 10 pages gives index 4, which is shown. If that fails,
     * it moves to the next chapter when one exists, showing page INITIAL_INDEX, or an empty page
     * if moveNext fails. Otherwise it reports onBookEnd. onNextPage fires only on success, and a
     * null turner yields false.
     */
    private fun tryNextPage(): Boolean {
        val result = pageTurner?.run {
            if (!isReady()) return@run false
            if (status == 2) {
                var nextPage: ChapterPage? = null
                if (currentPage?.loaded != true) {
                    val nextIndex = (currentPage?.chapterIndex ?: 0) + 1
                    // When pages is null the bound is -1, so no index passes.
                    if (nextIndex < (pages?.size ?: -1)) {
                        listener?.onPageChange(nextIndex)
                        nextPage = pages?.getOrNull(nextIndex)
                    }
                }
                if (nextPage != null) {
                    // The page shown before the turn is kept so that flipPage can restore it.
                    initialPage = currentPage
                    currentPage = nextPage
                    pageView.refreshPage()
                    return@run true
                }
            }
            if (hasNextChapter) {
                initialPage = currentPage
                currentPage = if (moveNext()) pages?.getOrNull(INITIAL_INDEX) else ChapterPage()
                pageView.refreshPage()
                true
            } else {
                listener?.onBookEnd()
                false
            }
        }
        if (result == true) onPageTouchListener?.onNextPage()
        return result ?: false
    }

    /**
     * Mirrors tryNextPage without the loaded check. From index 0, prevIndex is -1, so it falls
     * through to the chapter test. In chapter 0 it returns false without any book-start callback.
     */
    private fun tryPrevPage(): Boolean {
        val result = pageTurner?.run {
            if (!isReady()) return@run false
            if (status == 2) {
                var prevPage: ChapterPage? = null
                val prevIndex = (currentPage?.chapterIndex ?: 0) - 1
                if (prevIndex >= 0) {
                    listener?.onPageChange(prevIndex)
                    prevPage = pages?.getOrNull(prevIndex)
                }
                if (prevPage != null) {
                    initialPage = currentPage
                    currentPage = prevPage
                    pageView.refreshPage()
                    return@run true
                }
            }
            if (chapterIndex - 1 >= 0) {
                initialPage = currentPage
                currentPage = if (movePrev()) lastPage else ChapterPage()
                pageView.refreshPage()
                true
            } else {
                false
            }
        }

        if (result == true) onPageTouchListener?.onPrevPage()
        return result ?: false
    }

    /**
     * The tap zone is the middle third of the width; in height it is the middle third in portrait
     * and the middle half otherwise.
     */
    private fun updateCenterRect() {
        mCenterRect = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // For example, at 1080x1920 in portrait this is x 360..720, y 640..1280. At 1920x1080
            // in landscape it is x 640..1280, y 270..810.
            RectF(viewWidth / 3.0f, viewHeight / 3.0f, viewWidth * 2 / 3.0f, viewHeight * 2 / 3.0f)
        } else {
            RectF(viewWidth / 3.0f, viewHeight / 4.0f, viewWidth * 2 / 3.0f, viewHeight * 3 / 4.0f)
        }
    }

    fun getBgBitmap(): Bitmap? = pageAnim?.getBgBitmap()

    /**
     * Asked of the animation on every read, and null when no animation is set.
     */
    val nextBitmap: Bitmap?
        get() = pageAnim?.getNextBitmap()

    fun hasPageMode() = pageMode != 0

    /**
     * Does nothing until the view has a size. A mode outside 1 to 6 leaves the current animation
     * in place, and each valid mode replaces it with a new instance.
     */
    fun setPageMode(pageAnimMode: Int, updateDelta: Int) {
        val width = viewWidth
        val height = viewHeight
        if (width <= 0 || height <= 0) return

        if (pageAnimMode == PAGE_MODE_SCROLL && updateDelta < 0) return

        when (pageAnimMode) {
            1 -> pageAnim = SlidePageAnim(width, height, this, animListener)
            2 -> pageAnim = CurlPageAnim(width, height, this, animListener)
            3 -> pageAnim = CoverPageAnim(width, height, this, animListener)
            4 -> pageAnim = SimulationPageAnim(width, height, this, animListener)
            PAGE_MODE_SCROLL -> pageAnim = ScrollPageAnim(width, updateDelta, 0, this, animListener)
            PAGE_MODE_AUTO -> pageAnim = AutoPageAnim(width, height, 0, this, animListener)
        }
    }

    /**
     * Locks PageLayout and saves the turner's mode only when nothing is saved yet, so repeated
     * calls keep the first mode. Inside apply, pageMode and setPageMode refer to the turner, whose
     * mode minus one is stored before it is switched to auto.
     */
    fun startAutoRead(delay: Int) {
        PageLayout.isLocked = true

        val autoReadSpeedSettings = ReaderSettings.autoReadSpeeds
        if (pageMode == 0) pageMode = pageTurner?.pageMode ?: 0
        pageTurner?.apply {
            if (pageMode != PAGE_MODE_AUTO) {
                CacheStores.readerSetting.putInt("KEY_LAST_PAGE_MODE", pageMode - 1)
                setPageMode(PAGE_MODE_AUTO)
            }
        }

        cancelAutoRead()
        // delay is an index into the speed table, and an out-of-range index falls back to the
        // first entry. The entry's second value is the scroll step and its third value is the tick
        // interval in milliseconds.
        val autoReadSpeedSetting = autoReadSpeedSettings.getOrNull(delay) ?: autoReadSpeedSettings[0]

        // Each tick sets the scroll step and requests a redraw from the coroutine through
        // postInvalidate; the loop ends when cancelAutoRead cancels the job.
        autoReadJob = BookManager.scope.launch {
            while (isActive) {
                pageAnim?.apply {
                    autoScrollDelta = autoReadSpeedSetting.second
                    view?.postInvalidate()
                }
                kotlinx.coroutines.delay(autoReadSpeedSetting.third.toLong())
            }
        }
    }

    /**
     * Needs a touch listener. NEXT starts the animation from the bottom-right corner (viewWidth,
     * viewHeight), PREV from the bottom-left (0, viewHeight). The direction is set after
     * tryNextPage but before tryPrevPage. When no page exists the animation is not started.
     */
    fun turnPage(direction: PageAnim.Direction) {
        if (onPageTouchListener == null) return
        pageAnim?.abort()

        if (direction == PageAnim.Direction.NEXT) {
            val x = viewWidth
            val y = viewHeight
            pageAnim?.setStartPoint(x, y)
            pageAnim?.setTouchPoint(x, y)
            val hasNext = tryNextPage()
            pageAnim?.setDirection(direction)
            if (hasNext.not()) return
        } else {
            val x = 0
            val y = viewHeight
            pageAnim?.setStartPoint(x, y)
            pageAnim?.setTouchPoint(x, y)
            pageAnim?.setDirection(direction)
            val hasPrev = tryPrevPage()
            if (hasPrev.not()) return
        }
        pageAnim?.startAnim()
        postInvalidate()
    }

    /**
     * Unlocks PageLayout, stops the job, gives the saved mode back to the turner, clears it and
     * stores 5 as the last page mode.
     */
    fun stopAutoRead() {
        PageLayout.isLocked = false

        cancelAutoRead()
        if (pageMode != 0) pageTurner?.setPageMode(pageMode)
        pageMode = 0
        CacheStores.readerSetting.putInt("KEY_LAST_PAGE_MODE", 5)
    }

    /**
     * The animation is stopped, its view reference is dropped and it is released, so setPageMode
     * must be called again before pages can animate.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()


        pageAnim?.abort()
        pageAnim?.view = null
        cancelAutoRead()
        pageAnim = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pageAnim?.draw(canvas)
    }

    /**
     * Uses the same ad-host gating as dispatchTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        pageTurner?.currentPage?.apply {
            if (loaded) readerAdListener?.apply {
                if (onInterceptTouchEvent(ev)) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The size is recorded before relayout so that setPageMode, createPageTurner and the center
     * rect all see it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        sized = true

        pageTurner?.relayout(viewWidth, viewHeight)
        updateCenterRect()
    }

    /**
     * super runs first. While auto-read has a saved mode, or the file store is playing with
     * turning mode 0, every event, moves included, calls onCenterClick instead of being handled as
     * a gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        pageTurner?.currentPage?.apply {
            if (loaded) readerAdListener?.apply {
                if (onTouchEvent(event)) return true
            }
        }

        if (touchEnabled.not()) {
            if (event.action != MotionEvent.ACTION_DOWN) return true
        }

        var thisX = event.x.toInt()
        var thisY = event.y.toInt()

        if ((hasPageMode() || (BookManager.fileStore.isPlaying() && ReaderSettings.pageTurningMode.mode == 0)).not()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = thisX
                    downY = thisY
                    moved = false

                    touchEnabled = onPageTouchListener?.canTouch() ?: false

                    pageAnim?.onTouchEvent(event, fullScreen)
                }
                MotionEvent.ACTION_MOVE -> {
                    val slop = ViewConfiguration.get(context).scaledTouchSlop
                    if (!moved) {
                        // Once set, moved stays true for the gesture. For example, with a slop of
                        // 24, a down at x 100 followed by a move to x 130 counts as moved.
                        moved = abs(downX - event.x) > slop || abs(downY - event.y) > slop
                    }

                    if (moved) {
                        pageAnim?.onTouchEvent(event, fullScreen)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // An unmoved release inside the center rect fires onCenterClick and is not
                    // passed to the animation.
                    if (!moved) {
                        if (mCenterRect == null) updateCenterRect()
                        if (mCenterRect?.contains(thisX.toFloat(), thisY.toFloat()) == true) {
                            // tap on the center area
                            onPageTouchListener?.onCenterClick()
                            return true
                        }
                    }
                    // Any other release goes to the animation, which finishes or cancels the turn.
                    pageAnim?.onTouchEvent(event, fullScreen)
                    return true
                }
            }
            return true
        } else {
            onPageTouchListener?.onCenterClick()
            return true
        }
    }

}
