package listener

import adapter.OnItemClickListener
import book.topic.model.BookTopicData
import click.BindingCoroutine

/** Click of a topic row in a user's post list: the topic opens its detail page, as a row of the topic rank does. */
object DefaultClickListener {
    @JvmField
    val instance = OnItemClickListener<Any> { position, topic ->
        BindingCoroutine.instance?.onItemClick(position, topic as BookTopicData)
    }
}
