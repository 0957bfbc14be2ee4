/*
 * Adds the offset to the timer's current top margin instead of replacing it, so 16 plus 24 gives
 * 40. Reassigning the params applies the change.
 */
package app.click

import android.view.ViewGroup

class TopMarginUpdater(
    private val splashView: CustomSplashView
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val layoutParams = splashView.viewBinding.tvTimer.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParams.topMargin += offset
        splashView.viewBinding.tvTimer.layoutParams = layoutParams
    }
}
