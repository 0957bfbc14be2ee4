package app.drarator

import android.content.Context
import app.router3.Request
import java.lang.ref.WeakReference

/**
 * Opens a book-mall route from the application context. The key is the constant the callers pass
 * along with the path; the route ignores it.
 */
object ReRoute {
    fun startJump(path: String, key: Int) {
        Request.RequestBuilder(path).start()
    }
}

/**
 * Opens the book search from the given context, held weakly.
 */
object RouteActivity {
    fun startSearch(context: Context) {
        Request.RequestBuilder().apply {
            contextRef = WeakReference(context)
            setUri("/app/book_search")
        }.start()
    }
}
