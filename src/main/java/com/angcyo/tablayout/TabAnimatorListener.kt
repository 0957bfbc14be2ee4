/*
 * Ends tab animations on the layout: a cancel first sets the animation value to 1f, then both
 * cancel and end call onAnimationFinish.
 */
package com.angcyo.tablayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class TabAnimatorListener(val tabLayout: DslTabLayout) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        tabLayout.onAnimationValueChange(1f)
        tabLayout.onAnimationFinish()
    }

    override fun onAnimationEnd(animation: Animator) {
        tabLayout.onAnimationFinish()
    }
}
