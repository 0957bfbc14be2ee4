/*
 * Replacement for DslTabLayout's com.angcyo.tablayout.DslTabLayout (DslTabLayout is not served by any registry here),
 * written from the app's calls and the library helpers in this package: a row of tab views; a tap selects one, a line
 * under the tabs moves to it (or follows the view pager while it is dragged), and the row scrolls and flings when the
 * tabs are wider than the layout.
 */
package com.angcyo.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout

class DslTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The tabs the indicator runs between, and how far it has run (0 at the start tab, 1 at the end tab). */
    class TabIndicator {
        var rangeStartIndex = 0
        var rangeEndIndex = 0
        var fraction = 1f
    }

    val dslSelector = DslSelector()
    var tabLayoutConfig: DslSelectorConfig? = null
    var _viewPagerDelegate: ViewPagerDelegate? = null
    var _viewPagerScrollState = 0
    val tabIndicator = TabIndicator()
    val _minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    val _touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    val _scrollAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val gestureDetector by lazy { GestureDetectorFactory(context, this).invoke() }
    private val overScroller by lazy { OverScrollerFactory(context).invoke() }
    private val indicatorPaint = Paint().apply {
        val value = TypedValue()
        color = if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data else Color.RED
    }
    private val indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
        _scrollAnimator.duration = 240
        _scrollAnimator.addUpdateListener { onAnimationValueChange(it.animatedValue as Float) }
        _scrollAnimator.addListener(TabAnimatorListener(this))
        dslSelector.install(this, ConfigInstaller(this))
    }

    fun configTabLayoutConfig(action: DslSelectorConfig.() -> Unit) {
        val config = tabLayoutConfig ?: DslSelectorConfig().also { tabLayoutConfig = it }
        config.action()
    }

    /** Links the view pager and selects the tab of its current page. */
    fun setupViewPager(delegate: ViewPagerDelegate) {
        _viewPagerDelegate = delegate
        setCurrentItem(delegate.onGetCurrentItem(), false, false)
    }

    fun setCurrentItem(index: Int) {
        setCurrentItem(index, true, false)
    }

    /** Selects the tab at index; the indicator runs to it unless the view pager is being dragged. */
    fun setCurrentItem(index: Int, notify: Boolean, fromUser: Boolean) {
        val fromIndex = dslSelector.selectIndex
        if (!dslSelector.select(index, notify, fromUser) || fromIndex == index) {
            return
        }
        if (fromIndex < 0 || _viewPagerScrollState == 1) {
            tabIndicator.rangeStartIndex = index
            tabIndicator.rangeEndIndex = index
            invalidate()
            return
        }
        _scrollAnimator.cancel()
        tabIndicator.rangeStartIndex = fromIndex
        tabIndicator.rangeEndIndex = index
        _scrollAnimator.start()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        dslSelector.updateStyle()
    }

    /** With no tab chosen yet, the first layout selects the first tab and tells the listeners of it. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (dslSelector.selectIndex < 0 && childCount > 0) {
            setCurrentItem(0)
        }
    }

    /** The view pager moved offset of the way between the indicator's tabs. */
    fun _onPageScrolled(offset: Float) {
        tabIndicator.fraction = offset
        invalidate()
    }

    /** The view pager stopped: the indicator rests on the selected tab. */
    fun _onPageScrollIdle() {
        tabIndicator.rangeStartIndex = dslSelector.selectIndex.coerceAtLeast(0)
        tabIndicator.rangeEndIndex = tabIndicator.rangeStartIndex
        tabIndicator.fraction = 1f
        invalidate()
    }

    fun onAnimationValueChange(value: Float) {
        tabIndicator.fraction = value
        invalidate()
    }

    fun onAnimationFinish() {
        tabIndicator.rangeStartIndex = tabIndicator.rangeEndIndex
        tabIndicator.fraction = 1f
        invalidate()
    }

    fun isHorizontal() = orientation == HORIZONTAL

    private fun maxScroll(): Int {
        val last = getChildAt(childCount - 1) ?: return 0
        return if (isHorizontal()) (last.right + paddingRight - width).coerceAtLeast(0)
        else (last.bottom + paddingBottom - height).coerceAtLeast(0)
    }

    /** Scrolls the tabs by distance; false when they fit and nothing scrolls. */
    fun onScrollChange(distance: Float): Boolean {
        if (maxScroll() == 0) {
            return false
        }
        parent?.requestDisallowInterceptTouchEvent(true)
        if (isHorizontal()) {
            scrollTo((scrollX + distance.toInt()).coerceIn(0, maxScroll()), 0)
        } else {
            scrollTo(0, (scrollY + distance.toInt()).coerceIn(0, maxScroll()))
        }
        return true
    }

    fun onFlingChange(velocity: Float) {
        if (maxScroll() == 0) {
            return
        }
        if (isHorizontal()) {
            overScroller.fling(scrollX, 0, -velocity.toInt(), 0, 0, maxScroll(), 0, 0)
        } else {
            overScroller.fling(0, scrollY, 0, -velocity.toInt(), 0, 0, 0, maxScroll())
        }
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (overScroller.computeScrollOffset()) {
            scrollTo(overScroller.currX, overScroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val start = getChildAt(tabIndicator.rangeStartIndex) ?: return
        val end = getChildAt(tabIndicator.rangeEndIndex) ?: start
        val f = tabIndicator.fraction
        if (isHorizontal()) {
            val left = start.left + (end.left - start.left) * f
            val right = start.right + (end.right - start.right) * f
            canvas.drawRect(left, height - indicatorHeight, right, height.toFloat(), indicatorPaint)
        } else {
            val top = start.top + (end.top - start.top) * f
            val bottom = start.bottom + (end.bottom - start.bottom) * f
            canvas.drawRect(0f, top, indicatorHeight, bottom, indicatorPaint)
        }
    }
}
