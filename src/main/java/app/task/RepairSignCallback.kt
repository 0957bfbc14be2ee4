/*
 * Refreshes the owning task registry when the sign route returns a result.
 */
package app.task

import app.router3.RouteResult

class RepairSignCallback(private val host: TaskRegistry) : Function1<RouteResult, Unit>{

    override fun invoke(result: RouteResult) {
        host.refreshCallback()
    }

}
