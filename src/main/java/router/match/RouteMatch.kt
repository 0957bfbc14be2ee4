package router.match

import android.net.Uri
import app.router3.RouteRegistry

/**
 * A route answers a uri with its path, whatever the uri's scheme and host; the route table keeps paths in lower case.
 */
fun RouteRegistry.RouteMeta.matches(uri: Uri): Boolean = uri.path.equals(path, ignoreCase = true)
