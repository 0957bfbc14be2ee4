/*
 * Route result callback that runs onSuccess only when the result reports success; any other result
 * is ignored.
 */
package app.usercenter

import app.router3.RouteResult

class OnBindResultAction(val onSuccess: () -> Unit) : (RouteResult) -> Unit {
    override fun invoke(it: RouteResult) {
        if (it.isSuccess()) {
            onSuccess()
        }
    }
}
