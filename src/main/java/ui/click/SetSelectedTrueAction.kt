/*
 * Click-style action that sets the selected state of whichever view it receives.
 */
package ui.click

import android.view.View

 object SetSelectedTrueAction:(View)->Unit{
    override fun invoke(p1: View) {
        p1.isSelected = true
    }
}
