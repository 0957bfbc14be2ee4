/*
 * Clears the selected state of any view it receives.
 */
package app.listeners

import android.view.View

internal object DeselectViewAction2 : (View) -> Unit {
    override fun invoke(p1: View) {
        p1.isSelected = false
    }
}
