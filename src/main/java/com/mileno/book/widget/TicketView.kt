/*
 * Shows a fixed ticket image that bobs up by notchRadius and back down over 2.5 s. Once it is laid
 * out below its parent's top, it restarts itself at the end of each run.
 */
package com.mileno.book.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mileno.book.R
import util.DensityUtils

class TicketView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    private val notchRadius: Float = DensityUtils.dpToPx(10f).toFloat()
    private val showDuration = 2500L
    private val showAnim by lazy {
        // The keyframes 0, -10 dp, 0 move the view up and back down within one run.
        val bounce = ObjectAnimator.ofFloat(this, "translationY", 0f, -notchRadius, 0f)
        bounce.duration = showDuration
        AnimatorSet().apply { play(bounce) }
    }

    init {
        setImageResource(R.mipmap.ic_yhsl)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed first because cancel also fires onAnimationEnd, which would
        // otherwise restart the loop on a detached view.
        if (showAnim.isRunning) {
            showAnim.removeAllListeners()
            showAnim.cancel()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!showAnim.isRunning) {
            // The animation starts only when y is above zero, so a view laid out at the top edge
            // never animates.
            if (y > 0) {
                showAnim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        showAnim.start()
                    }

                })
                showAnim.start()
            }
        }
    }
}
