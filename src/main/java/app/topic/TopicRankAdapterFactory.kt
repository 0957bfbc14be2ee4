/*
 * Builds a new multi-type adapter on each call, routing BookTopicData items to a
 * TopicRankProvider; VoteRankFragment uses it as the initializer of its lazy rank adapter.
 */
package app.topic

import adapter.MultiTypeAdapter
import book.topic.model.BookTopicData
import com.mileno.book.common.bookfind.topic.provider.TopicRankProvider

object TopicRankAdapterFactory : () -> MultiTypeAdapter<Any> {
    override fun invoke(): MultiTypeAdapter<Any> {
        return MultiTypeAdapter<Any>()
            .apply {
                register(BookTopicData::class.java, TopicRankProvider())
            }
    }
}
