package click

import adapter.OnItemClickListener
import app.router2.RouteNavigator
import book.topic.model.BookTopicData

/** Click of a row in the topic rank: the topic opens its detail page. */
object BindingCoroutine {
    @JvmField
    val instance: OnItemClickListener<BookTopicData>? = OnItemClickListener { _, topic ->
        RouteNavigator.topicDetailFragment(topic.id).navigate()
    }
}
