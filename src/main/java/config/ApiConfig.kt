package config

import core.AppContext

/**
 * The request hooks (AppContext.config.initTask()) in the form the circle detail's direct API call
 * runs them: before each request, and when the server refuses the login (401).
 */
object ApiConfig {
    fun get() = this

    val authHandler = AuthHandler

    /** The same hooks, in the holder's instance.provider form the follower list calls. */
    val instance get() = this
    val provider get() = AuthHandler

    object AuthHandler {
        suspend fun beforeRequest() = AppContext.config.initTask().run()

        suspend fun onAuthInvalid() = AppContext.config.initTask().clear()
    }
}
