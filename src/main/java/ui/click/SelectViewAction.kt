package ui.click

import android.view.View

/**
 * Action to select the clicked view.
 */
object SelectViewAction : (View) -> Unit {
    /**
     * Sets only the selected flag of the given view.
     */
    override fun invoke(view: View) {
        view.isSelected = true
    }
}
