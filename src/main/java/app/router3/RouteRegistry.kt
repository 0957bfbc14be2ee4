package app.router3

/**
 * The uri router's table: each route of the app's route table (app.router.RouteRegistry), by path
 * and the class it opens. No route of the table asks for login.
 */
object RouteRegistry {

    class RouteMeta(val path: String, val type: Class<*>, val needLogin: Boolean)

    val routes: List<RouteMeta>
        get() = app.router.RouteRegistry.allRoutes().map { RouteMeta(it.path, it.destination, false) }
}
