/*
 * Applies a picked background to the current page style, then redraws the preview through
 * bindStyle.
 */
package app.action

import app.util5.ResUtils as ResourceUtil2

class BackgroundColorCallback(private val fragment: BralaDexEditFragment) : (Int?, Int) -> Unit {
    override fun invoke(colorValue: Int?, index: Int) {
        // A non-negative index wins over any colour; a negative index with a null colour changes
        // nothing and only rebinds.
        if (index >= 0) {
            fragment.styleViewModel.currentPageStyle.setPageViewBg(bgDrawableIndex = index)
        } else if (colorValue != null) {
            fragment.styleViewModel.currentPageStyle.setPageViewBg(
                ResourceUtil2.int2RgbString(colorValue)
            )
        }
        fragment.bindStyle(fragment.styleViewModel.currentPageStyle)
    }
}
