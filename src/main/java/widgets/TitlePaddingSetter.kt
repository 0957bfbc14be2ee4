/*
 * Applies the given value as the title layout's top padding and sets the other three sides to
 * zero.
 */
package widgets

import com.garlerix.base.widget.TitleLayout

class TitlePaddingSetter(private val titleLayout: TitleLayout) : Function1<Int, Unit> {

    override fun invoke(paddingTop: Int) {
        titleLayout.setPadding(0, paddingTop, 0, 0)
    }
}
