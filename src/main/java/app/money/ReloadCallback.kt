/*
 * Route result handler that reloads the owner's ticket data, whatever the result.
 */
package app.money

import app.router3.RouteResult

class ReloadCallback(val owner: BookTicketFragment) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        owner.loadTicketData()
    }
}
