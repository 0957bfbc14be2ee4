package navigation

import app.router2.RouteNavigator
import router.RouteBuilder

/** The topic and writer routes in the call forms of the topic list's and chapter list's clicks. */
object CoroutineDelays {
    /** Creating a topic. */
    @JvmStatic
    fun router(): RouteBuilder = RouteNavigator.sendTopicFragment()

    /** One topic's page. */
    @JvmStatic
    fun forDetail(topicId: String?): RouteBuilder = RouteNavigator.topicDetailFragment(topicId)

    /** Editing a writer's chapter; the caller puts the chapter id and the book. */
    @JvmStatic
    fun forBook(): RouteBuilder = RouteNavigator.writerEditChapterFragment()
}
