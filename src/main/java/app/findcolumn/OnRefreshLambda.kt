/*
 * Navigation callback that, on any result, refreshes the fragment's book selection.
 */
package app.findcolumn

import app.router3.RouteResult

class OnRefreshLambda(private val controller: FragmentSendColumn) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        controller.refreshBookSelection()
    }
}
