/*
 * Clears the selected state of any view passed to it.
 */
package app.listeners

import android.view.View

class DeselectViewAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = false
    }
}
