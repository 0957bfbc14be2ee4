package app.topic

import adapter.BookTagAdapter
import book.topic.model.BookTopicData
import com.mileno.book.common.bookfind.topic.provider.TopicRankProvider

/**
 * Each call builds a new adapter that renders BookTopicData rows with TopicRankProvider.
 */
object TopicRankAdapterFactory : () -> BookTagAdapter<Any> {
    override fun invoke(): BookTagAdapter<Any> {
        return BookTagAdapter<Any>()
            .apply {
                register(BookTopicData::class.java, TopicRankProvider())
            }
    }
}
