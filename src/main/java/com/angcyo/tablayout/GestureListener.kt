/*
 * Turns detected flings and scrolls into DslTabLayout calls along the layout's axis, using the
 * horizontal component when isHorizontal and the vertical one otherwise.
 */
package com.angcyo.tablayout

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class GestureListener(val tabLayout: DslTabLayout) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        if (tabLayout.isHorizontal()) {
            // Compared by magnitude, so flings in either direction pass, and the signed velocity
            // is forwarded.
            if (abs(velocityX) > tabLayout._minFlingVelocity) {
                tabLayout.onFlingChange(velocityX)
            }
        } else {
            if (abs(velocityY) > tabLayout._minFlingVelocity) {
                tabLayout.onFlingChange(velocityY)
            }
        }
        // Flings are always reported consumed, even when too slow and ignored.
        return true
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent?,
        distanceX: Float, distanceY: Float
    ): Boolean {

        if (tabLayout.isHorizontal()) {
            if (abs(distanceX) > tabLayout._touchSlop) {
                return tabLayout.onScrollChange(distanceX)
            }
        } else {
            if (abs(distanceY) > tabLayout._touchSlop) {
                return tabLayout.onScrollChange(distanceY)
            }
        }
        // Movement within _touchSlop is reported unconsumed; larger movement returns whatever
        // onScrollChange decides.
        return false
    }
}
