package route

import app.router3.Request
import app.router3.RouteResult

/** Opens app routes from the application's context. */
object RouteHelper {

    /**
     * Opens [path] with [extras] (booleans as booleans, anything else as text); when the opened
     * page finishes, each of [callbacks] gets its result.
     */
    fun navigation(
        path: String,
        callbacks: List<(RouteResult) -> Unit> = emptyList(),
        vararg extras: Pair<String, Any?>
    ) {
        val builder = Request.RequestBuilder(path)
        extras.forEach { (name, value) ->
            if (value is Boolean) builder.putBooleanExtra(name, value) else builder.putStringExtra(name, value?.toString())
        }
        builder.startForResult { result -> callbacks.forEach { it(result) } }
    }
}
