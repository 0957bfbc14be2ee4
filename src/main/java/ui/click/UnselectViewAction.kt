package ui.click

import android.view.View

/**
 * Action to unselect the clicked view.
 */
object UnselectViewAction : (View) -> Unit {
    /**
     * Clears only the selected flag of the given view.
     */
    override fun invoke(view: View) {
        view.isSelected = false
    }
}
