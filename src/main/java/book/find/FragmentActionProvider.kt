/*
 * Lets a pager tab set the visibility of BookFindFragment's ivAction icon.
 */
package book.find

import android.view.View

interface FragmentActionProvider {
    fun bindActionView(actionView: View)
    fun isActionVisible(): Boolean
}
