/*
 * Marks any view passed to it as selected.
 */
package app.listeners

import android.view.View

class SelectViewAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = true
    }
}
