package app.router3

/**
 * One request run through the router's interceptors.
 */
interface Call {

    fun execute(): Response
}
