/*
 * Passes 1 to the callback, whatever view was clicked.
 */
package app.userinfo

import android.widget.LinearLayout

/** 选中第一项。 */
internal class SelectFirstOptionClick(
    private val onSelect: (Int) -> Unit
) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        onSelect(1)
    }
}
