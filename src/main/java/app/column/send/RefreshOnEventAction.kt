/*
 * Ignores the route result and forwards the call to the host's onEvent.
 */
package app.column.send

import app.router3.RouteResult

class RefreshOnEventAction(private val host: FindColumnHost) : (RouteResult) -> Unit {

    override fun invoke(result: RouteResult) {
        host.onEvent()
    }
}
