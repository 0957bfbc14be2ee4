/*
 * Passes 2 to the callback, whatever view was clicked.
 */
package app.userinfo

import android.widget.LinearLayout

/** 选中第二项。 */
internal class SelectSecondOptionClick(
    private val onSelect: (Int) -> Unit
) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        onSelect(2)
    }
}
