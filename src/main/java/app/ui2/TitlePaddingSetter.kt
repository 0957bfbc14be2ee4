/*
 * Applies the given int as the title layout's top padding, with the other sides zeroed.
 */
package app.ui2

import com.garlerix.base.widget.TitleLayout

class TitlePaddingSetter(private val titleLayout: TitleLayout) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        titleLayout.setPadding(0, p1, 0, 0)
    }
}
