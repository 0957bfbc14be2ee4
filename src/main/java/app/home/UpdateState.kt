/*
 * Closed set of update-check outcomes; states lists all four singletons in declaration order.
 */
package app.home

sealed class UpdateState {
    object Checking : UpdateState()
    object Available : UpdateState()
    object Latest : UpdateState()
    object Error : UpdateState()

    companion object {
        val states = listOf(Checking, Available, Latest, Error)
    }
}
