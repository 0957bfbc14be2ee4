package router

import app.router3.AppHolder

/**
 * The uri router's settings, and the names its requests are made under.
 */
object Router {

    var config: app.router3.Router?
        get() = AppHolder.router
        set(value) {
            AppHolder.router = value
        }

    class RouteBuilder : router.RouteBuilder()

    class Request : router.RouteBuilder()

    class Builder : router.RouteBuilder()
}
