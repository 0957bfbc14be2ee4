/*
 * Stores a picked colour int as the current style's font colour string via int2RgbString, then
 * redraws the preview.
 */
package app.action

import app.util5.ResUtils as ResourceUtil2

class FontColorSelectListener(private val fragment: BralaDexEditFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.styleViewModel.currentPageStyle.fontColor = ResourceUtil2.int2RgbString(color)
        fragment.bindStyle(fragment.styleViewModel.currentPageStyle)
    }
}
