package app.bookfind.circle

import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import media.ImageItem as TopicParam

class TopicListHandler(private val circle: ActivitySendCircle) : Function1<List<TopicParam?>, Unit> {
    /**
     * Entries in the topic list may be null.
     */
    override fun invoke(it: List<TopicParam?>) {
        circle.setItems(it.filterNotNull())
    }
}
