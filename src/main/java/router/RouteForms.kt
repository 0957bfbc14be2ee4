package router

import android.content.Context
import app.router3.Request.RequestBuilder
import app.router3.RouteResult

/** The pages that the find tab's rows open by name, and the extras those pages read. */
object RoutePath {
    const val USER_HOME = "/app/fragment_user_home_page_post"
    const val TOPIC_DETAIL = "/app/fragment_topic_detail"

    object Param {
        /** The user whose home page opens. */
        const val UID = "uuid"
        /** The topic whose detail page opens. */
        const val TOPIC_ID = "topicId"
    }
}

/**
 * Opens this path through the uri router from the application context, its query parameters as
 * extras; with a callback, the opened page's result goes to it.
 */
fun String.routePage(callback: ((RouteResult) -> Unit)? = null) {
    val request = RequestBuilder(this)
    if (callback == null) request.start() else request.startForResult(callback)
}

fun Context.toProfile(extras: RouteBuilder.() -> Unit) = open(RoutePath.USER_HOME, extras)

fun Context.toTopic(extras: TopicRoute.() -> Unit) = TopicRoute().apply { path(RoutePath.TOPIC_DETAIL) }.apply(extras).navigate(this)

/** The topic page's route, which takes the topic by its id. */
class TopicRoute : RouteBuilder() {
    fun putId(id: String?) = put(RoutePath.Param.TOPIC_ID, id)
}

private fun Context.open(path: String, extras: RouteBuilder.() -> Unit) =
    RouteBuilder().path(path).apply(extras).navigate(this)
