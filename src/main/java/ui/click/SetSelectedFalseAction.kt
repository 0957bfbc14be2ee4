/*
 * Click-style action that clears the selected state of whichever view it receives.
 */
package ui.click

import android.view.View

 object SetSelectedFalseAction: (View) -> Unit {
    override fun invoke(p1: View) {
        p1.isSelected = false
    }
}
